package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended exists check, restored on resume.
 */
public class externExistsFrame {
    public boolean result;
    public HandleValue handle;
    public boolean flag;
    public String path;
    public boolean returnValue;
    public int state;
}
