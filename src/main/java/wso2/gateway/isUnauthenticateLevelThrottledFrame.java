/*
 * Holds an int state with public slots for a Ballerina ArrayValue and ObjectValue, a MapValue,
 * Strings, booleans and untyped Objects, all null, false or 0 until a caller writes them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class isUnauthenticateLevelThrottledFrame {
	public int state;
	
	public ArrayValue _0;
	public ObjectValue _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public Object _3;
	public boolean _syn2;
	public String _4;
	public MapValue _6;
	public String _8;
	public String _9;
	public Object _10;
	public String _11;
	public String _13;
	public String _14;
	public boolean _17;
	public String _20;
	public String _21;
	public String _23;
}
