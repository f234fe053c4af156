/*
 * Plain mutable holder with no logic: every field is public and starts at its Java default (null,
 * false or 0) until the owning code writes it, so reading a field before it is saved yields that
 * default.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of SecureSocket__init_, saved when its strand yields and restored on resume (fields as grpc/$value$SecureSocket.java
 * saves and restores them).
 */
public class SecureSocket__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public java.lang.String _4;
    public Object _5;
    public Object _6;
    public java.lang.String _8;
    public Object _9;
    public Object _10;
    public java.lang.String _12;
    public java.lang.String _13;
    public java.lang.String _15;
    public java.lang.String _16;
    public java.lang.String _18;
    public java.lang.String _19;
    public java.lang.String _21;
    public java.lang.String _22;
    public java.lang.String _24;
    public Object _25;
    public Object _26;
    public java.lang.String _28;
    public Object _29;
    public Object _30;
    public java.lang.String _32;
    public ArrayValue _33;
    public long _34;
    public java.lang.String _36;
    public boolean _37;
    public java.lang.String _39;
    public boolean _40;
    public java.lang.String _42;
    public boolean _43;
    public java.lang.String _45;
    /**
     * The resume point is kept as an int beside the locals; a freshly created frame holds 0 here
     * until the owning code sets it.
     */
    public int state;
}
