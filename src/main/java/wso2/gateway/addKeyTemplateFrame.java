/*
 * Stores an int state, a long, two MapValues, Strings, booleans and an Object as public fields
 * with no logic.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class addKeyTemplateFrame {
	public addKeyTemplateFrame() {
	}

	public int state;
	public Object _0;
	public String _1;
	public boolean _syn0;
	public long _2;
	public boolean _syn1;
	public MapValue _3;
	public MapValue _4;
	public String _8;
	public String _11;
}
