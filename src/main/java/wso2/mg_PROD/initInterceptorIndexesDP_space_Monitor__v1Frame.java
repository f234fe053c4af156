/*
 * Holds one Object slot and a resume state that defaults to 0.
 */
package wso2.mg_PROD;

public class initInterceptorIndexesDP_space_Monitor__v1Frame {
    public Object _0;
    public int state = 0;
}
