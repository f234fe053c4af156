/*
 * Holds eight HandleValues, eight Strings, four Ballerina ArrayValues, two longs, two ints,
 * sixteen booleans and an int state, all as public fields with no methods. The _syn flags run from
 * _syn0 to _syn12 but are declared in text order, _syn10 to _syn12 before _syn2, which has no
 * effect on how Java reads or writes them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class jLoadJWTGeneratorClassFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _syn10;
	
	public boolean _syn11;
	
	public boolean _syn12;
	
	public boolean _syn2;
	
	public boolean _syn3;
	
	public boolean _syn4;
	
	public boolean _syn5;
	
	public boolean _syn6;
	
	public boolean _syn7;
	
	public boolean _syn8;
	
	public boolean _syn9;
	
	public boolean _0;
	public HandleValue _1;
	public HandleValue _2;
	public HandleValue _3;
	public HandleValue _4;
	public HandleValue _5;
	public HandleValue _6;
	public HandleValue _7;
	public long _8;
	public ArrayValue _9;
	public boolean _10;
	public long _11;
	public HandleValue _12;
	public ArrayValue _13;
	public String $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public String $_param_jobject_var2_$;
	public String $_param_jobject_var3_$;
	public String $_param_jobject_var4_$;
	public String $_param_jobject_var5_$;
	public String $_param_jobject_var6_$;
	public int $_param_jobject_var7_$;
	/**
	 * Keeps only a reference to a Ballerina array, so changes made through any other holder of the
	 * same array show here too.
	 */
	public ArrayValue $_param_jobject_var8_$;
	public int $_param_jobject_var10_$;
	public String $_param_jobject_var11_$;
	public ArrayValue $_param_jobject_var12_$;
	public boolean $_ret_jobject_var_$;
	public int state;
	
}
