/*
 * Frame that Principal__init_ pushes and pops to save self, result and state.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.MapValue;

public class Principal__init_Frame {
    public MapValue $__self;
    public Object _1;
    public int state;

}
