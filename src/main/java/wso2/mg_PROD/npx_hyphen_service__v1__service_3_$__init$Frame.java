/*
 * Holds one Object slot and a resume state that starts at 0.
 */
package wso2.mg_PROD;

public class npx_hyphen_service__v1__service_3_$__init$Frame {
    public Object _1;
    public int state = 0;
}
