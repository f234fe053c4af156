package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended rename call, restored on resume.
 */
public class externRenameFrame {
    public Object result;
    public HandleValue handle;
    public boolean flag;
    public HandleValue otherHandle;
    public boolean flag1;
    public String source;
    public String target;
    public Object returnValue;
    public int state;
}
