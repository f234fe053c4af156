/*
 * Holds seven Object slots, _0 to _6, plus a resume state field that starts at 0.
 */
package wso2.mg_PROD;

public class initInterceptorIndexespmg_hyphen_nxn_hyphen_metrics__v1Frame {
    public Object _0;
    public Object _1;
    public Object _2;
    public Object _3;
    public Object _4;
    public Object _5;
    public Object _6;
    public int state = 0;
}
