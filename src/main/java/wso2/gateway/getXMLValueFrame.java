/*
 * State, one _syn flag, two Strings, two XMLValue slots and a boolean, set only by direct field
 * writes and starting at 0, false or null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.XMLValue;

public class getXMLValueFrame {
    public int state;
    public boolean _syn0;
    public String _0;
    public XMLValue _1;
    public boolean _2;
    public XMLValue _5;
    public String _7;
}
