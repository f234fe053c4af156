/*
 * Holds one ObjectValue, one MapValue, one Object, four Strings, one boolean and an int state;
 * every reference starts null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getContextFrame {

    public ObjectValue object1;
    public MapValue map2;
    public Object value7;
    public String text0;
    public String text6;
    public String text9;
    public String text11;
    public boolean synFlag0;

    public int state;

    public getContextFrame() {
    }
}
