/*
 * Lets the listener's resources reply to a request. Each of the three fields is read and written
 * by name through get and set, and call runs a method by its name, refusing any call once the
 * strand is cancelled. respond turns the message into a Response, hands it in list order to each
 * configured filter that has a filterResponse function, and writes it through HttpConnection only
 * if every one of them returns true. getRemoteHostName reads the host entry of the remoteAddress
 * map.
 */
package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.nativeimpl.HttpConnection;

/**
 * The http Caller object the listener hands to resources: config is the listener's configuration and
 * filterContext the context the resource's request filters ran with; respond runs the listener's response filters
 * with it and then writes the response to the connection. Nothing here can yield, so no method keeps a frame.
 */
public class $value$Caller extends AbstractObjectValue implements ObjectValue {

    /**
     * Treated as a map with a host entry when it is set; while it is null, getRemoteHostName
     * returns nil.
     */
    Object remoteAddress;
    public final BLock $lockremoteAddress = new BLock();
    /**
     * respond reads the filters array from this map; while it is null, respond runs no filters.
     */
    Object config;
    public final BLock $lockconfig = new BLock();
    /**
     * While this is null, respond skips every filter and writes the response directly.
     */
    Object filterContext;
    public final BLock $lockfilterContext = new BLock();

    public $value$Caller(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        return null;
    }

    /** A Response as it is; anything else (nil included) becomes the payload of a new 200 Response. */
    static ObjectValue toResponse(Strand strand, Object message) {
        if (message instanceof $value$Response) {
            return (ObjectValue) message;
        }
        ObjectValue response = new $value$Response((BObjectType) ___init.$type$Response);
        // The new Response is initialised before setPayload. Arguments go in value and flag pairs,
        // and each true flag marks its argument as given.
        response.call(strand, "$__init$");
        if (message != null) {
            response.call(strand, "setPayload", message, true);
        }
        return response;
    }

    public Object respond(Strand strand, Object message) {
        ObjectValue response = toResponse(strand, message);
        ObjectValue context = (ObjectValue) filterContext;
        // Filters are looked up only when a config is present.
        ArrayValue filters = config == null ? null : (ArrayValue) ((MapValue) config).get("filters");
        // Filters run in list order. The first one whose filterResponse returns anything but
        // Boolean true ends respond with nil and writes nothing, so later filters never run.
        // Example: with filters [a, b], if a returns false, b is never called. Filters without
        // filterResponse are skipped.
        for (int i = 0; filters != null && context != null && i < filters.size(); i++) {
            ObjectValue filter = (ObjectValue) filters.get(i);
            if (hasFunction(filter, "filterResponse")
                    && !Boolean.TRUE.equals(filter.call(strand, "filterResponse", response, true, context, true))) {
                return null;
            }
        }
        // This line is reached only when every filter that has filterResponse approved, or when no
        // filter ran.
        return HttpConnection.respond(this, response);
    }

    /**
     * Searches the object type's attached functions for an exact name match. It stops at the first
     * match and returns false when there is none.
     */
    static boolean hasFunction(ObjectValue object, String name) {
        for (AttachedFunction function : object.getType().getAttachedFunctions()) {
            if (function.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Cancellation is checked before dispatch, so even $__init$ fails on a cancelled strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
                return $__init$(strand);
            case "respond":
                // A missing message argument becomes nil, which toResponse turns into a Response
                // with no payload.
                return respond(strand, args.length > 0 ? args[0] : null);
            case "continue":
                // The JDK server answers "Expect: 100-continue" itself before the body is read.
                return null;
            case "getRemoteHostName":
                return remoteAddress == null ? null : ((MapValue) remoteAddress).get("host");
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "remoteAddress":
                return remoteAddress;
            case "config":
                return config;
            case "filterContext":
                return filterContext;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs for every name before the switch, including names that then throw.
        checkFieldUpdate(name, value);
        switch (name) {
            case "remoteAddress":
                remoteAddress = value;
                return;
            case "config":
                config = value;
                return;
            case "filterContext":
                filterContext = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
