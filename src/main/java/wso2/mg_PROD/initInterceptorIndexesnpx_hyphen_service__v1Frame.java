/*
 * Holds five Object slots, _0 to _4, and a resume state that defaults to 0.
 */
package wso2.mg_PROD;

public class initInterceptorIndexesnpx_hyphen_service__v1Frame {
    public Object _0;
    public Object _1;
    public Object _2;
    public Object _3;
    public Object _4;
    public int state = 0;
}
