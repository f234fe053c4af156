// Stands in for the runtime's org.ballerinalang.jvm.values.XMLValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * An XML value, kept as its text; the tree only declares fields of this type.
 */
public class XMLValue implements RefValue {
    private final String text;

    /**
     * Any text is accepted unparsed here, unlike the runtime, where XMLValue is abstract and its
     * values are built from parsed XML.
     */
    public XMLValue(String text) {
        this.text = text;
    }

    @Override
    public BType getType() {
        return BTypes.typeXML;
    }

    @Override
    public String toString() {
        return text;
    }
}
