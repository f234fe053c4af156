/*
 * Stores the result (_0), the loaded value (_1) and the switch state of startupExtension when that
 * method pauses.
 */
package wso2.mg_PROD;

public class startupExtensionFrame {

    public Object _0;
    public Object _1;

    public int state;
}
