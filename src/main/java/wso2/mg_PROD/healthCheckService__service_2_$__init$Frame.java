/*
 * Holds one Object slot and a resume state that starts at 0.
 */
package wso2.mg_PROD;

public class healthCheckService__service_2_$__init$Frame {
    public Object _1;
    public int state = 0;
}
