package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

// This object holds the state of a function frame.

public class jgetAliasFromRequestFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_param_jobject_var0_$;
    public String $_ret_jobject_var_$;
    /**
     * Starts at 0 in a new frame. Both String fields and the handle _1 are null until assigned.
     */
    public int state;
}
