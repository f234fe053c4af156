/*
 * Holds an int state, a String, a HandleValue and two booleans publicly.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class isSubLevelThrottledFrame {
	public int state;
	
	public boolean _0;
	public String _1;
	public boolean _syn0;
	public HandleValue _2;
}
