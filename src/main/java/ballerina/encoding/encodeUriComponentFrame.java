/*
 * Holds public fields only, with no methods: two Object, four String, five HandleValue, four
 * boolean and one ErrorValue slot, plus an int state, all starting at Java's null, false or zero.
 */
package ballerina.encoding;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * This class will be used to represent the function frame.
 */
public class encodeUriComponentFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public HandleValue _3;
    public HandleValue _4;
    public Object _5;
    public HandleValue _7;
    public HandleValue _9;
    public boolean _11;
    public HandleValue _13;
    public boolean _17;
    public ErrorValue _19;
    public String _25;
    public String _27;
    public int state;
}
