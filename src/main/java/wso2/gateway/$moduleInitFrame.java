/*
 * Mutable holder with no methods: an int state, an Object field _ret and one boolean.
 */
package wso2.gateway;

public class $moduleInitFrame {
    public int state;
    public Object _ret;
    public boolean _0;
}
