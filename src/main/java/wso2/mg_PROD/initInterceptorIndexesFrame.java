/*
 * Holds six Object slots, _0 to _5, plus a zero-initialised resume state.
 */
package wso2.mg_PROD;

public class initInterceptorIndexesFrame {
    public Object _0;
    public Object _1;
    public Object _2;
    public Object _3;
    public Object _4;
    public Object _5;
    public int state = 0;
}
