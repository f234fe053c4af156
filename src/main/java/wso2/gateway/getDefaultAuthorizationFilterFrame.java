/*
 * Holds eight ObjectValue slots, seven Object slots, one boolean and an int state, with every
 * reference null at creation.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class getDefaultAuthorizationFilterFrame {

    public ObjectValue object1;
    public ObjectValue object2;
    public ObjectValue object8;
    public ObjectValue object9;
    public ObjectValue object20;
    public ObjectValue object21;
    public ObjectValue object30;
    public ObjectValue object31;
    /**
     * The Object slots, including value0 declared last, can hold any reference and start null.
     */
    public Object value6;
    public Object value13;
    public Object value26;
    public Object value27;
    public Object value36;
    public Object value37;
    public Object value0;
    public boolean flag15;

    public int state;

    public getDefaultAuthorizationFilterFrame() {
    }
}
