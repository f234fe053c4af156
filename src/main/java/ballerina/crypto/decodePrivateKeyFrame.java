/*
 * Public-field holder with no methods: Object, String and HandleValue slots, three boolean flags
 * and an int state, and no behavior of its own.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.HandleValue;

public class decodePrivateKeyFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public String _3;
	public boolean _syn2;
	public HandleValue _6;
	public HandleValue _8;
	public int state;
}
