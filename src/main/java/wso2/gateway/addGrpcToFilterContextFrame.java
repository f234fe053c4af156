/*
 * Bundles an int state with public ObjectValue, MapValue, String, boolean and Object fields; no
 * methods act on them, so callers own every read and write.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class addGrpcToFilterContextFrame {
	/**
	 * All fields start at Java defaults, so the MapValue and ObjectValue fields stay null until
	 * assigned.
	 */
	public addGrpcToFilterContextFrame() {
	}

	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public MapValue _2;
	public Object _4;
	public boolean _5;
	public MapValue _6;
	public String _8;
	public String _9;
	public Object _10;
	public boolean _11;
	public MapValue _12;
	public String _14;
	public String _15;
	public String _16;
	public String _17;
	public String _18;
	public MapValue _19;
	public String _21;
	public String _22;
	public Object _23;
	public String _24;
	public String _25;
	public Object _26;
}
