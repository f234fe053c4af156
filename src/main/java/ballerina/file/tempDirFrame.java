package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended temp-directory call, restored on resume.
 */
public class tempDirFrame {
    public String path;
    public HandleValue handle;
    public Object result;
    public int state;
}
