package ballerina.io;

/**
 * Saved locals of ReadableCharacterChannel_readXml, kept on the strand while it is yielded.
 */
public class ReadableCharacterChannel_readXmlFrame {
    public Object _1;
    /**
     * Where ReadableCharacterChannel_readXml resumes once the strand runs again.
     */
    public int state;
}
