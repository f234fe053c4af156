package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandlerWrapper___initFrame {
    /**
     * Reference fields start null and booleans start false in a new frame.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public Object _1;
    public Object _10;
    public ObjectValue _6;
    public String _5;
    public String _13;
    /**
     * state is an int that defaults to 0, and this class never writes it.
     */
    public int state;
}
