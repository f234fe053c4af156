package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of a suspended file-info call, restored on resume.
 */
public class getFileInfoFrame {
    public Object result;
    public String path;
    public boolean flag;
    public HandleValue handle;
    public int state;
}
