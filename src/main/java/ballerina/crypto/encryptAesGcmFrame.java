/*
 * Public-field holder with no methods: three ArrayValue slots, Object, String, long and
 * HandleValue slots, five boolean flags and an int state, with nothing that reads or checks them
 * here.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class encryptAesGcmFrame {
	public Object _0;
	public ArrayValue _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public ArrayValue _3;
	public boolean _syn2;
	public Object _4;
	public boolean _syn3;
	public String _6;
	public long _7;
	public boolean _syn4;
	public String _12;
	public HandleValue _14;
	public int state;
}
