/*
 * Public-field holder with no methods: two ArrayValue slots, Object, String and HandleValue slots,
 * three boolean flags and an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class decryptAesEcbFrame {
	public Object _0;
	public ArrayValue _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public Object _3;
	public boolean _syn2;
	public String _5;
	public String _8;
	public HandleValue _10;
	public int state;
}
