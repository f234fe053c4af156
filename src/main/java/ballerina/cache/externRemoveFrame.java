/*
 * Public-field holder with no methods: Object, ObjectValue and HandleValue slots, two flags, an
 * ObjectValue, a String and an int state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externRemoveFrame {
public Object _0;
public ObjectValue _1;
public boolean _syn0;
public HandleValue _2;
public boolean _syn1;
public ObjectValue $_param_jobject_var0_$;
public String $_param_jobject_var1_$;
public int state;
}
