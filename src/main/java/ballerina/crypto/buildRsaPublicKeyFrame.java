/*
 * Public-field holder with no methods: Object, String and HandleValue slots, two boolean flags and
 * an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.HandleValue;

public class buildRsaPublicKeyFrame {
	public Object _0;
	public String _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public HandleValue _4;
	public HandleValue _6;
	public int state;
}
