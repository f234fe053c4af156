/*
 * Keeps the url and config that __init stores and maps each action name to one http_client extern.
 * Each extern call gets this client and the action's arguments, each followed by a true flag.
 * Message arguments become Requests through toRequest, and string arguments are wrapped in
 * HandleValue. The seven verb actions share one extern and differ only in the upper-cased action
 * name passed with them.
 */
package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The http HttpClient object: the plain client the Client endpoint wraps. Every action goes to the externs of
 * http_client.java with this client's url and config. Nothing here can yield, so no method keeps a frame.
 */
public class $value$HttpClient extends AbstractObjectValue implements ObjectValue {

    String url;
    public final BLock $lockurl = new BLock();
    Object config;
    public final BLock $lockconfig = new BLock();

    public $value$HttpClient(BObjectType type) {
        super(type);
    }

    /** A Request as it is; anything else (nil included) becomes the payload of a new Request. */
    static ObjectValue toRequest(Strand strand, Object message) {
        if (message instanceof $value$Request) {
            return (ObjectValue) message;
        }
        ObjectValue request = new $value$Request((BObjectType) ___init.$type$Request);
        request.call(strand, "$__init$");
        if (message != null) {
            request.call(strand, "setPayload", message, true);
        }
        return request;
    }

    /**
     * An index past the end gives null, so an omitted message becomes nil and then a Request with
     * no payload.
     */
    static Object arg(Object[] args, int index) {
        return args.length > index ? args[index] : null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
            case "__init":
                // args[1] is skipped because it is the url's flag. Neither value is checked, and
                // config may be nil.
                url = (String) args[0];
                config = args[2];
                return null;
            case "get":
            case "post":
            case "put":
            case "patch":
            case "delete":
            case "head":
            case "options":
                // Index 2 holds the message because index 1 is the path's flag. Example: get with
                // the arguments ["/a", true] sends path /a, a fresh Request with no payload, and
                // the name GET.
                return http_client.externExecuteClientAction(strand, this, true, new HandleValue(args[0]), true,
                        toRequest(strand, arg(args, 2)), true, new HandleValue(name.toUpperCase()), true);
            case "execute":
                // The strings at args[0] and args[2] are passed in that order, and the message
                // comes from args[4]; submit below reads the same layout.
                return http_client.externExecute(strand, this, true, new HandleValue(args[0]), true,
                        new HandleValue(args[2]), true, toRequest(strand, arg(args, 4)), true);
            case "forward":
                // Unlike the verbs, forward passes args[2] as it is, without toRequest, so it must
                // already be an object value.
                return http_client.externForward(strand, this, true, new HandleValue(args[0]), true,
                        (ObjectValue) args[2], true);
            case "submit":
                return http_client.externSubmit(strand, this, true, new HandleValue(args[0]), true,
                        new HandleValue(args[2]), true, toRequest(strand, arg(args, 4)), true);
            case "getResponse":
                // The last five actions each take a single object argument and pass it on
                // unchanged.
                return http_client.externGetResponse(strand, this, true, (ObjectValue) args[0], true);
            case "hasPromise":
                return http_client.externHasPromise(strand, this, true, (ObjectValue) args[0], true);
            case "getNextPromise":
                return http_client.externGetNextPromise(strand, this, true, (ObjectValue) args[0], true);
            case "getPromisedResponse":
                return http_client.externGetPromisedResponse(strand, this, true, (ObjectValue) args[0], true);
            case "rejectPromise":
                return http_client.externRejectPromise(strand, this, true, (ObjectValue) args[0], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "url":
                return url;
            case "config":
                return config;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // This runs for every name before the switch, including names that then throw.
        checkFieldUpdate(name, value);
        switch (name) {
            case "url":
                url = (String) value;
                return;
            case "config":
                config = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
