package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * What Request and Response share: their headers and payloads live on their mime entity, reached through the
 * extern functions of http_request.java and http_response.java. Arguments come in (value, given) pairs as in
 * every compiled call; nothing here can yield.
 */
public class http_message {

    static final String LEADING = "leading";

    static ObjectValue entity(Strand strand, ObjectValue message) {
        return message instanceof $value$Request ? http_request.externGetReqEntityWithoutBody(strand, message, true)
                : http_response.externGetResEntityWithoutBody(strand, message, true);
    }

    /** The argument at index, or def when the caller left it out (its "given" flag is false or absent). */
    static Object arg(Object[] args, int index, Object def) {
        return args.length > index + 1 && Boolean.TRUE.equals(args[index + 1]) ? args[index] : def;
    }

    /** Header and payload methods of both messages; null when the name is none of them. */
    static Object call(Strand strand, ObjectValue message, String name, Object[] args, boolean[] found) {
        ObjectValue entity = entity(strand, message);
        found[0] = true;
        switch (name) {
            case "getHeader":
                return entity.call(strand, "getHeader", args[0], true, LEADING, true);
            case "getHeaderNames":
                return entity.call(strand, "getHeaderNames", LEADING, true);
            case "hasHeader":
                return entity.call(strand, "hasHeader", args[0], true, LEADING, true);
            case "setHeader":
                return entity.call(strand, "setHeader", args[0], true, args[2], true, LEADING, true);
            case "addHeader":
                return entity.call(strand, "addHeader", args[0], true, args[2], true, LEADING, true);
            case "removeHeader":
                return entity.call(strand, "removeHeader", args[0], true, LEADING, true);
            case "getContentType":
                return entity.call(strand, "getContentType");
            case "getJsonPayload":
                return payload(strand, message, "getJson", "json");
            case "getTextPayload":
                return payload(strand, message, "getText", "text");
            case "setJsonPayload":
                return entity.call(strand, "setJson", args[0], true, arg(args, 2, "application/json"), true);
            case "setTextPayload":
                return entity.call(strand, "setText", args[0], true, arg(args, 2, "text/plain"), true);
            case "setPayload":
                return entity.call(strand, "setBody", args[0], true);
            default:
                found[0] = false;
                return null;
        }
    }

    /** The payload of the message's entity with its body, or a GenericClientError telling what could not be read. */
    static Object payload(Strand strand, ObjectValue message, String getter, String kind) {
        Object entity = message instanceof $value$Request ? http_request.externGetReqEntity(strand, message, true)
                : http_response.externGetResEntity(strand, message, true);
        Object result = entity instanceof ErrorValue ? entity : ((ObjectValue) entity).call(strand, getter);
        if (result instanceof ErrorValue) {
            MapValue<String, Object> detail = new MapValueImpl<>(___init.$type$Detail);
            detail.put("message", "Error occurred while retrieving the " + kind + " payload from the message");
            detail.put("cause", result);
            return BallerinaErrors.createError(___init.$type$GenericClientError, "{ballerina/http}GenericClientError",
                    detail);
        }
        return result;
    }
}
