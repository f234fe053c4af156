/*
 * Holds two ObjectValues, two MapValues, two Objects, eleven Strings, five booleans, two longs and
 * an int state, all at Java defaults until written.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getClientIpFrame {

    /**
     * Runtime object and map slots start null, so code reading them before they are set must
     * handle null.
     */
    public ObjectValue object1;
    public ObjectValue object2;
    public MapValue map24;
    public MapValue map32;
    public Object value10;
    public Object value14;
    public String text0;
    public String text3;
    public String text5;
    public String text8;
    public String text13;
    public String text22;
    public String text26;
    public String text27;
    public String text29;
    public String text34;
    public String text35;
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean flag6;
    public boolean flag15;
    public boolean flag30;
    /**
     * The two long slots are declared after the booleans and start at 0.
     */
    public long number19;
    public long number20;

    public int state;

    public getClientIpFrame() {
    }
}
