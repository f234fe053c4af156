/*
 * Public holder for one Object, one MapValue and an integer resume state.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_java__init_Frame{

    public Object _0;
    public MapValue _1;

    public int state;

public ballerina_java__init_Frame(){ }
}
