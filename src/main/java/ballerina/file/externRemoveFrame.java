package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended remove call, restored on resume.
 */
public class externRemoveFrame {
    public Object result;
    public HandleValue handle;
    public boolean flag;
    public boolean option;
    public boolean flag1;
    public String path;
    public Object returnValue;
    public int state;
}
