// Part of the stand-in for ballerina/io's natives (org.ballerinalang.stdlib.io, no registry serves it): io:readln.
package org.ballerinalang.stdlib.io.nativeimpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.ballerinalang.jvm.values.utils.StringUtils;

/**
 * io:readln: prints the prompt (when given) and reads a line from standard input ("" at its end).
 */
public final class ReadlnAny {

    private static final BufferedReader IN = new BufferedReader(new InputStreamReader(System.in));

    private ReadlnAny() {
    }

    public static String readln(Object prompt) {
        if (prompt != null) {
            System.out.print(StringUtils.getStringValue(prompt));
            System.out.flush();
        }
        try {
            String line = IN.readLine();
            return line == null ? "" : line;
        } catch (IOException e) {
            throw IOUtils.error(e);
        }
    }
}
