/*
 * Holds an Object, a MapValue, a BMap slot, a boolean and an int state publicly.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BMap;

public class jSetTMBinaryAgentConfigurationFrame {
	public boolean _syn0;
	
	public Object _0;
	public MapValue _1;
	public BMap $_param_jobject_var0_$;
	public int state;
	
}
