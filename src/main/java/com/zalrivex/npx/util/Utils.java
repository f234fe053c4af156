package com.zalrivex.npx.util;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Returns a new list with the base entries first, then the own entries (own may be null).
     */
    public static <T> List<T> join(List<T> base, List<T> own) {
        // A new list on every call, and neither argument is changed; a null base throws
        // NullPointerException.
        List<T> joined = new ArrayList<>(base);
        if (own != null) {
            joined.addAll(own);
        }
        return joined;
    }
}
