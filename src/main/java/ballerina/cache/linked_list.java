/*
 * Wraps the native Lock's init, tryLock and releaseLock so they can run on a strand that may
 * suspend. All three follow one pattern. On entry, a positive resumeIndex pops the method's frame
 * and restores its state. In case 1, a strand marked blocked on extern means the native call has
 * already run, so the flag is cleared and the call is not repeated. If the strand has yielded,
 * result and state are pushed in a new frame and the method returns early, to be called again
 * later.
 */
package ballerina.cache;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.stdlib.cache.nativeimpl.Lock;

public class linked_list {

    /**
     * Returns null both when done and when suspended. A cancelled strand throws before the lock is
     * touched.
     */
    public static Object externLockInit(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externLockInitFrame frame = (externLockInitFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                // On resume after the extern call, the flag is cleared instead of initialising the
                // lock a second time.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    Lock.init();
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
        }
        externLockInitFrame frame = new externLockInitFrame();
        frame._0 = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the outcome of Lock.tryLock. A call that suspends before finishing returns false.
     */
    public static boolean tryLock(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        boolean locked = false;
        boolean result = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            tryLockFrame frame = (tryLockFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            locked = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On resume, the native result comes from __strand.returnValue and is
                        // converted to a Java boolean rather than calling tryLock again.
                        locked = TypeChecker.anyToJBoolean(__strand.returnValue);
                    } else {
                        locked = Lock.tryLock();
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    result = locked;
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable ex) {
            throw BallerinaErrors.createInteropError(ex);
        }
        // locked is saved next to result so the resumed call still has the native outcome.
        tryLockFrame frame = new tryLockFrame();
        frame._0 = result;
        frame.$_ret_jobject_var_$ = locked;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object releaseLock(Strand __strand) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            releaseLockFrame frame = (releaseLockFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                // On resume, the flag is cleared and the lock is not released a second time.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    Lock.releaseLock();
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
        }
        releaseLockFrame frame = new releaseLockFrame();
        frame._0 = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
