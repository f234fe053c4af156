package ballerina.io;

import org.ballerinalang.jvm.values.XMLValue;

/**
 * Saved locals of WritableCharacterChannel_writeXml, kept on the strand while it is yielded.
 */
public class WritableCharacterChannel_writeXmlFrame {
    public Object _1;
    public XMLValue _2;
    public boolean _syn0;
    /**
     * Where WritableCharacterChannel_writeXml resumes once the strand runs again.
     */
    public int state;
}
