// Stands in for the runtime's org.ballerinalang.jvm.JSONParser (no registry serves it); parsing is
// handed to Jackson.
package org.ballerinalang.jvm;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * JSON text to a json value: map&lt;json&gt;, json[], String, Long, Double, Boolean or null.
 */
public final class JSONParser {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JSONParser() {
    }

    public static Object parse(String json) {
        try {
            return toValue(MAPPER.readTree(json));
        } catch (IOException e) {
            throw BallerinaErrors.createError("{ballerina/lang.value}JSONParsingError", e.getMessage());
        }
    }

    private static Object toValue(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        } else if (node.isObject()) {
            MapValueImpl<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
            Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                map.put(field.getKey(), toValue(field.getValue()));
            }
            return map;
        } else if (node.isArray()) {
            ArrayValueImpl array = new ArrayValueImpl(new BArrayType(BTypes.typeJSON), 0);
            for (JsonNode element : node) {
                array.append(toValue(element));
            }
            return array;
        } else if (node.isIntegralNumber()) {
            return node.asLong();
        } else if (node.isNumber()) {
            return node.asDouble();
        } else if (node.isBoolean()) {
            return node.asBoolean();
        }
        return node.asText();
    }
}
