/*
 * Holds public slots of Object, String, boolean, long, MapValue and ObjectValue type, plus an int
 * state that starts at 0. The class has no logic, and fields not set by a caller keep their Java
 * defaults.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class validateSubscriptionsFrame {
  // Local var registry
  public Object _0;
  public String _1;

  public boolean _syn0;

  /**
   * Each slot from _2 through _6 is followed by its own _syn flag, so the flags run from _syn0 to
   * _syn5.
   */
  public MapValue _2;
  public boolean _syn1;
  public boolean _3;
  public boolean _syn2;
  public String _4;
  public boolean _syn3;
  public boolean _5;
  public boolean _syn4;
  public ObjectValue _6;
  public boolean _syn5;
  public boolean _7;
  public Object _9;
  public String _12;
  public boolean _19;
  public boolean _20;
  public String _29;
  public String _30;
  public Object _31;
  public boolean _33;
  public MapValue _34;
  public Object _36;
  public MapValue _37;
  public String _39;
  public String _40;
  public boolean _42;
  public long _44;
  public Object _45;
  public String _46;
  public int state = 0;

  public validateSubscriptionsFrame() {
  }
}
