package ballerina.system;

/**
 * Generated frame class for class Process.
 */
public class Process_$__init$Frame {
    /**
     * Fields keep this method's locals while it is suspended; state marks where to resume.
     */
    public Object _1;
    public long _2;
    public String _4;
    public int state;
}
