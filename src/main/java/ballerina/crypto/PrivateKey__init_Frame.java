/*
 * Public-field holder with the same layout as TrustStore__init_Frame and no logic.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.MapValue;

public class PrivateKey__init_Frame {
	public Object _1;
	public MapValue $__self;
	public int state;
}
