/*
 * Public-field holder: Object and ObjectValue slots, one flag, $_param_jobject_var0_$ and an int
 * state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ObjectValue;

public class externInitFrame {
public Object _0;
public ObjectValue _1;
public boolean _syn0;
public ObjectValue $_param_jobject_var0_$;
public int state;
}
