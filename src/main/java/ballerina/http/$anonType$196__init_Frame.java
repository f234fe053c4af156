/*
 * Public-field holder with no methods: an int state, a MapValue named $__self and one Object.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$196__init_Frame {

    public int state;
    public MapValue $__self;
    public Object _1;
}
