/*
 * Keeps four cached entity fields beside the header store that natives manages, and forwards every
 * header and body operation to natives, wrapping names, values, text and content types in
 * HandleValue objects and passing true as each given flag. The content-type, content-id,
 * content-length and content-disposition setters write both the cached field and the header, while
 * their getters read only the header, so the cached fields are seen only through get. call maps a
 * method name and its flat argument array to these methods, with arg supplying defaults, and get
 * and set reach the four fields by name.
 */
package ballerina.mime;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * The mime Entity object: headers and body go through the extern functions of natives.java, which keep them on
 * this object. No method here calls anything that can yield, so none keeps a frame. Arguments come in
 * (value, given) pairs; a position or content type not given takes the module's default.
 */
public class $value$Entity extends AbstractObjectValue implements ObjectValue {

    /**
     * This is the header position used wherever a caller gives none; CONTENT_TYPE is the one name
     * that setContentType and getContentType share, so they address the same header.
     */
    static final String LEADING = "leading";
    static final String CONTENT_TYPE = "content-type";

    /**
     * Holds the parsed media type from setContentType; it stays null until a parse succeeds, and
     * no getter here reads it back except get("cType").
     */
    Object cType;
    /**
     * There is one lock per field, public so code outside this class can reach it.
     */
    public final BLock $lockcType = new BLock();
    String cId;
    public final BLock $lockcId = new BLock();
    long cLength;
    public final BLock $lockcLength = new BLock();
    Object cDisposition;
    public final BLock $lockcDisposition = new BLock();

    /**
     * Fields keep Java defaults here (null, or 0 for cLength) until $__init$ assigns them, so cId
     * is null rather than "" before it runs.
     */
    public $value$Entity(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the cached fields are reset here; headers and body held through natives are not
        // touched.
        cType = null;
        cId = "";
        cLength = 0;
        cDisposition = null;
        return null;
    }

    public Object setContentType(Strand strand, String mediaType) {
        // Parsing comes first: on an ErrorValue the method returns it with cType and the header
        // unchanged, so a rejected media type leaves the entity as it was.
        Object parsed = natives.getMediaType(strand, mediaType, true);
        if (parsed instanceof ErrorValue) {
            return parsed;
        }
        cType = parsed;
        return setHeader(strand, CONTENT_TYPE, mediaType, LEADING);
    }

    /** The content-type header, or "" when there is none. */
    public String getContentType(Strand strand) {
        // Presence is tested first, so an entity without the header gives "" instead of asking
        // getHeader for an absent name; the content-id, content-length and content-disposition
        // getters follow the same rule.
        if (!hasHeader(strand, CONTENT_TYPE, LEADING)) {
            return "";
        }
        return getHeader(strand, CONTENT_TYPE, LEADING);
    }

    public Object setContentId(Strand strand, String contentId) {
        cId = contentId;
        return setHeader(strand, "content-id", contentId, LEADING);
    }

    public String getContentId(Strand strand) {
        return hasHeader(strand, "content-id", LEADING) ? getHeader(strand, "content-id", LEADING) : "";
    }

    public Object setContentLength(Strand strand, long contentLength) {
        cLength = contentLength;
        // The header holds the decimal text, so 1024 is stored as "1024" and -5 as "-5".
        return setHeader(strand, "content-length", String.valueOf(contentLength), LEADING);
    }

    public Object getContentLength(Strand strand) {
        // There are three outcomes: -1 when the header is absent, the parsed number when it reads
        // as a long, and a {ballerina/mime}Error otherwise; for example "12abc" or " 12" fails
        // parseLong and gives the error.
        if (!hasHeader(strand, "content-length", LEADING)) {
            return -1L;
        }
        try {
            return Long.parseLong(getHeader(strand, "content-length", LEADING));
        } catch (NumberFormatException e) {
            return BallerinaErrors.createError("{ballerina/mime}Error", "invalid content length");
        }
    }

    public Object setContentDisposition(Strand strand, ObjectValue contentDisposition) {
        // The object is cached before conversion; the header text is the String inside the handle
        // the converter returns.
        cDisposition = contentDisposition;
        HandleValue text = natives.convertContentDispositionToString(strand, contentDisposition, true);
        return setHeader(strand, "content-disposition", (String) text.getValue(), LEADING);
    }

    public Object getContentDisposition(Strand strand) {
        if (!hasHeader(strand, "content-disposition", LEADING)) {
            // With no header the object is still built, from an empty string, so callers get a
            // natives-made object in both cases.
            return natives.getContentDispositionObject(strand, "", true);
        }
        return natives.getContentDispositionObject(strand, getHeader(strand, "content-disposition", LEADING), true);
    }

    /** Picks the setter by the body's type: text, xml, bytes, body parts, byte channel or json. */
    public Object setBody(Strand strand, Object body) {
        // Order decides overlaps: a string goes to setText, then xml, then an array whose element
        // type is byte, then an array passing the Entity array type check, then any other
        // ObjectValue as a byte channel; everything else, null included, goes to setJson. For
        // example, a byte array is set as application/octet-stream and an Entity array as
        // multipart/form-data.
        if (body instanceof String) {
            return setText(strand, (String) body, "text/plain");
        }
        if (body instanceof XMLValue) {
            return setXml(strand, (XMLValue) body, "application/xml");
        }
        if (body instanceof ArrayValue && ((ArrayValue) body).getElementType() == BTypes.typeByte) {
            return setByteArray(strand, (ArrayValue) body, "application/octet-stream");
        }
        if (body instanceof ArrayValue && TypeChecker.checkIsType(body,
                new BArrayType(___init.$type$Entity, -1))) {
            return setBodyParts(strand, (ArrayValue) body, "multipart/form-data");
        }
        if (body instanceof ObjectValue) {
            return setByteChannel(strand, (ObjectValue) body, "application/octet-stream");
        }
        return setJson(strand, body, "application/json");
    }

    /**
     * Each body setter wraps the content type in a HandleValue, and setText wraps the text too;
     * whatever natives returns is handed back unchanged.
     */
    public Object setJson(Strand strand, Object json, String contentType) {
        return natives.externSetJson(strand, this, true, json, true, new HandleValue(contentType), true);
    }

    /**
     * Body getters other than getText pass only this entity and return the natives result as it
     * comes.
     */
    public Object getJson(Strand strand) {
        return natives.externGetJson(strand, this, true);
    }

    public Object setXml(Strand strand, XMLValue xml, String contentType) {
        return natives.externSetXml(strand, this, true, xml, true, new HandleValue(contentType), true);
    }

    public Object getXml(Strand strand) {
        return natives.externGetXml(strand, this, true);
    }

    public Object setText(Strand strand, String text, String contentType) {
        return natives.externSetText(strand, this, true, new HandleValue(text), true, new HandleValue(contentType),
                true);
    }

    /** The text, unwrapped from the handle the extern returns, or the ParserError. */
    public Object getText(Strand strand) {
        Object text = natives.externGetText(strand, this, true);
        return text instanceof HandleValue ? ((HandleValue) text).getValue() : text;
    }

    public Object setByteArray(Strand strand, ArrayValue bytes, String contentType) {
        return natives.externSetByteArray(strand, this, true, bytes, true, new HandleValue(contentType), true);
    }

    public Object getByteArray(Strand strand) {
        return natives.externGetByteArray(strand, this, true);
    }

    public Object setByteChannel(Strand strand, ObjectValue channel, String contentType) {
        return natives.externSetByteChannel(strand, this, true, channel, true, new HandleValue(contentType), true);
    }

    public Object getByteChannel(Strand strand) {
        return natives.externGetByteChannel(strand, this, true);
    }

    public Object getBodyParts(Strand strand) {
        return natives.externGetBodyParts(strand, this, true);
    }

    public Object getBodyPartsAsChannel(Strand strand) {
        return natives.externGetBodyPartsAsChannel(strand, this, true);
    }

    public Object setBodyParts(Strand strand, ArrayValue parts, String contentType) {
        return natives.externSetBodyParts(strand, this, true, parts, true, new HandleValue(contentType), true);
    }

    public String getHeader(Strand strand, String name, Object position) {
        // The handle's value is cast to String; the getters above test hasHeader before calling
        // this.
        return (String) natives.externGetHeader(strand, this, true, new HandleValue(name), true, position, true)
                .getValue();
    }

    public ArrayValue getHeaders(Strand strand, String name, Object position) {
        // natives hands back handles, which strings turns into a plain string array.
        return strings(natives.externGetHeaders(strand, this, true, new HandleValue(name), true, position, true));
    }

    public ArrayValue getHeaderNames(Strand strand, Object position) {
        return strings(natives.externGetHeaderNames(strand, this, true, position, true));
    }

    /** The strings of the handles the header externs return. */
    static ArrayValue strings(ArrayValue handles) {
        // The array starts empty and grows by append, one string per handle in order; an empty
        // input gives an empty array, and an element that is not a HandleValue throws
        // ClassCastException.
        ArrayValue strings = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), 0);
        for (int i = 0; i < handles.size(); i++) {
            strings.append(((HandleValue) handles.get(i)).getValue());
        }
        return strings;
    }

    public Object addHeader(Strand strand, String name, String value, Object position) {
        // Name and value travel as handles, but position is passed as the raw object the caller
        // gave.
        return natives.externAddHeader(strand, this, true, new HandleValue(name), true, new HandleValue(value), true,
                position, true);
    }

    public Object setHeader(Strand strand, String name, String value, Object position) {
        return natives.externSetHeader(strand, this, true, new HandleValue(name), true, new HandleValue(value), true,
                position, true);
    }

    public Object removeHeader(Strand strand, String name, Object position) {
        return natives.externRemoveHeader(strand, this, true, new HandleValue(name), true, position, true);
    }

    public Object removeAllHeaders(Strand strand, Object position) {
        return natives.externRemoveAllHeaders(strand, this, true, position, true);
    }

    public boolean hasHeader(Strand strand, String name, Object position) {
        return natives.externHasHeader(strand, this, true, new HandleValue(name), true, position, true);
    }

    /** The argument at index, or def when the caller left it out (its "given" flag is false or absent). */
    static Object arg(Object[] args, int index, Object def) {
        // Each argument at index has its given flag at index + 1, and only Boolean.TRUE counts.
        // With args [json, true, "text/x", true], arg(args, 2, d) sees length 4 > 3 and returns
        // "text/x"; with [json, true] or a false flag it returns d.
        return args.length > index + 1 && Boolean.TRUE.equals(args[index + 1]) ? args[index] : def;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Only call and $__init$ test cancellation; the typed methods called directly do not.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Required arguments sit at even indices, each followed by its flag: addHeader reads the
        // name at 0, the value at 2 and the position at 4, while getHeaderNames and
        // removeAllHeaders, whose only argument is the position, read it at 0.
        switch (name) {
            case "$__init$":
                return $__init$(strand);
            case "setContentType":
                return setContentType(strand, (String) args[0]);
            case "getContentType":
                return getContentType(strand);
            case "setContentId":
                return setContentId(strand, (String) args[0]);
            case "getContentId":
                return getContentId(strand);
            case "setContentLength":
                // Unboxing through Long means an argument of another type throws
                // ClassCastException here.
                return setContentLength(strand, (Long) args[0]);
            case "getContentLength":
                return getContentLength(strand);
            case "setContentDisposition":
                return setContentDisposition(strand, (ObjectValue) args[0]);
            case "getContentDisposition":
                return getContentDisposition(strand);
            case "setBody":
                return setBody(strand, args[0]);
            case "setJson":
                return setJson(strand, args[0], (String) arg(args, 2, "application/json"));
            case "getJson":
                return getJson(strand);
            case "setXml":
                return setXml(strand, (XMLValue) args[0], (String) arg(args, 2, "application/xml"));
            case "getXml":
                return getXml(strand);
            case "setText":
                return setText(strand, (String) args[0], (String) arg(args, 2, "text/plain"));
            case "getText":
                return getText(strand);
            case "setByteArray":
                return setByteArray(strand, (ArrayValue) args[0], (String) arg(args, 2, "application/octet-stream"));
            case "getByteArray":
                return getByteArray(strand);
            case "setByteChannel":
                return setByteChannel(strand, (ObjectValue) args[0],
                        (String) arg(args, 2, "application/octet-stream"));
            case "getByteChannel":
                return getByteChannel(strand);
            case "getBodyParts":
                return getBodyParts(strand);
            case "getBodyPartsAsChannel":
                return getBodyPartsAsChannel(strand);
            case "setBodyParts":
                return setBodyParts(strand, (ArrayValue) args[0], (String) arg(args, 2, "multipart/form-data"));
            case "getHeader":
                return getHeader(strand, (String) args[0], arg(args, 2, LEADING));
            case "getHeaders":
                return getHeaders(strand, (String) args[0], arg(args, 2, LEADING));
            case "getHeaderNames":
                return getHeaderNames(strand, arg(args, 0, LEADING));
            case "addHeader":
                return addHeader(strand, (String) args[0], (String) args[2], arg(args, 4, LEADING));
            case "setHeader":
                return setHeader(strand, (String) args[0], (String) args[2], arg(args, 4, LEADING));
            case "removeHeader":
                return removeHeader(strand, (String) args[0], arg(args, 2, LEADING));
            case "removeAllHeaders":
                return removeAllHeaders(strand, arg(args, 0, LEADING));
            case "hasHeader":
                return hasHeader(strand, (String) args[0], arg(args, 2, LEADING));
            // Unknown names are rejected here, and so are field names such as cType.
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        // cLength comes back boxed as a Long; method names are not fields and fail like any
        // unknown name.
        switch (name) {
            case "cType":
                return cType;
            case "cId":
                return cId;
            case "cLength":
                return cLength;
            case "cDisposition":
                return cDisposition;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // The check runs first, so if it throws, no field has been assigned.
        checkFieldUpdate(name, value);
        switch (name) {
            case "cType":
                cType = value;
                return;
            case "cId":
                cId = (String) value;
                return;
            case "cLength":
                // A null or non-Long value throws here when it is cast or unboxed.
                cLength = (Long) value;
                return;
            case "cDisposition":
                cDisposition = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
