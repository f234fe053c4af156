/*
 * Saved strand frame that TrustStore__init_ fills with its result, self map and switch state, then
 * restores on resume.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.MapValue;

public class TrustStore__init_Frame {
	public Object _1;
	public MapValue $__self;
	public int state;
}
