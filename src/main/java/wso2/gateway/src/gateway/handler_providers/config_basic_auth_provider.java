/*
 * Builds the configuration key "b7a.users.<username>.password" by concatenation and reads it with
 * config:getAsString, passing "" as the default value. The method is resumable on its strand. When
 * resumeIndex is above zero it restores every local and the state number from a popped
 * readPasswordFrame. If the config lookup yields, it pushes a new frame holding them before
 * returning.
 */
package wso2.gateway.src.gateway.handler_providers;

import ballerina.config.config;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

import wso2.gateway.readPasswordFrame;

public class config_basic_auth_provider {

    public static String readPassword(Strand strand, String username, boolean username$isInRequestedState) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String $returns$ = null;
        String prefix = null;
        String dot = null;
        String prefixWithDot = null;
        String userPrefix = null;
        String separator = null;
        String userPrefixWithSeparator = null;
        String passwordKey = null;
        String configKey = null;
        String defaultValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readPasswordFrame frame = (readPasswordFrame) strand.frames[--strand.resumeIndex];
            $returns$ = frame._0;
            username = frame._1;
            username$isInRequestedState = frame._syn0;
            prefix = frame._2;
            dot = frame._3;
            prefixWithDot = frame._4;
            userPrefix = frame._6;
            separator = frame._7;
            userPrefixWithSeparator = frame._8;
            passwordKey = frame._9;
            configKey = frame._10;
            defaultValue = frame._11;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                // Example: username "admin" gives "b7a.users.", then "b7a.users.admin", then
                // "b7a.users.admin.password"; an empty username gives "b7a.users..password", and a
                // null username makes String.concat throw NullPointerException.
                case 0: {
                    // string prefix = "b7a.users";
                    prefix = "b7a.users";
                    // string dot = ".";
                    dot = ".";
                    // string prefixWithDot = prefix.concat(dot);
                    prefixWithDot = prefix.concat(dot);
                    // string userPrefix = prefixWithDot.concat(username);
                    userPrefix = prefixWithDot.concat(username);
                    // string separator = ".";
                    separator = ".";
                    // string userPrefixWithSeparator = userPrefix.concat(separator);
                    userPrefixWithSeparator = userPrefix.concat(separator);
                    // string passwordKey = "password";
                    passwordKey = "password";
                    // string configKey = userPrefixWithSeparator.concat(passwordKey);
                    configKey = userPrefixWithSeparator.concat(passwordKey);
                    // string defaultValue = "";
                    defaultValue = "";

                }
                case 1: {

                    // State 1 is recorded before the lookup, so a resumed call skips state 0 and
                    // reuses the restored configKey and defaultValue.
                    state = 1;
                    // return config:getAsString(configKey, defaultValue);
                    $returns$ = config.getAsString(strand, configKey, true, defaultValue, true);
                    // On a yield the partial result is not returned; control breaks out to save
                    // the frame with state 1.
                    if (strand.isYielded()) {
                        break;
                    }
                    return $returns$;
                }
                case 2: {

                }
                case 3: {

                }
                // A restored state of 2 or 3 falls through to here and returns the restored
                // $returns$ without a lookup.
                case 4:
                    return $returns$;
                default:
                    break;
            }
            break;
        }
        // Every local is saved, so the resumed call continues from state 1 with the same inputs;
        // resumeIndex is advanced after the store so the next pop finds this frame.
        readPasswordFrame frame = new readPasswordFrame();
        frame._0 = $returns$;
        frame._1 = username;
        frame._syn0 = username$isInRequestedState;
        frame._2 = prefix;
        frame._3 = dot;
        frame._4 = prefixWithDot;
        frame._6 = userPrefix;
        frame._7 = separator;
        frame._8 = userPrefixWithSeparator;
        frame._9 = passwordKey;
        frame._10 = configKey;
        frame._11 = defaultValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return $returns$;
    }
}
