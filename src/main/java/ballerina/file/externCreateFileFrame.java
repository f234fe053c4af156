package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended file-create call, restored on resume.
 */
public class externCreateFileFrame {
    public Object result;
    public HandleValue handle;
    public boolean flag;
    public String path;
    public Object returnValue;
    public int state;
}
