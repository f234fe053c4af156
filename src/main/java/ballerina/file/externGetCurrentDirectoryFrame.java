package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended current-directory lookup, restored on resume.
 */
public class externGetCurrentDirectoryFrame {
    public HandleValue handle;
    public String returnValue;
    public int state;
}
