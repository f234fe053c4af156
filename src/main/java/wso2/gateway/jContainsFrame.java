/*
 * Holds two HandleValues, a CharSequence slot that accepts a String or StringBuilder alike, four
 * booleans and an int state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jContainsFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _0;
	public HandleValue _1;
	public HandleValue _2;
	public CharSequence $_param_jobject_var1_$;
	public boolean $_ret_jobject_var_$;
	public int state;
	
}
