/*
 * Public-field holder for everything getJwk keeps across a strand pause. This includes object,
 * array, error and map values and flag booleans, with no behaviour of its own. Reading and writing
 * the fields is left entirely to the code that suspends and resumes.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getJwkFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public String _5;
    public boolean _7;
    public Object _9;
    public ObjectValue _10;
    public boolean _13;
    public String _15;
    public ErrorValue _16;
    public Object _17;
    public String _19;
    public Object _20;
    public Object _23;
    public ArrayValue _26;
    public Object _28;
    public String _30;
    public ArrayValue _31;
    public ObjectValue _33;
    public ObjectValue _36;
    public Object _37;
    public Object _41;
    public boolean _42;
    public Object _44;
    public MapValue _46;
    public String _48;
    public Object _52;
    public Object _53;
    public String _55;
    public Object _56;
    public boolean _58;
    public String _60;
    public Object _61;
    /**
     * Resume step number; it is read back together with the other fields when the strand
     * continues.
     */
    public int state;
}
