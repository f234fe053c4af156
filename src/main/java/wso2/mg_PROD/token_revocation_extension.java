/*
 * Provides initiatePersistentRevokedTokenRetrieval, a strand-resumable method that receives a
 * token map and a flag. On a fresh call, state 0 sets result to null and falls through to return
 * it. It uses the same cancellation check, frame pop, state switch and frame push as the other
 * strand methods.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

public class token_revocation_extension {
    
    public static Object initiatePersistentRevokedTokenRetrieval(Strand __strand, MapValue revokedTokenMapReceived, boolean flag){
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            initiatePersistentRevokedTokenRetrievalFrame frame = (initiatePersistentRevokedTokenRetrievalFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            // The parameters are replaced with their saved values, so a resumed call sees the
            // arguments that the first call received.
            revokedTokenMapReceived = (MapValue) frame._1;
            flag = (boolean) frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int i1 = (int) 0;
                result = (java.lang.Object) null;
            case 1:
                return result;
            case 2:
                return result;
            case 3:
                return result;
            default:
                break;
        }
        // This point is reached only through the default branch, that is, for a state other than 0
        // to 3.
        initiatePersistentRevokedTokenRetrievalFrame frame = new initiatePersistentRevokedTokenRetrievalFrame();
        frame._0 = result;
        frame._1 = revokedTokenMapReceived;
        frame._syn0 = flag;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
    
}
