/*
 * Returns the shared token endpoint object held by ___init. It checks the strand for cancellation
 * first, and can resume a suspended call from a frame saved on the strand.
 */
package wso2.gateway.src.gateway.endpoints;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.___init;
import wso2.gateway.getTokenEndpointFrame;

public class api_gateway_endpoint {

    public static ObjectValue getTokenEndpoint(Strand strand) {
        ObjectValue retVal = null;
        
        // A cancelled strand raises a cancelled-future error before any state is read or saved.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        int state = 0;
        // Resume from a previously saved frame, if any
        if (strand.resumeIndex > 0) {
            // Pops the latest frame by decrementing resumeIndex, restoring the cached result and
            // the state to continue from.
            getTokenEndpointFrame frame = (getTokenEndpointFrame)strand.frames[--strand.resumeIndex];
            retVal = frame._0;
            state = frame.state;
        }
        
        switch (state) {
            // State 0 has no break, so after loading the endpoint it falls into case 1 and leaves
            // the switch.
            case 0: {
                int step = 0;

                retVal = ___init.tokenEndpoint;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3:
                break;
            // States outside 0–3 push a frame at resumeIndex and advance it, so a later resume
            // pops the same frame.
            default: {
                // Unknown state: save the current frame on the strand and return
                getTokenEndpointFrame frame = new getTokenEndpointFrame();
                frame._0 = retVal;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return retVal;
            }
        }
        int step = 3;
        return retVal;
    }

}
