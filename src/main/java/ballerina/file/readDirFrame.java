package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended directory read, restored on resume.
 */
public class readDirFrame {
    public Object result;
    public String path;
    public boolean flag;
    public long depth;
    public boolean flag1;
    public HandleValue handle;
    public int state;
}
