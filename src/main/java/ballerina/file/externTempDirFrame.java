package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended temp-directory lookup, restored on resume.
 */
public class externTempDirFrame {
    public HandleValue handle;
    public String returnValue;
    public int state;
}
