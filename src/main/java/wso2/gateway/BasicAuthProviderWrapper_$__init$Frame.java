package wso2.gateway;

// This object holds the state of a function frame.

public class BasicAuthProviderWrapper_$__init$Frame {
    /**
     * All three Object fields start null, and _syn0 starts false.
     */
    public boolean _syn0;
    public Object _1;
    public Object _2;
    public Object _4;
    /**
     * A fresh frame reads 0 here, because nothing in this class changes it.
     */
    public int state;
}
