/*
 * Holds two ArrayValues, three Objects, two MapValues, seven Strings, four longs, five booleans
 * and an int state, with no behavior of its own.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class getAuthProvidersFrame {

    /**
     * ArrayValue slots, null until set; an unwritten slot is not an empty array.
     */
    public ArrayValue array0;
    public ArrayValue array8;
    public Object value7;
    public Object value11;
    public Object value27;
    /**
     * MapValue slots, also null until assigned.
     */
    public MapValue map18;
    public MapValue map34;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text6;
    public String text20;
    public String text36;
    public long number10;
    public long number21;
    public long number23;
    public long number24;
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean flag15;
    public boolean flag25;
    public boolean flag31;

    public int state;

    public getAuthProvidersFrame() {
    }
}
