/*
 * Public-field holder with no behaviour: Object, ObjectValue, HandleValue and long slots, three
 * boolean flags, three $_…_$ object slots and an int state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externGetFrame {
public Object _0;
public ObjectValue _1;
public boolean _syn0;
public HandleValue _2;
public boolean _syn1;
public long _3;
public boolean _syn2;
public ObjectValue $_param_jobject_var0_$;
public String $_param_jobject_var1_$;
public Long $_param_jobject_var2_$;
public Object $_ret_jobject_var_$;
public int state;
}
