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

    // Function execution state
    public int state;
}
