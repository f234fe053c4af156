/*
 * Saved result, parameters and resume state for cast, kept across a strand yield.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class castFrame {
    public Object return$variable$;
    public ObjectValue object;
    public boolean cl$anon$res;
    public TypedescValue type;
    public boolean cl$anon$res$1;
    public int state;
}
