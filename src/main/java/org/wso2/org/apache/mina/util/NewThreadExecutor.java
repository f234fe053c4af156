package org.wso2.org.apache.mina.util;

import java.util.concurrent.Executor;

/**
 * Runs each command on a new thread.
 */
public class NewThreadExecutor implements Executor {

    /**
     * Nothing is pooled or reused, so every call costs one new thread and the thread count has no
     * limit.
     */
    @Override
    public void execute(Runnable command) {
        // The thread is started right away and is not kept, so callers cannot join or interrupt
        // it.
        new Thread(command).start();
    }
}
