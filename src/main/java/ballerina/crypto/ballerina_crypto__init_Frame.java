/*
 * Public-field holder: an Object slot, a MapValue slot and an int state, with no methods.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_crypto__init_Frame {
	public Object _0;
	public MapValue _1;
	public int state;
}
