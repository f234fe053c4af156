/*
 * Public-field holder with one Object slot and an int state, and no methods.
 */
package ballerina.crypto;

public class ballerina_crypto__stop_Frame {
	public Object _0;
	public int state;
}
