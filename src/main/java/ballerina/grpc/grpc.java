/*
 * Initialises the module as a resumable state machine. It creates the connection manager, calls
 * its "$__init$" method and stores the manager in a static field of ___init, then stores the
 * manager's pool configuration in another static field. If a call yields, the locals and the
 * current case are saved as a frame on strand.frames, and the next call pops that frame and
 * re-enters the switch at the saved case.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class grpc {
    public static Object ballerina_grpc__init_0(Strand strand) {
        if (strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        ObjectValue connectionManager = null;
        Object initResult = null;
        Object result = null;

        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            ballerina_grpc__init_0Frame frame = (ballerina_grpc__init_0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            connectionManager = frame._1;
            initResult = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:
                connectionManager = new $value$ConnectionManager((BObjectType) ___init.$type$ConnectionManager); // ObjectCreation

            // Each case sets state before making its call, so a yield saves the case to retry. For
            // example, a yield inside getPoolConfiguration saves state 2, and the resumed call
            // skips both creation and "$__init$".
            case 1:
                state = 1;
                initResult = connectionManager.call(strand, "$__init$", new Object[0]); // ObjectMethodCall
                if (strand.isYielded()) {
                    break;
                }
                // This line is reached only when "$__init$" did not yield, so case 2 can read the
                // manager back from the static field, even after a resume.
                ___init.connectionManager = connectionManager; // ServiceVariableWrite

            case 2:
                state = 2;
                ___init.globalGrpcClientConnPool = (MapValue) ((ObjectValue) ___init.connectionManager)
                        .call(strand, "getPoolConfiguration", new Object[0]); // ObjectMethodCall
                if (strand.isYielded()) {
                    break;
                }
                result = null;

            case 3:
            case 4:
            case 5:
                return result;

            default:
                break;
        }

        // Save the current state so the function can be resumed later
        ballerina_grpc__init_0Frame frame = new ballerina_grpc__init_0Frame();
        frame._0 = result;
        frame._1 = connectionManager;
        frame._4 = initResult;
        frame.state = state;
        // Stores the frame at resumeIndex and then increments it, which mirrors the
        // decrement-then-read pop at the top.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
