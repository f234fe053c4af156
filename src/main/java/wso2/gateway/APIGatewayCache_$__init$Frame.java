/*
 * Mutable holder with no methods: only an int state and one Object field, both starting at 0 and
 * null.
 */
package wso2.gateway;

public class APIGatewayCache_$__init$Frame {
    public int state;
    public Object _1;
}
