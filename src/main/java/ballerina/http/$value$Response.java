/*
 * Backs the http Response object. $__init$ sets statusCode to 200 and an empty reasonPhrase and
 * creates the response entity. Every other method name is forwarded to http_message.call, and an
 * unknown name raises BLangRuntimeException when that call leaves its found flag false.
 */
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

    public $value$Response(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        // 200 holds until something calls set("statusCode", ...).
        statusCode = 200;
        reasonPhrase = "";
        http_response.externCreateNewResEntity(strand, this, true);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only init is handled here; Response has no method of its own, so no switch is needed.
        if ("$__init$".equals(name)) {
            return $__init$(strand);
        }
        boolean[] found = new boolean[1];
        Object result = http_message.call(strand, this, name, args, found);
        if (!found[0]) {
            throw new BLangRuntimeException("No such field or method: " + name);
        }
        return result;
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "statusCode":
                return statusCode;
            case "reasonPhrase":
                return reasonPhrase;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "statusCode":
                // The cast accepts any Long, for example 404L, and throws ClassCastException for
                // other boxed types.
                statusCode = (Long) value;
                return;
            case "reasonPhrase":
                reasonPhrase = (String) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
