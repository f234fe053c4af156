package ballerina.java_arrays;

import java.util.Map;

import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator of ballerina/java_arrays, with the entry points that initialise, start and stop the module.
 */
public class ___init extends ValueCreator {

    /**
     * Holds null until module init completes, then a new empty map of any each time it completes.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();

    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // The switch has no cases, so every name reaches default and throws.
        switch (name) {
            default:
                throw new BLangRuntimeException("No such record: " + name);
        }
    }

    /**
     * Makes an object of this module by name and runs its "$__init$" with the arguments on a new strand; an
     * error from the initialiser is thrown.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map properties,
                                         Object[] args) {
        // As with records, there are no cases, so every name is rejected.
        switch (name) {
            default:
                throw new BLangRuntimeException("No such object: " + name);
        }
    }

    /**
     * Only the package descriptor is made, and it is kept in no field, so no types are registered
     * here.
     */
    public static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "java_arrays", "");
    }

    /**
     * Builds the types and registers this module's value creator; types come first, as the creator reads them.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // Registered under the same org, name and version as the package above, so lookups by that
        // package find this creator.
        ValueCreator.addValueCreator("ballerina", "java_arrays", "", new ___init());
        return null;
    }

    /**
     * Runs the module initialisation, then attaches the (empty) annotation data to the module's types.
     */
    public static Object ballerina_java_arrays__init_(Strand strand) {
        // A cancelled strand fails before any state is read or saved.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue annotationData = null;
        int state = 0;
        // A positive resumeIndex means a frame was pushed when this function last yielded; pop it
        // and restore the locals and state.
        if (strand.resumeIndex > 0) {
            ballerina_java_arrays__init_Frame frame = (ballerina_java_arrays__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame.return$variable$;
            annotationData = frame.$mapSubtype$initConfig;
            state = frame.state;
        }
        // State 0 is first entry, 1 is the module-init step, and 2 is after it; case 1 falls
        // through into 2 unless the strand yields.
        switch (state) {
            case 0:
            case 1:
                // Recorded before the call, so a frame saved on a yield resumes at this case and
                // reruns the init step.
                state = 1;
                $currentModuleInit(strand);
                // On a yield, break out to save a frame; otherwise fall through to attach the
                // annotation data.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $annotation_data = annotationData;
                return result;
            // Any other state also saves a frame and returns without doing work.
            default:
                break;
        }
        // Reached only by the break paths. The frame goes at resumeIndex, then the index is
        // incremented, so the pre-decrement on resume pops this same frame.
        ballerina_java_arrays__init_Frame frame = new ballerina_java_arrays__init_Frame();
        frame.return$variable$ = result;
        frame.$mapSubtype$initConfig = annotationData;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The module has nothing to start. */
    public static Object ballerina_java_arrays__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /** The module has nothing to stop. */
    public static Object ballerina_java_arrays__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * Adapts the stop function to the Object[] form the function pointer needs; args[0] must hold
     * the strand.
     */
    public static Object $lambda$ballerina_java_arrays__stop_(Object[] args) {
        return ballerina_java_arrays__stop_((Strand) args[0]);
    }

    /**
     * Stops this module from the shutdown hook, on a scheduler of its own; a panic there is only logged. The
     * lang libraries it depends on have nothing to stop.
     */
    public static void $moduleStop() {
        // A single-worker scheduler of its own, apart from the one that ran the program.
        Scheduler scheduler = new Scheduler(1, false);
        // The one-slot array leaves room for the strand that the lambda reads from args[0].
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_java_arrays__stop_, null, false), null, BTypes.typeNull);
        // Room for 100 saved frames; the stop function never yields, so it saves none.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // The panic is read only after start returns. It is logged rather than rethrown, so
        // shutdown goes on.
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }
}
