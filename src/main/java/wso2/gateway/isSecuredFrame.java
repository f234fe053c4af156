/*
 * Holds an int state plus public slots of Strings, booleans, Ballerina MapValues and untyped
 * Objects, with no methods, so any code holding the instance shares and changes the same values.
 * The Object fields accept any reference, so a reader must check the runtime type before casting.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class isSecuredFrame {
	public int state;
	
	public boolean _0;
	public String _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public Object _3;
	public Object _5;
	public Object _6;
	public Object _8;
	public MapValue _9;
	public Object _13;
	public Object _14;
	public Object _18;
	public Object _21;
	public boolean _22;
	public MapValue _25;
	public String _27;
	public boolean _28;
	public boolean _32;
	public String _33;
	public String _34;
	public Object _35;
	public Object _37;
	public Object _38;
	public Object _41;
	public boolean _42;
	public Object _43;
	public boolean _47;
	public MapValue _49;
	public MapValue _53;
	public String _55;
	public boolean _57;
	public boolean _61;
	public String _62;
	public String _63;
	public Object _64;
}
