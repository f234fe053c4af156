package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Nine public fields without logic; on creation state is 0, all three booleans are false and
 * references are null.
 */
public class MapMessage_setBooleanPropertyFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _8;
    public String _6;
}
