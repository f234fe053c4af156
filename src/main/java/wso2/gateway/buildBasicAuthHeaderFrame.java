/*
 * Stores Strings, two ArrayValues and booleans as public fields with an int state; it holds data
 * and runs no logic.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;

public class buildBasicAuthHeaderFrame {
	public buildBasicAuthHeaderFrame() {
	}

	public int state;
	public String _0;
	public String _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public String _3;
	public String _5;
	public String _6;
	public String _9;
	public ArrayValue _11;
	public ArrayValue _13;
	public String _14;
	public String _15;
}
