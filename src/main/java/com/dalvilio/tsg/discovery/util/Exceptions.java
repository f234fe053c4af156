package com.dalvilio.tsg.discovery.util;

public final class Exceptions {

    private Exceptions() {
    }

    /**
     * Rethrows any throwable unchanged, checked ones included, without declaring it; the return
     * type only lets callers write "throw Exceptions.sneakyThrow(e)".
     */
    public static RuntimeException sneakyThrow(Throwable t) {
        return Exceptions.<RuntimeException>sneakyThrow0(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow0(Throwable t) throws T {
        // The cast is erased, so the compiler accepts a checked throwable and nothing is checked
        // at runtime.
        throw (T) t;
    }
}
