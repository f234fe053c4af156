package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ObjectValue;

public class ObjectName___attachFrame {
    // Temp variables to keep the strand local state
    public Object _1;
    public ObjectValue _2;
    /**
     * Flag kept with _2; _syn1 below does the same for _3.
     */
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;

    // Named slots, as $value$ObjectName saves and restores them (it uses names, not the numbers above)
    public Object result, annData;
    public ObjectValue listenerObject;
    public boolean startOnAttach, isPublicService;

    // Function execution state
    public int state;
}
