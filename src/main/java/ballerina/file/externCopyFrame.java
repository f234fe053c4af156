package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended copy call, restored when its strand resumes.
 */
public class externCopyFrame {
    public Object result;
    public HandleValue handle;
    public boolean flag;
    public HandleValue otherHandle;
    public boolean flag1;
    public boolean option;
    public boolean flag2;
    public String source;
    public String target;
    public Object returnValue;
    public int state;
}
