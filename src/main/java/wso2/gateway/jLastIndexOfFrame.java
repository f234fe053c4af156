/*
 * Holds two HandleValues, a String, a long _0 beside an int result slot, two booleans and an int
 * state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jLastIndexOfFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public long _0;
	public HandleValue _1;
	public HandleValue _2;
	public String $_param_jobject_var1_$;
	public int $_ret_jobject_var_$;
	public int state;
	
}
