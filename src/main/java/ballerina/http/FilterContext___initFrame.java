package ballerina.http;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by $value$FilterContext.java; state is the case to re-enter.
 */
public class FilterContext___initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public String _7;
    public String _10;
    public String _13;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs a field.
     */
    public int state;
}
