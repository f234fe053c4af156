package ballerina.io;

/**
 * Saved locals of ReadableCharacterChannel_readJson, kept on the strand while it is yielded.
 */
public class ReadableCharacterChannel_readJsonFrame {
    public Object _1;
    /**
     * Where ReadableCharacterChannel_readJson resumes once the strand runs again.
     */
    public int state;
}
