package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Holds handles and state across a yield; javaClassByteArray and javaClassByteArray$1 differ in
 * type.
 */
public class toStringInternalFrame {
    public HandleValue handle;
    public HandleValue javaClassByteArray;
    public boolean cl$anon$res;
    public String javaClassByteArray$1;
    public int state;
}
