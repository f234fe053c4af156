// Stands in for the runtime's org.ballerinalang.jvm.values.utils.StringUtils (no registry serves it).
package org.ballerinalang.jvm.values.utils;

import java.util.Map;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The string forms of values: the language's toString and JSON text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** toString: nil is "", maps "k=v k2=v2", arrays space separated, errors "reason {detail}". */
    public static String getStringValue(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof MapValue) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(entry.getKey()).append('=').append(getStringValue(entry.getValue()));
            }
            return sb.toString();
        }
        if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < array.size(); i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                sb.append(getStringValue(array.get(i)));
            }
            return sb.toString();
        }
        if (value instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) value;
            return error.getReason() + " {" + getStringValue(error.getDetails()) + "}";
        }
        return value.toString();
    }

    /** JSON text of a json value (maps, arrays, strings, numbers, booleans, nil). */
    public static String getJsonString(Object value) {
        StringBuilder sb = new StringBuilder();
        appendJson(sb, value);
        return sb.toString();
    }

    private static void appendJson(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof MapValue) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                appendQuoted(sb, String.valueOf(entry.getKey()));
                sb.append(':');
                appendJson(sb, entry.getValue());
            }
            sb.append('}');
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            sb.append('[');
            for (int i = 0; i < array.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                appendJson(sb, array.get(i));
            }
            sb.append(']');
        } else if (value instanceof String) {
            appendQuoted(sb, (String) value);
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else {
            appendQuoted(sb, value.toString());
        }
    }

    private static void appendQuoted(StringBuilder sb, String text) {
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
