package ballerina.grpc;

/**
 * Locals of $moduleInit, saved when its strand yields and restored on resume (fields as grpc/___init.java
 * saves and restores them).
 */
public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    /**
     * Every local the method uses must have a field here, or it is lost on resume.
     */
    public int state;
}
