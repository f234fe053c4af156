package wso2.gateway;

import org.ballerinalang.jvm.values.FutureValue;

/**
 * Public, mutable fields hold strings, _syn booleans, an untyped Object and a Ballerina
 * FutureValue, all null, false or zero until written.
 */
public class KeyMappingDataStore___initFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public String _7;
    public String _10;
    public String _12;
    public String _13;
    public String _15;
    /**
     * Assigning a future to this field neither waits on it nor completes it.
     */
    public FutureValue _17;
    public int state;
}
