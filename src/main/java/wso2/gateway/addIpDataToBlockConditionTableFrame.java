/*
 * Keeps an int state and public fields of the Ballerina MapValue and ErrorValue types alongside
 * Strings, booleans and Objects, with no behavior beyond storage.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class addIpDataToBlockConditionTableFrame {
	/**
	 * Nothing is initialized here, so each ErrorValue field is null and each boolean is false
	 * until a caller writes it.
	 */
	public addIpDataToBlockConditionTableFrame() {
	}

	public int state;
	public Object _0;
	public MapValue _1;
	public boolean _syn0;
	public String _2;
	public String _3;
	public String _4;
	public String _6;
	public String _7;
	public Object _8;
	public Object _9;
	public MapValue _12;
	public boolean _13;
	public MapValue _15;
	public Object _17;
	public Object _18;
	public MapValue _21;
	public MapValue _22;
	public Object _24;
	public boolean _25;
	public String _27;
	public String _28;
	public ErrorValue _29;
	public Object _31;
	public String _33;
	public String _34;
	public ErrorValue _35;
	public Object _37;
}
