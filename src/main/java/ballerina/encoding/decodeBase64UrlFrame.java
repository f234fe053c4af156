package ballerina.encoding;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * This class will be used to represent the function frame.
 */
public class decodeBase64UrlFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public HandleValue _3;
    /**
     * Resume point; the other fields hold locals across a suspension.
     */
    public int state;
}
