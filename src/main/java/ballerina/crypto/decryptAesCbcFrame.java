/*
 * Public-field holder with no methods: three ArrayValue slots, Object, String and HandleValue
 * slots, four boolean flags and an int state, with no behavior of its own.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class decryptAesCbcFrame {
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
	public String _10;
	public HandleValue _12;
	public int state;
}
