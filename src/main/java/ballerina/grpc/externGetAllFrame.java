/*
 * Saves externGetAll's locals across a strand yield; both the result holder _0 and the native
 * return slot hold an ArrayValue.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externGetAllFrame{
    public ArrayValue _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public ArrayValue $_ret_jobject_var_$;

    public int state;
}
