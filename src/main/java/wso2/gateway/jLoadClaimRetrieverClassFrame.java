/*
 * Holds three HandleValues, three Strings, a Ballerina MapValue alongside a BMap slot, six
 * booleans and an int state. BMap is an interface type from the runtime's api package, so that
 * slot accepts any implementation of it.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BMap;

public class jLoadClaimRetrieverClassFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _syn2;
	
	public boolean _syn3;
	
	public boolean _0;
	public HandleValue _1;
	public HandleValue _2;
	public HandleValue _3;
	public MapValue _4;
	public String $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public String $_param_jobject_var2_$;
	public BMap $_param_jobject_var3_$;
	public boolean $_ret_jobject_var_$;
	public int state;
	
}
