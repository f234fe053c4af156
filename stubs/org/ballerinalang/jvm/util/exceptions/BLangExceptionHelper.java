// Stands in for the runtime's org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper (no registry serves it).
package org.ballerinalang.jvm.util.exceptions;

import java.text.MessageFormat;

import org.ballerinalang.jvm.BallerinaErrors;

/**
 * Builds the error value for a runtime error kind.
 */
public final class BLangExceptionHelper {

    private BLangExceptionHelper() {
    }

    public static RuntimeException getRuntimeException(String reason, RuntimeErrors error, Object... params) {
        return BallerinaErrors.createError(reason, MessageFormat.format(error.getMessage(), params));
    }
}
