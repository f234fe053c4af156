/*
 * Holds one ObjectValue, six Object slots, one MapValue, six Strings, five booleans and an int
 * state; the empty constructor leaves all of them at Java defaults.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getAuthHeaderFromFilterContextFrame {

    /**
     * ObjectValue and MapValue slots start null, so a read before assignment gets null rather than
     * an empty object or map.
     */
    public ObjectValue object1;
    public Object value5;
    public Object value11;
    public Object value12;
    public Object value13;
    public Object value16;
    public Object value18;
    public MapValue map24;
    public String text0;
    public String text2;
    public String text9;
    public String text28;
    public String text30;
    public String text37;
    public boolean synFlag0;
    public boolean flag17;
    public boolean flag22;
    public boolean flag32;
    public boolean flag38;

    public int state;

    public getAuthHeaderFromFilterContextFrame() {
    }
}
