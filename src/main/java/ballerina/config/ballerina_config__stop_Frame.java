package ballerina.config;

/**
 * Saved locals of ballerina_config__stop, kept on the strand while it is yielded.
 */
public class ballerina_config__stop_Frame {
    public Object _0;
    public int state;
}
