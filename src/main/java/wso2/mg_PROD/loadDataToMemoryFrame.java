/*
 * Holds a single Object slot and a resume state that starts at 0.
 */
package wso2.mg_PROD;

public class loadDataToMemoryFrame {
    public Object _0;
    public int state = 0;
}
