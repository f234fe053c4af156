/*
 * Holds `timeout`'s future, delay, isBuiltin flag and state while its strand is suspended.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.FutureValue;

public class timeoutFrame {
    public FutureValue _0;
        public long _1;
        public boolean _syn0;
        public int state;
}
