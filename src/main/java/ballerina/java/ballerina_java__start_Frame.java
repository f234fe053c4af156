/*
 * Public holder for one Object and an integer resume state.
 */
package ballerina.java;

public class ballerina_java__start_Frame{

    public Object _0;

    public int state;

public ballerina_java__start_Frame(){ }
}
