package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The http Response object: statusCode (200 when new) and the other fields; headers and payload live on the
 * response's mime entity (http_message). Nothing here can yield, so no method keeps a frame.
 */
public class $value$Response extends AbstractObjectValue implements ObjectValue {

    long statusCode;
    public final BLock $lockstatusCode = new BLock();
    String reasonPhrase;
    public final BLock $lockreasonPhrase = new BLock();
    String server;
    public final BLock $lockserver = new BLock();
    String resolvedRequestedURI;
    public final BLock $lockresolvedRequestedURI = new BLock();
    Object cacheControl;
    public final BLock $lockcacheControl = new BLock();

    public $value$Response(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        statusCode = 200;
        reasonPhrase = "";
        server = "";
        resolvedRequestedURI = "";
        http_response.externCreateNewResEntity(strand, this, true);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
            case "__init":
                return $__init$(strand);
            case "getEntity":
                return http_response.externGetResEntity(strand, this, true);
            case "getEntityWithoutBody":
                return http_response.externGetResEntityWithoutBody(strand, this, true);
            case "setEntity":
                return http_response.externSetResEntity(strand, this, true, (ObjectValue) args[0], true);
            default:
                boolean[] found = new boolean[1];
                Object result = http_message.call(strand, this, name, args, found);
                if (!found[0]) {
                    throw new BLangRuntimeException("No such field or method: " + name);
                }
                return result;
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "statusCode":
                return statusCode;
            case "reasonPhrase":
                return reasonPhrase;
            case "server":
                return server;
            case "resolvedRequestedURI":
                return resolvedRequestedURI;
            case "cacheControl":
                return cacheControl;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "statusCode":
                statusCode = (Long) value;
                return;
            case "reasonPhrase":
                reasonPhrase = (String) value;
                return;
            case "server":
                server = (String) value;
                return;
            case "resolvedRequestedURI":
                resolvedRequestedURI = (String) value;
                return;
            case "cacheControl":
                cacheControl = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
