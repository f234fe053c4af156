package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ObjectValue;

public class ObjectName___detachFrame {
    // Temp variables to keep the strand local state
    public Object _1;
    public ObjectValue _2;
    /**
     * Kept beside _2, so save and restore the two together.
     */
    public boolean _syn0;

    // Named slots, as $value$ObjectName saves and restores them (it uses names, not the numbers above)
    public Object result;
    public ObjectValue listenerObject;
    public boolean isPublicService;

    // Function execution state
    public int state;
}
