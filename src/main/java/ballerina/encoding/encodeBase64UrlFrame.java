package ballerina.encoding;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * This class will be used to represent the function frame.
 */
public class encodeBase64UrlFrame {
    public String _0;
    public ArrayValue _1;
    public boolean _syn0;
    public HandleValue _4;
    public String _5;
    /**
     * Resume point; the other fields hold locals across a suspension.
     */
    public int state;
}
