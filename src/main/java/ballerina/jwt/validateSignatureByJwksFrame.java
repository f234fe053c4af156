/*
 * Holds the state of ballerina/jwt:validateSignatureByJwks as plain public fields with no methods:
 * one int state plus numbered slots typed as Object, String, boolean, ObjectValue, MapValue or
 * ErrorValue.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The java class for frame ballerina/jwt:validateSignatureByJwks
 */
public class validateSignatureByJwksFrame {
    /**
     * Starts at zero on construction, so whoever fills the frame must set it, as the log functions
     * do before they store a frame on the strand.
     */
    public int state;
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public Object _5;
    public Object _6;
    public Object _7;
    public boolean _11;
    public Object _13;
    public boolean _17;
    public ErrorValue _19;
    public boolean _24;
    public String _26;
    public String _28;
    public String _30;
    public Object _32;
    public String _34;
    public String _35;
    public Object _37;
    public String _39;
    public Object _40;
    public boolean _44;
    public String _46;
    public ErrorValue _47;
    public Object _50;
    public Object _51;
    public Object _52;
    public MapValue _55;
    public Object _59;
    public boolean _60;
    public Object _61;
    public boolean _64;
    public ErrorValue _66;
}
