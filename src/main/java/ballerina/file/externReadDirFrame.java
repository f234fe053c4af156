package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended directory read, restored on resume.
 */
public class externReadDirFrame {
    public Object result;
    public HandleValue handle;
    public boolean flag;
    public long depth;
    public boolean flag1;
    public String path;
    public Object returnValue;
    public int state;
}
