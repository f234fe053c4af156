/*
 * Holds every local of cache_errors.prepareError while its strand is suspended. The numbered
 * fields follow the mapping in that method, _syn0 to _syn2 keep the three provided flags, and
 * state is the case to resume at.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class prepareErrorFrame {
public ErrorValue _0;
public String _1;
public boolean _syn0;
public Object _2;
public boolean _syn1;
public Object _4;
public Object _5;
public boolean _syn2;
public Object _7;
public String _8;
public Object _10;
public String _11;
public boolean _12;
public Object _13;
public Object _16;
public Object _18;
public String _19;
public boolean _20;
public Object _21;
public Object _23;
public ErrorValue _24;
public boolean _25;
public String _28;
public MapValue _29;
public MapValue _30;
public String _32;
public Object _33;
public String _36;
public Object _37;
public ErrorValue _38;
public String _41;
public Object _43;
public String _45;
public MapValue _46;
public MapValue _47;
public String _49;
public Object _50;
public String _53;
public Object _55;
public int state;
}
