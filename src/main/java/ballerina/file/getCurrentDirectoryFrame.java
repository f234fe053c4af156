package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended current-directory call, restored on resume.
 */
public class getCurrentDirectoryFrame {
    public String path;
    public HandleValue handle;
    public Object result;
    public int state;
}
