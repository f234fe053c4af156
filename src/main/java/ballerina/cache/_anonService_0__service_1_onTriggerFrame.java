/*
 * Holds onTrigger's locals while its strand is suspended: _1 the return value, _2 the cache
 * object, _syn0 its provided flag, _4 canCleanUp, _7 currentTime and _8 the cleanup result.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ObjectValue;

public class _anonService_0__service_1_onTriggerFrame {

    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public boolean _4;
    public long _7;
    public Object _8;
    /**
     * onTrigger saves only 2 or 3 here, the steps that can yield.
     */
    public int state;
}
