/*
 * Mutable holder for one saved value and an int state field.
 */
package ballerina.grpc;

public class ballerina_grpc__start_Frame {
    public Object _0;
    public int state;
}
