/*
 * Holds `sleep`'s result, duration, isBuiltin flag and state while its strand is suspended.
 */
package ballerina.runtime;

public class sleepFrame {
    public Object _0;
        public long _1;
        public boolean _syn0;
        public int state;
}
