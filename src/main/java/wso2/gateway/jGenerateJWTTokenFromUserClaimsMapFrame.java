/*
 * Holds four MapValue slots, an Object, a String, two booleans and an int state, the same layout
 * and types as jGenerateJWTTokenFrame.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class jGenerateJWTTokenFromUserClaimsMapFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public Object _0;
	public MapValue $_param_jobject_var0_$;
	public MapValue $_param_jobject_var1_$;
	public MapValue _1;
	public MapValue _2;
	public String $_ret_jobject_var_$;
	public int state;
	
}
