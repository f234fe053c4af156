/*
 * Saved Object result, a MapValue local and resume state, in the same frame pattern.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_java_arrays__init_Frame {
    public Object return$variable$;
    public MapValue $mapSubtype$initConfig;
    public int state;
}
