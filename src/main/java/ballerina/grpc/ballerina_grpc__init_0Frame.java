/*
 * Mutable holder for saved values and an int state field.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ObjectValue;

public class ballerina_grpc__init_0Frame {
    public Object _0;
    public ObjectValue _1;
    public Object _4;
    public int state;
}
