/*
 * Public-field holder with no methods: Object, ObjectValue, HandleValue and Object slots, three
 * flags, an ObjectValue, a String, a BMap and an int state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BMap;

public class externPutFrame {
public Object _0;
public ObjectValue _1;
public boolean _syn0;
public HandleValue _2;
public boolean _syn1;
public Object _3;
public boolean _syn2;
public ObjectValue $_param_jobject_var0_$;
public String $_param_jobject_var1_$;
public BMap $_param_jobject_var2_$;
public int state;
}
