/*
 * Four long slots, four int slots, four booleans, an Object and an int state, all public.
 */
package wso2.gateway;

public class jInitThrottleDataPublisherFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _syn2;
	
	public boolean _syn3;
	
	public Object _0;
	public long _1;
	public long _2;
	public long _3;
	public long _4;
	/**
	 * A 32-bit field: storing a long here needs an explicit cast, and values outside the int range
	 * would not survive it.
	 */
	public int $_param_jobject_var0_$;
	public int $_param_jobject_var1_$;
	public int $_param_jobject_var2_$;
	public int $_param_jobject_var3_$;
	public int state;
	
}
