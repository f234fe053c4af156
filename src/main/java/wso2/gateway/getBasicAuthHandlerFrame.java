/*
 * Holds one ObjectValue, one ArrayValue, three Objects, three Strings, five longs, one boolean and
 * an int state, all at Java defaults at creation.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getBasicAuthHandlerFrame {

    /**
     * The ObjectValue and ArrayValue slots are null until set, not empty.
     */
    public ObjectValue object12;
    public ArrayValue array0;
    public Object value8;
    public Object value9;
    public Object value15;
    public String text6;
    public String text7;
    public String text14;
    public long number1;
    public long number3;
    public long number4;
    public long number11;
    public long number16;
    public boolean flag5;

    public int state;

    public getBasicAuthHandlerFrame() {
    }
}
