/*
 * Public holder for a saved result, a self map and an integer resume state.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.MapValue;

public class FieldData__init_Frame{

    public Object _1;
    public MapValue $__self;

    public int state;

public FieldData__init_Frame(){ }
}
