/*
 * State, a _syn flag, two Strings and one MapValue, held as public fields that start at 0, false
 * and null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getThrottleMetaDataFrame {
    public int state;
    public boolean _syn0;
    public String _0;
    public MapValue _1;
    public String _4;
}
