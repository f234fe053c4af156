/*
 * Holds an Object slot, a MapValue slot, a boolean flag and a resume state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;

public class initiatePersistentRevokedTokenRetrievalFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public int state = 0;
}
