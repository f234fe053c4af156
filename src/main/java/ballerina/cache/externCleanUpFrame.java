/*
 * Plain holder of public fields with no methods: Object, ObjectValue and long slots, two flags,
 * $_param_jobject_var0_$, $_param_jobject_var1_$ and an int state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ObjectValue;

public class externCleanUpFrame {
public Object _0;
public ObjectValue _1;
public boolean _syn0;
public long _2;
public boolean _syn1;
public ObjectValue $_param_jobject_var0_$;
public Long $_param_jobject_var1_$;
public int state;
}
