// Stands in for the runtime's org.ballerinalang.jvm.types.BTypes (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * The built-in type singletons. Values map to Java as: int Long, byte Integer, float Double, decimal BigDecimal,
 * string String, boolean Boolean, nil null.
 */
public final class BTypes {
    public static final BType typeInt = new BPrimitiveType("int", TypeTags.INT_TAG, 0L);
    public static final BType typeByte = new BPrimitiveType("byte", TypeTags.BYTE_TAG, 0);
    public static final BType typeFloat = new BPrimitiveType("float", TypeTags.FLOAT_TAG, 0.0d);
    public static final BType typeDecimal = new BPrimitiveType("decimal", TypeTags.DECIMAL_TAG,
            java.math.BigDecimal.ZERO);
    public static final BType typeString = new BPrimitiveType("string", TypeTags.STRING_TAG, "");
    public static final BType typeBoolean = new BPrimitiveType("boolean", TypeTags.BOOLEAN_TAG, false);
    public static final BType typeNull = new BPrimitiveType("()", TypeTags.NULL_TAG, null);
    public static final BType typeAny = new BPrimitiveType("any", TypeTags.ANY_TAG, null);
    public static final BType typeAnydata = new BPrimitiveType("anydata", TypeTags.ANYDATA_TAG, null);
    public static final BType typeJSON = new BPrimitiveType("json", TypeTags.JSON_TAG, null);
    public static final BType typeXML = new BPrimitiveType("xml", TypeTags.XML_TAG, null);
    public static final BType typeHandle = new BPrimitiveType("handle", TypeTags.HANDLE_TAG, null);
    public static final BType typeAnyService = new BServiceType("service", null, 0);
    public static final BType typeError = new BErrorType("error", null, null);

    static {
        ((BErrorType) typeError).setDetailType(new BMapType(typeAnydata));
    }

    private BTypes() {
    }
}
