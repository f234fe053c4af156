/*
 * Backs the http Request object. $__init$ blanks the four string fields and creates the request's
 * entity. Two methods are implemented here, and every other method name falls through to
 * http_message.call, which reports through a one-element flag array whether it handled the name.
 * Fields are read and written by name through get and set.
 */
package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The http Request object. The listener fills rawPath, method, userAgent and extraPathInfo; headers and
 * payload live on the request's mime entity (http_message). Nothing here can yield, so no method keeps a frame.
 */
public class $value$Request extends AbstractObjectValue implements ObjectValue {

    String rawPath;
    public final BLock $lockrawPath = new BLock();
    String method;
    public final BLock $lockmethod = new BLock();
    String userAgent;
    public final BLock $lockuserAgent = new BLock();
    String extraPathInfo;
    public final BLock $lockextraPathInfo = new BLock();
    /**
     * Left null by $__init$; only set assigns it.
     */
    Object mutualSslHandshake;
    public final BLock $lockmutualSslHandshake = new BLock();

    public $value$Request(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        rawPath = "";
        method = "";
        userAgent = "";
        extraPathInfo = "";
        // Runs on every init, so each new Request gets its own entity. The null return tells
        // createObjectValue that init succeeded, since only an ErrorValue result is thrown there.
        http_request.externCreateNewReqEntity(strand, this, true);
        return null;
    }

    /** The first value of the query parameter, or nil. */
    public Object getQueryParamValue(Strand strand, String key) {
        // An absent key gives null from get, and the cast to ArrayValue lets that null through, so
        // a missing key and an empty list both end as nil.
        ArrayValue values = (ArrayValue) http_request.externGetQueryParams(strand, this, true).get(key);
        // With ["a", "b"] stored under the key the result is "a"; later values are ignored.
        return values == null || values.size() == 0 ? null : values.get(0);
    }

    public boolean expects100Continue(Strand strand) {
        ObjectValue entity = http_message.entity(strand, this);
        // Both header calls pass their arguments as value and flag pairs. The && short-circuits,
        // so getHeader is asked only when hasHeader returned true. The comparison is exact and
        // case-sensitive, so a value of "100-Continue" gives false.
        return (Boolean) entity.call(strand, "hasHeader", "expect", true, "leading", true)
                && "100-continue".equals(entity.call(strand, "getHeader", "expect", true, "leading", true));
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
                return $__init$(strand);
            case "getQueryParamValue":
                return getQueryParamValue(strand, (String) args[0]);
            case "expects100Continue":
                return expects100Continue(strand);
            default:
                // The one-element array lets http_message.call report whether it knew the name,
                // since its result alone cannot show that: null is a valid answer.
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
            case "rawPath":
                return rawPath;
            case "method":
                return method;
            case "userAgent":
                return userAgent;
            case "extraPathInfo":
                return extraPathInfo;
            case "mutualSslHandshake":
                return mutualSslHandshake;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "rawPath":
                rawPath = (String) value;
                return;
            case "method":
                method = (String) value;
                return;
            case "userAgent":
                userAgent = (String) value;
                return;
            case "extraPathInfo":
                extraPathInfo = (String) value;
                return;
            case "mutualSslHandshake":
                mutualSslHandshake = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

}
