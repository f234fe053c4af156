package wso2.gateway;

// This object holds the state of a function frame.

public class readPasswordFrame {
    /**
     * The frame's saved values; which function local each one holds is not stated here.
     */
    public String _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public String _3;
    public String _4;
    public String _6;
    public String _7;
    public String _8;
    public String _9;
    public String _10;
    public String _11;
    /**
     * Progress marker for the frame, saved together with the fields above.
     */
    public int state;
}
