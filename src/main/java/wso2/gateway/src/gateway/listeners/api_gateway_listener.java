/*
 * Turns the list of security scheme names from a service or resource into handler objects, each
 * created and initialised here, in the same order as the names. Unknown names are logged at debug
 * level and skipped, so the result can be shorter than the input or even empty. The key manager's
 * remoteUserClaimRetrievalEnabled setting is read once per call, and only the JWT handler receives
 * it.
 */
package wso2.gateway.src.gateway.listeners;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.$value$APIKeyHandler;
import wso2.gateway.$value$BasicAuthHandler;
import wso2.gateway.$value$JWTAuthHandlerWrapper;
import wso2.gateway.$value$JwtAuthProvider;
import wso2.gateway.$value$KeyValidationHandler;
import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * Module functions of api_gateway_listener.bal: the auth handlers a service or resource names.
 */
public class api_gateway_listener {

    /**
     * Builds the auth handlers for the given provider names, in their order: "oauth2" (opaque
     * tokens checked with the key manager), "jwt" (self-contained tokens), "basic" and
     * "api_key"/"apikey". The two flags (mutual SSL mandatory, application security optional) are
     * accepted as the callers pass them; the handlers read the resource's security settings at
     * request time.
     */
    public static ArrayValue getAuthHandlers(Strand strand, ArrayValue appSecurity, boolean appSecurityFlag,
                                             boolean isMutualSSLMandatory, boolean mutualSSLFlag,
                                             boolean isAppSecurityOptional, boolean appSecurityOptionalFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Typed as any so that handlers of different object types can share one array.
        ArrayValue handlers = new ArrayValueImpl(new BArrayType(BTypes.typeAny), -1L);
        // Read before the loop even when no "jwt" name is present; if keyManagerConf or this flag
        // is missing from the gateway config, this line throws.
        boolean remoteClaims = (Boolean) ((MapValue) ___init.gatewayConf.get("keyManagerConf"))
                .get("remoteUserClaimRetrievalEnabled");
        // A name listed twice produces two separate handler instances.
        for (int i = 0; i < appSecurity.size(); i++) {
            String name = appSecurity.getString(i);
            ObjectValue handler = null;
            // Matching is exact and case-sensitive, so "OAuth2" falls through to the default
            // branch.
            switch (name) {
                case "oauth2":
                    handler = new $value$KeyValidationHandler((BObjectType) ___init.$type$KeyValidationHandler);
                    handler.call(strand, "$__init$");
                    break;
                case "jwt":
                    // The JWT handler wraps a provider that is initialised separately and then
                    // passed into the handler's $__init$ together with the claim flag.
                    ObjectValue provider = new $value$JwtAuthProvider((BObjectType) ___init.$type$JwtAuthProvider);
                    provider.call(strand, "$__init$");
                    handler = new $value$JWTAuthHandlerWrapper((BObjectType) ___init.$type$JWTAuthHandlerWrapper);
                    handler.call(strand, "$__init$", provider, true, remoteClaims, true);
                    break;
                case "basic":
                    handler = new $value$BasicAuthHandler((BObjectType) ___init.$type$BasicAuthHandler);
                    handler.call(strand, "$__init$");
                    break;
                // Both spellings map to the same handler type.
                case "api_key":
                case "apikey":
                    handler = new $value$APIKeyHandler((BObjectType) ___init.$type$APIKeyHandler);
                    handler.call(strand, "$__init$");
                    break;
                default:
                    utils.printDebug(strand, "APIGatewayListener", true, "Unknown auth provider: " + name, true);
            }
            // handler stays null only after the default branch, so unknown names add nothing to
            // the result.
            if (handler != null) {
                handlers.append(handler);
            }
        }
        return handlers;
    }
}
