/*
 * Public fields only, written with fully qualified type names instead of imports. A fresh instance
 * starts with $__self and every String null and state at 0.
 */
package wso2.gateway;

// This object holds the state of a function frame.

public class ApplicationClaimsMapDTO__init_Frame {
    public java.lang.Object _1;
    public org.ballerinalang.jvm.values.MapValue $__self;
    public java.lang.String _2;
    public java.lang.String _4;
    public java.lang.String _5;
    public java.lang.String _7;
    public java.lang.String _8;
    public java.lang.String _10;
    public java.lang.String _11;
    public java.lang.String _13;
    public java.lang.String _14;
    public java.lang.String _16;
    public int state;
}
