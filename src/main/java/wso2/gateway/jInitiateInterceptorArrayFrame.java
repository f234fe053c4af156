/*
 * Holds one long, one int, an Object, a boolean and an int state publicly.
 */
package wso2.gateway;

public class jInitiateInterceptorArrayFrame {
	public boolean _syn0;
	
	public Object _0;
	public long _1;
	public int $_param_jobject_var0_$;
	public int state;
	
}
