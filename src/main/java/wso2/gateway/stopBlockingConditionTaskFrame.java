/*
 * Holds a frame's values in public slots of Object, boolean, String and ErrorValue type, plus an
 * int state that starts at 0. There is no logic, so callers read and write every field directly.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;

public class stopBlockingConditionTaskFrame {
  // Local var registry
  public Object _0;
  public boolean _1;

  public boolean _syn0;

  public String _3;
  public String _4;
  public Object _5;
  public String _6;
  public String _7;
  public String _8;
  public String _9;
  public Object _10;
  public Object _11;
  public boolean _14;
  public String _16;
  public String _17;
  public ErrorValue _18;
  public Object _20;
  public String _21;
  public String _22;
  public Object _23;
  public int state = 0;

  public stopBlockingConditionTaskFrame() {
  }
}
