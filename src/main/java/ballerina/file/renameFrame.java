package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended rename call, restored on resume.
 */
public class renameFrame {
    public Object result;
    public String source;
    public boolean flag;
    public String target;
    public boolean flag1;
    public HandleValue handle;
    public HandleValue targetHandle;
    public int state;
}
