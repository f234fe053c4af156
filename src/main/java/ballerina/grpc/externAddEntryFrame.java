/*
 * Saves externAddEntry's locals across a strand yield: the arguments, their provided flags, the
 * working copies and the switch state, with no native return slot.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externAddEntryFrame{
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;

    public int state;
}
