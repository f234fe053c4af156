/*
 * wrapBooleanToBoolean keeps a handle, two booleans, a boxed Boolean and a state int.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapBooleanToBooleanFrame {
    public int state;
    public HandleValue _0;
    public Boolean $_ret_jobject_var_$;
    public boolean _1;
    public boolean _syn0;
}
