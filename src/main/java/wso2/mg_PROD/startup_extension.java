/*
 * Runs a startup step on a Ballerina strand that can pause and resume: startupExtension calls
 * loadDataToMemory, which triggers ApiCacheAdapter.loadAPIConfigs. Both methods follow the same
 * sequence. Each first checks for cancellation, then pops its saved frame when resumeIndex is
 * above zero, then runs a state switch, and it pushes a new frame whenever the switch breaks
 * instead of returning. Frames come off the stack in reverse push order, so the caller restores
 * its frame and then calls back into the callee, which restores its own.
 */
package wso2.mg_PROD;

import com.zalrivex.npx.cache.ApiCacheAdapter;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

public class startup_extension {

	public static Object startupExtension(Strand __strand){
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object loaded = null;
        Object result = null;
        int state = 0;
        // For example, after one pause resumeIndex is 1, so frames[0] is read and resumeIndex
        // drops back to 0 before the switch runs.
        if (__strand.resumeIndex > 0) {
            startupExtensionFrame frame = (startupExtensionFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            loaded = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int i1 = (int) 0;
            case 1:
                state = 1;
                // On resume, state is 1, so this call runs again and loadDataToMemory gets the
                // chance to pop the frame it saved.
                loaded = loadDataToMemory(__strand);
                if (__strand.isYielded()) {
                    // Breaking skips the returns below and falls through to the frame save, which
                    // keeps state 1 for the next call.
                    break;
                }
                result = null;
            case 2:
                int i2 = (int) 2;
                return result;
            case 3:
                int i3 = (int) 3;
                return result;
            case 4:
                int i4 = (int) 4;
                return result;
            default:
                break;
        }
        startupExtensionFrame frame = new startupExtensionFrame();
        frame._0 = result;
        frame._1 = loaded;
        frame.state = state;
        // The callee pushed its frame before returning, so this frame lands above it and is popped
        // first on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
	
	public static Object loadDataToMemory(Strand __strand){
		if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            loadDataToMemoryFrame frame = (loadDataToMemoryFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int i1 = (int) 0;
            case 1:
                state = 1;
                // When the strand resumes after blocking on the external call, the flag is cleared
                // and the load is not run a second time.
                if (__strand.isBlockedOnExtern()){
                    __strand.blockedOnExtern = false;
                } else  {
                    ApiCacheAdapter.loadAPIConfigs();
                }
                // A yield here leaves state at 1 in the saved frame, so the next call re-enters
                // this branch.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                int i2 = (int) 2;
            case 3:
                int i3 = (int) 3;
                return result;
            default:
                break;
        }
        loadDataToMemoryFrame frame = new loadDataToMemoryFrame();
        frame._0 = result;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }	
    
}
