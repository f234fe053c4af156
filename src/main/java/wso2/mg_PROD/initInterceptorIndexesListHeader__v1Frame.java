/*
 * Holds two Object slots and a resume state that starts at zero.
 */
package wso2.mg_PROD;

public class initInterceptorIndexesListHeader__v1Frame {
    public Object _0;
    public Object _1;
    public int state = 0;
}
