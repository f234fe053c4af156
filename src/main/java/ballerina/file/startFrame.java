/*
 * Carries start's arguments, its locals and its state number across a yield; it has the same
 * fields as initEndpointFrame.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.ObjectValue;

public class startFrame {
    public Object result;
    public ObjectValue fileListener;
    public boolean flag;
    public ObjectValue endpoint;
    public Object raw;
    public int state;
}
