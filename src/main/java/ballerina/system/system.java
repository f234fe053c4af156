package ballerina.system;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.stdlib.system.nativeimpl.SystemUtils;

/**
 * The public functions of ballerina/system: environment and starting processes.
 */
public class system {

    /** The environment variable's value, or "" when it is not set. */
    public static String getEnv(Strand strand, String name, boolean name_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return SystemUtils.getEnv(name);
    }

    /**
     * exec(command, env = {}, dir = (), ...args): starts the command with the arguments, the extra environment
     * variables and the working directory (the program's own when nil); a Process, or an error when it cannot
     * be started.
     */
    public static Object exec(Strand strand, String command, boolean command_$, MapValue env, boolean env_$,
                              Object dir, boolean dir_$, ArrayValue args, boolean args_$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A missing env becomes an empty string map, so SystemUtils always gets a map. A missing
        // dir becomes nil, meaning the program's own working directory.
        return SystemUtils.exec(command, env_$ ? env : new MapValueImpl<>(new BMapType(BTypes.typeString)),
                dir_$ ? dir : null, args);
    }

    /** Annotations of getEnv: its name parameter is untainted. */
    public static MapValue $annot_func$1(Strand strand) {
        return untaintedParameter(strand, "$param$.name");
    }

    /** Annotations of exec: its command parameter is untainted. */
    public static MapValue $annot_func$3(Strand strand) {
        return untaintedParameter(strand, "$param$.command");
    }

    /**
     * Builds one entry mapping key to {"ballerina/lang.annotations:untainted": true}. It makes new
     * maps on every call, so callers may change them freely.
     */
    private static MapValue untaintedParameter(Strand strand, String key) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue untainted = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(untainted, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
        MapValue annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, key, untainted);
        return annotations;
    }
}
