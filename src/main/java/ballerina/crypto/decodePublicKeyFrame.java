/*
 * Public-field holder with no methods: Object, String and HandleValue slots, two boolean flags and
 * an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.HandleValue;

public class decodePublicKeyFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public HandleValue _5;
	public int state;
}
