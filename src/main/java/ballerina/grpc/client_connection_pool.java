/*
 * Forwards a global connection pool setup for connectionManager and poolConfig to
 * FunctionUtils.externInitGlobalPool on a strand. It uses the same restore step, fall-through
 * switch and frame save as the caller methods, but has no result and no exception wrapping.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.grpc.nativeimpl.client.FunctionUtils;

public class client_connection_pool {
    /**
     * Returns null on every path, because the result holder starts as null and is only ever
     * reloaded from a frame that saved that same value.
     */
    public static Object externInitGlobalPool(Strand strand, ObjectValue connectionManager,
            boolean connectionManagerProvided, MapValue poolConfig, boolean poolConfigProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$ = null;
        org.ballerinalang.jvm.values.MapValue $_param_jobject_var1_$ = null;
        java.lang.Object $_yield_ret_jobject_var_$ = null;
        int $temp_state_var_ = 0;
        // Resuming pops the frame this method pushed; its state is 1, so the pool arguments are
        // not copied again.
        if (strand.resumeIndex > 0) {
            externInitGlobalPoolFrame $frame_obj_$ = ((externInitGlobalPoolFrame) strand.frames[--strand.resumeIndex]);
            $_yield_ret_jobject_var_$ = $frame_obj_$._0;
            connectionManager = $frame_obj_$._1;
            connectionManagerProvided = $frame_obj_$._syn0;
            poolConfig = $frame_obj_$._2;
            poolConfigProvided = $frame_obj_$._syn1;
            $_param_jobject_var0_$ = $frame_obj_$.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $frame_obj_$.$_param_jobject_var1_$;
            $temp_state_var_ = $frame_obj_$.state;
        }
        // There is no try block, so an exception from the native call leaves this method exactly
        // as thrown rather than as an interop error.
        switch ($temp_state_var_) {
            case 0:
                $_param_jobject_var0_$ = connectionManager;
                $_param_jobject_var1_$ = poolConfig;
            case 1:
                $temp_state_var_ = 1;
                // A strand resumed after blocking on the native call only clears the flag, since
                // there is no return value to collect.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    FunctionUtils.externInitGlobalPool($_param_jobject_var0_$, $_param_jobject_var1_$);
                }
                // A yield breaks out to the frame save and keeps state 1, so the next resume
                // repeats the blocked check above.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                $temp_state_var_ = 2;
            case 3:
                $temp_state_var_ = 3;
                return $_yield_ret_jobject_var_$;
        }
        // Save the locals so the call can resume after the strand yields.
        externInitGlobalPoolFrame $frame_obj_$ = new externInitGlobalPoolFrame();
        $frame_obj_$._0 = $_yield_ret_jobject_var_$;
        $frame_obj_$._1 = connectionManager;
        $frame_obj_$._syn0 = connectionManagerProvided;
        $frame_obj_$._2 = poolConfig;
        $frame_obj_$._syn1 = poolConfigProvided;
        $frame_obj_$.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $frame_obj_$.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $frame_obj_$.state = $temp_state_var_;
        strand.frames[strand.resumeIndex++] = $frame_obj_$;
        return $_yield_ret_jobject_var_$;
    }
}
