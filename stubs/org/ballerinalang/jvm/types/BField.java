// Stands in for the runtime's org.ballerinalang.jvm.types.BField (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * A record or object field. Flags: 1 public, 256 required, 8192 optional.
 */
public class BField {
    public static final int REQUIRED = 256;
    public static final int OPTIONAL = 8192;

    public final BType type;
    public final String name;
    public final int flags;

    public BField(BType type, String name, int flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public boolean isOptional() {
        return (flags & OPTIONAL) != 0;
    }
}
