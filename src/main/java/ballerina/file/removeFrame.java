package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended remove call, restored on resume.
 */
public class removeFrame {
    public Object result;
    public String path;
    public boolean flag;
    public boolean option;
    public boolean flag1;
    public HandleValue handle;
    public int state;
}
