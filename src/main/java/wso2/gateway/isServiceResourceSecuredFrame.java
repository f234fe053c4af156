/*
 * Public-field holder for an int state, booleans, Objects, one MapValue and one String, all
 * defaulting to false, 0 or null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class isServiceResourceSecuredFrame {
	public int state;
	
	public boolean _0;
	public Object _1;
	public boolean _syn0;
	public boolean _2;
	public boolean _4;
	public boolean _6;
	public Object _7;
	public MapValue _9;
	public String _11;
	public Object _13;
	public boolean _14;
	public boolean _16;
	public boolean _18;
}
