/*
 * Implements a Ballerina object that supplies OAuth2 tokens for outbound calls and refreshes them
 * after an unauthorized response. Construction goes through $__init$, which forwards to __init via
 * call. __init stores the provider config and creates a fresh cache entry. generateToken and
 * inspect both read these two fields through get and pass the config and the shared cache entry to
 * outbound_oauth2_provider, so a token refreshed by inspect sits in the same entry that
 * generateToken uses. Errors from that module are wrapped by oauth2_errors.prepareAuthError, and a
 * yielded strand makes either method return null at once.
 */
package ballerina.oauth2;

import ballerina.runtime.invocation_context;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Represents an OAuth 2.0 authenticating client implementation of the Auth Provider.
 * This provides the functionality for generating and refreshing tokens using the OAuth 2.0 provider configuration.
 */
public class $value$OutboundOAuth2Provider extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds either a provider config value or nil. Nil makes generateToken fall back to the
     * invocation context and makes inspect return nil.
     */
    Object oauth2ProviderConfig;
    public final BLock $lockoauth2ProviderConfig = new BLock();
    /**
     * Cache entry record passed to outbound_oauth2_provider on every token call. It holds
     * accessToken, refreshToken and expTime.
     */
    MapValue oauth2CacheEntry;
    public final BLock $lockoauth2CacheEntry = new BLock();

    public $value$OutboundOAuth2Provider(BObjectType type) {
        super(type);
    }

    /**
     * The flag is negated first, so passing false nulls the config and passing true keeps it. The
     * call then goes through call with true, which __init negates to false, so the config resolved
     * here is kept unchanged.
     */
    public Object $__init$(Strand strand, Object oauth2ProviderConfig, boolean isCalledFromGeneratedConstructor) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        isCalledFromGeneratedConstructor = !isCalledFromGeneratedConstructor ? true : false;

        // Defaults the config to nil when the flag was not set.
        if (isCalledFromGeneratedConstructor) {
            oauth2ProviderConfig = null;
        }

        ObjectValue $self = (ObjectValue) this;
        // The "__init" case of call discards the result of __init and returns null, so this method
        // always returns null.
        return $self.call(strand, "__init", new Object[] { oauth2ProviderConfig, true });
    }

    public Object __init(Strand strand, Object oauth2ProviderConfig, boolean isCalledFromGeneratedConstructor) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Uses the same negation as $__init$: a false flag, for example from call with args[1]
        // false, discards the passed config and stores nil.
        isCalledFromGeneratedConstructor = !isCalledFromGeneratedConstructor ? true : false;
        // Defaults the config to nil when the flag was not set.
        if (isCalledFromGeneratedConstructor) {
            oauth2ProviderConfig = null;
        }
        set("oauth2ProviderConfig", oauth2ProviderConfig);
        // Each provider instance gets its own new cache entry, starting with empty-string tokens
        // and expTime 0. Storing it through set means later get calls return this same map.
        $value$OutboundOAuth2CacheEntry vObj = new $value$OutboundOAuth2CacheEntry(___init.$type$OutboundOAuth2CacheEntry);
        $value$OutboundOAuth2CacheEntry.$init(strand, vObj);
        MapValue value = vObj;
        MapUtils.handleMapStore(value, "accessToken", "");
        MapUtils.handleMapStore(value, "refreshToken", "");
        MapUtils.handleMapStore(value, "expTime", Long.valueOf(0L));
        set("oauth2CacheEntry", value);
        return null;
    }

    /**
     * Generates the relevant authentication/authorization token using the OAuth2 provider configuration.
     * If no configuration is defined, the auth token of the authentication context at the invocation context
     * is used instead.
     *
     * @return The generated token if executed successfully or else an `oauth2:AuthError` in case of errors
     */
    public Object generateToken(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Reads through get, so this sees the value that __init stored with set.
        Object oauth2ProviderConfig = get("oauth2ProviderConfig");
        if (!TypeChecker.checkIsType(oauth2ProviderConfig, BTypes.typeNull)) {
            MapValue oauth2CacheEntry = (MapValue) get("oauth2CacheEntry");
            Object tokeOrError = outbound_oauth2_provider.generateOAuth2Token(
                strand,
                oauth2ProviderConfig,
                true,
                oauth2CacheEntry,
                true
            );
            // If the token call yielded the strand, its result is not final. Null is returned
            // without checking or wrapping anything.
            if (strand.isYielded()) {
                return null;
            }
            // A string result is the token. Any other result is cast to ErrorValue and becomes the
            // cause of the wrapping auth error.
            if (TypeChecker.checkIsType(tokeOrError, BTypes.typeString)) {
                return TypeChecker.checkCast((String) tokeOrError, new BUnionType(
                        new BType[] { BTypes.typeString, ballerina.auth.___init.$type$Error }, 4));
            } else {
                return oauth2_errors.prepareAuthError(strand, "Failed to generate OAuth2 token.",
                                                      true, (ErrorValue) tokeOrError, true);
            }
        }
        // This fallback runs only when no config exists. It uses the authToken of an
        // AuthenticationContext record in the invocation context.
        MapValue invocationContext = invocation_context.getInvocationContext(strand);
        if (strand.isYielded()) {
            return null;
        }
        Object authenticationContext = ((MapValue) invocationContext).get("authenticationContext");
        if (TypeChecker.checkIsType(authenticationContext, ballerina.runtime.___init.$type$AuthenticationContext)) {
            MapValue authenticationContextInRecord = (MapValue) authenticationContext;
            Object tokenInContext = ((MapValue) authenticationContextInRecord).get("authToken");
            if (TypeChecker.checkIsType(tokenInContext, BTypes.typeString)) {
                return TypeChecker.checkCast((String) tokenInContext, new BUnionType(
                        new BType[] { BTypes.typeString, ballerina.auth.___init.$type$Error }, 4));
            }
        }
        // Reached when the context holds no AuthenticationContext or its authToken is not a
        // string. This error carries no cause.
        String message =
                "Failed to generate OAuth2 token since OAuth2 provider config is not defined and auth token is not " +
                        "defined in the authentication context at invocation context.";
        return oauth2_errors.prepareAuthError(strand, message, true, null, false);
    }

    /**
     * Inspects the response data and refreshes the cached access token when the invocation was unauthorized.
     *
     * @param data Data map
     * @return The refreshed token if executed successfully, `()` if nothing was refreshed, or else an
     *         `oauth2:AuthError` in case of errors
     */
    public Object inspect(Strand strand, MapValue data, boolean isCalledFromGeneratedConstructor) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object oauth2ProviderConfig = get("oauth2ProviderConfig");
        if (TypeChecker.checkIsType(oauth2ProviderConfig, BTypes.typeNull)) {
            return null;
        }

        // STATUS_CODE is compared with isEqual against a long. Example: 401 triggers a refresh
        // through the shared cache entry, while 200 or 403 returns nil without touching the cache.
        Object statusCode = ((MapValue) data).get("STATUS_CODE");

        // We only refresh the access token when the invocation fails, with unauthorized status code.
        if (TypeChecker.isEqual(statusCode, 401L)) {
            MapValue oauth2CacheEntry = (MapValue) get("oauth2CacheEntry");
            Object tokeOrError = outbound_oauth2_provider.inspectAuthTokenForOAuth2(
                strand,
                oauth2ProviderConfig,
                true,
                oauth2CacheEntry,
                true
            );
            // Same yield handling as in generateToken: null is returned before the partial result
            // is examined.
            if (strand.isYielded()) {
                return null;
            }
            if (TypeChecker.checkIsType(tokeOrError, BTypes.typeString)) {
                // Unlike generateToken, this union also admits nil.
                return TypeChecker.checkCast((String) tokeOrError, new BUnionType(
                        new BType[] { BTypes.typeString, ballerina.auth.___init.$type$Error, BTypes.typeNull }, 5));
            } else {
                return oauth2_errors.prepareAuthError(strand, "Failed to generate OAuth2 token at inspection.",
                                                      true, (ErrorValue) tokeOrError, true);
            }
        }
        return null;
    }

    @Override
    public Object call(Strand strand, final String methodName, final Object[] args) {
        // Dispatches Ballerina method calls by name. Both init cases discard the callee's result
        // and return null, and an unknown name raises BLangRuntimeException.
        switch (methodName) {
            case "__init":
                __init(strand, args[0], (Boolean) args[1]);
                return null;
            case "$__init$":
                $__init$(strand, args[0], (Boolean) args[1]);
                return null;
            case "generateToken":
                return generateToken(strand);
            case "inspect":
                return inspect(strand, (MapValue) args[0], (Boolean) args[1]);
            default:
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    @Override
    public Object get(final String name) {
        // Only these two field names are readable. Any other name throws rather than returning
        // nil.
        switch (name) {
            case "oauth2ProviderConfig":
                return oauth2ProviderConfig;
            case "oauth2CacheEntry":
                return oauth2CacheEntry;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(final String name, final Object value) {
        // checkFieldUpdate runs before the switch, so it also sees names that then fail as
        // unknown.
        checkFieldUpdate(name, value);
        switch (name) {
            case "oauth2ProviderConfig":
                this.oauth2ProviderConfig = value;
                return;
            case "oauth2CacheEntry":
                // This cast means a value that is not a MapValue, stored under oauth2CacheEntry,
                // fails here with ClassCastException.
                this.oauth2CacheEntry = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
