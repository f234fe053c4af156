/*
 * Public-field holder with no methods: String, ArrayValue and HandleValue slots, one boolean flag
 * and an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class crc32bFrame {
	public String _0;
	public ArrayValue _1;
	public boolean _syn0;
	public HandleValue _4;
	public String _5;
	public int state;
}
