package ballerina.http;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Plain holder of thirty-four public fields, mostly strings and booleans, plus an int state. Its
 * _syn0 to _syn3 booleans each follow one of _1 to _4, the same pairing send403Frame uses for a
 * parameter and its provided flag.
 */
public class sendValidationRequestFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public boolean _5;
    public String _7;
    public boolean _9;
    public boolean _11;
    public String _13;
    public String _18;
    public String _20;
    public String _21;
    public Object _22;
    public boolean _23;
    public String _25;
    public boolean _27;
    public boolean _29;
    public String _31;
    public String _36;
    public String _38;
    public String _39;
    public Object _40;
    public Object _41;
    public boolean _47;
    public String _49;
    public Object _50;
    public boolean _52;
    public String _54;
    public Object _55;
    public int state;
}
