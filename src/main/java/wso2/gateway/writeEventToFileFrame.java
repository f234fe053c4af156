/*
 * Holds one frame's values in public slots of Object, String, long, boolean, MapValue, ObjectValue
 * and ErrorValue type, plus an int state that starts at 0. It does no work itself, so every value
 * passes through direct field access, and unset slots stay null, false or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class writeEventToFileFrame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public boolean _syn0;

  public String _2;
  public String _3;
  public String _4;
  public String _5;
  public String _6;
  public ObjectValue _8;
  public String _11;
  public String _12;
  public boolean _13;
  public Object _14;
  public ObjectValue _15;
  public ObjectValue _16;
  public String _20;
  public Object _21;
  public Object _23;
  public String _26;
  public long _27;
  public boolean _29;
  public Object _32;
  /**
   * There are two ErrorValue slots, _33 and _40, and they are independent fields that nothing here
   * links.
   */
  public ErrorValue _33;
  public boolean _35;
  public Object _36;
  public Object _39;
  public ErrorValue _40;
  public Object _43;
  public String _44;
  public String _45;
  public Object _46;
  public int state = 0;

  public writeEventToFileFrame() {
  }
}
