/*
 * Models a connection manager object whose only field, poolConfig, is reached by name through get
 * and set. Construction runs in order: $__init$ builds a PoolConfiguration record, stores it in
 * poolConfig, then dispatches to __init, which reads the field back and passes it to
 * initGlobalPool, which hands it to the native pool initialiser in client_connection_pool. Each
 * method can be suspended and resumed. If the strand yields inside a nested call, the method saves
 * its locals and its state number in a frame on the strand's frame stack and returns. When it is
 * invoked again with resumeIndex above zero, it pops that frame and re-enters the pending call.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * This class represents the pool configurations and administers the connection related operations.
 */
public class $value$ConnectionManager extends AbstractObjectValue implements ObjectValue {
    public final BLock $lockpoolConfig = new BLock();

    /**
     * Stays null until $__init$ stores a PoolConfiguration value here; get and set accept only
     * this key.
     */
    MapValue poolConfig;

    /**
     * Hands poolConfig to the native global pool initialiser and returns whatever that call
     * returns. A call cut short by a yield is finished later by calling this method again on the
     * same strand.
     */
    public Object initGlobalPool(Strand __strand, MapValue poolConfig, boolean flag) {
        // A cancelled strand stops here, before any saved frame is popped or any work is done.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this is a resumption: the top frame is popped, and
        // restoring state 1 makes the switch jump straight back to the pending native call.
        if (__strand.resumeIndex > 0) {
            ConnectionManager_initGlobalPoolFrame frame = (ConnectionManager_initGlobalPoolFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            poolConfig = frame._2;
            flag = frame._syn0;
            state = frame.state;
        }
        // Cases fall through on purpose, so a fresh call (state 0) runs into case 1 and then
        // returns from case 2; cases 3 and 4 return the same result.
        switch (state) {
            case 0: {
                int step = 0;
            }
            case 1: {
                // State is recorded before the call so a yield saves 1 and the resumption repeats
                // this call.
                state = 1;
                result = client_connection_pool.externInitGlobalPool(__strand, this, true, poolConfig, true);
                // Breaking instead of returning sends control past the switch to the frame-saving
                // code.
                if (__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int step = 2;
                int stepEnd = 4;
                return result;
            }
            case 3: {
                int step = 3;
                int stepEnd = 4;
                return result;
            }
            case 4: {
                int step = 4;
                return result;
            }
        }
        // Reached only after a yield; the frame is pushed and resumeIndex incremented, so the next
        // invocation on this strand pops it back.
        ConnectionManager_initGlobalPoolFrame frame = new ConnectionManager_initGlobalPoolFrame();
        frame._1 = result;
        frame._2 = poolConfig;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the poolConfig field: state 0 reads it and falls into case 1, whose break goes to
     * the final return. The frame-saving default branch runs only for a state outside 0 to 3.
     */
    public MapValue getPoolConfiguration(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String key = null;
        MapValue config = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ConnectionManager_getPoolConfigurationFrame frame = (ConnectionManager_getPoolConfigurationFrame) __strand.frames[--__strand.resumeIndex];
            config = frame._1;
            key = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                config = (MapValue) this.get("poolConfig");
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3: {
                int step = 3;
                break;
            }
            default: {
                ConnectionManager_getPoolConfigurationFrame frame = new ConnectionManager_getPoolConfigurationFrame();
                frame._1 = config;
                frame._4 = key;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return config;
            }
        }
        return config;
    }

    /**
     * Builds a fresh PoolConfiguration record, runs its $init to fill defaults, stores it as
     * poolConfig, then runs __init through the call dispatcher.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue config = null;
        String key = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ConnectionManager_$__init$Frame frame = (ConnectionManager_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                // ___init.$type$PoolConfiguration supplies the record type the new map is created
                // with.
                config = new $value$PoolConfiguration<>(___init.$type$PoolConfiguration);
                $value$PoolConfiguration.$init(__strand, config);
                key = "poolConfig";
                // Goes through set, so checkFieldUpdate runs before the field is assigned.
                this.set(key, config);
            }
            case 1: {
                state = 1;
                // call returns null for "__init", so result stays null on this path whatever
                // __init produced.
                result = this.call(__strand, "__init", new Object[0]);
                if (__strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int step = 2;
                int stepEnd = 4;
                return result;
            }
            case 3: {
                int step = 3;
                int stepEnd = 4;
                return result;
            }
            case 4: {
                int step = 4;
                return result;
            }
        }
        // Saves config and key along with state 1, so a resumed run skips rebuilding the record
        // and repeats only the __init call.
        ConnectionManager_$__init$Frame frame = new ConnectionManager_$__init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame._6 = key;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads poolConfig and passes it with true to initGlobalPool. On a path that does not yield,
     * result is reset to null, so the value held in callResult is not returned.
     */
    public Object __init(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue config = null;
        String key = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ConnectionManager___initFrame frame = (ConnectionManager___initFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            config = frame._3;
            key = frame._5;
            callResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                key = "poolConfig";
                config = (MapValue) this.get(key);
            }
            case 1: {
                state = 1;
                // Dispatched by name; call casts the second element to Boolean and returns null
                // for "initGlobalPool".
                callResult = this.call(__strand, "initGlobalPool", new Object[]{ config, true });
                if (__strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2: {
                int step = 2;
                int stepEnd = 4;
                return result;
            }
            case 3: {
                int step = 3;
                int stepEnd = 4;
                return result;
            }
            case 4: {
                int step = 4;
                return result;
            }
        }
        ConnectionManager___initFrame frame = new ConnectionManager___initFrame();
        frame._1 = result;
        frame._3 = config;
        frame._5 = key;
        frame._6 = callResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public $value$ConnectionManager(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] paramValues) {
        switch (methodName) {
            case "__init": {
                this.__init(strand);
                return null;
            }
            case "$__init$": {
                this.$__init$(strand);
                return null;
            }
            case "initGlobalPool": {
                this.initGlobalPool(strand, (MapValue) paramValues[0], (Boolean) paramValues[1]);
                return null;
            }
            case "getPoolConfiguration": {
                return this.getPoolConfiguration(strand);
            }
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(String key) {
        // Only "poolConfig" is readable; every other key throws rather than returning null.
        switch (key) {
            case "poolConfig": {
                return poolConfig;
            }
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }

    @Override
    public void set(String key, Object value) {
        // Validation runs before the key is matched, so it also sees names that then throw below.
        this.checkFieldUpdate(key, value);
        switch (key) {
            case "poolConfig": {
                poolConfig = (MapValue) value;
                return;
            }
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }
}
