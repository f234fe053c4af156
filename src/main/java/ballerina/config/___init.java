/*
 * Boots the config module of a Ballerina program on the JVM runtime and shuts down the modules it
 * depends on. main checks the Java runtime, reads launch configuration, starts listeners and
 * registers a shutdown hook. It then runs $moduleInit and then $moduleStart on one Scheduler, and
 * it stops at the first panic. Both methods visit the dependency modules in a fixed order and end
 * with this module. Each is a resumable state machine that saves a state number and its locals in
 * a frame on the strand whenever a callee yields, so a later call resumes at that step.
 * ballerina_config__init_ registers this class as the module's value creator and fills the shared
 * static $annotation_data map. $moduleStop calls the stop functions in the exact reverse of the
 * init order, and it logs panics without rethrowing them.
 */
package ballerina.config;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator for the config module; $currentModuleInit registers an instance of this class
 * under the module's organisation and name, so the runtime sends requests for this module's record
 * and object values to the two create methods below.
 */
public class ___init extends ValueCreator {

    // --------------------- Module related data[START] --------------------------------
    public static MapValue $annotation_data;
    // --------------------- Module related data[END] --------------------------------

    // --------------------- Type creation for values[START] --------------------------------
    public static Object STRING;
    public static Object INT;
    public static Object FLOAT;
    public static Object BOOLEAN;
    public static Object MAP;
    public static Object ARRAY;
    public static final BLockStore LOCK_STORE = new BLockStore();

    // --------------------- Type creation for values[END] --------------------------------

    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // The switch has only a default branch, so every name, whatever its hash, throws
        // BLangRuntimeException with the requested name in the message; a null name throws
        // NullPointerException from hashCode before that.
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Same shape as createRecordValue: no name matches, so each call throws, and the scheduler,
     * strand, fields and args are never read.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map fields,
                                         Object[] args) {

        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    // Flag to check service is available to start listener.
    public static boolean serviceEPAvailable = false;

    /**
     * The main entry point for this module execution.
     */
    public static void main(String[] args) {
        // Runs before any configuration is read or any module code is scheduled, so an
        // incompatible Java runtime stops the launch before anything else happens.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Turns the command-line arguments into runtime configuration before init is scheduled, so
        // configuration is already loaded when the module init functions run.
        LaunchUtils.initConfigurations(args);
        // The same false flag is passed to startListeners and stopListeners, so listener start and
        // stop are handled in the same non-service mode.
        boolean isService = false;
        LaunchUtils.startListeners(isService);
        // The hook is registered before init runs, so it is already installed if the JVM shuts
        // down while init or start is still in progress.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

        // Invoke package init method
        Scheduler scheduler = new Scheduler(false);
        // Schedules $moduleInit through its lambda adapter on a fresh strand. The adapter reads
        // element 0 of the argument array as the Strand, which is why a one-element array is
        // passed; typeAny is the declared return type of the scheduled function.
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                                                        new FPValue<>(___init::$lambda$$moduleInit$, null, false),
                                                        null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames. Each resumable method that yields pushes one
        // frame at resumeIndex, so the nesting depth of yielding calls has to fit in this array.
        future.strand.frames = new Object[100];
        // Reading future.panic and future.result right after this call relies on start() running
        // the scheduled work before it returns.
        future.strand.scheduler.start();
        // A panic during init is reported and main returns at once, so the start phase,
        // stopListeners and the explicit exit are all skipped.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        } else {
            // An error value returned by $moduleInit, for example from a dependency's init,
            // arrives here as the result rather than as a panic.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
        }

        // The start phase reuses the same Scheduler but gets a new future and strand, so its
        // frames array and resumeIndex start empty.
        FutureValue start = scheduler.scheduleFunction(new Object[1],
                                                       new FPValue<>(___init::$lambda$$moduleStart$, null, false),
                                                       null, BTypes.typeAny);
        // Same frame allowance as the init strand, for the same reason: each yield in the start
        // chain pushes one frame.
        start.strand.frames = new Object[100];
        start.strand.scheduler.start();
        // A panic in the start phase is handled like an init panic, and the listeners are left
        // running and exit is not called.
        if (start.panic != null) {
            RuntimeUtils.handleRuntimeErrors(start.panic);
            return;
        } else {
            // Any value returned by the start chain, including an error from a dependency's start
            // function, is handed to the runtime here.
            RuntimeUtils.handleRuntimeReturnValues(start.result);
        }

        // Stop the listeners
        LaunchUtils.stopListeners(isService);
        // Reached only when neither phase panicked; the listeners are stopped first and the JVM
        // then exits with status 0.
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapter that lets the scheduler call $moduleInit through an FPValue: element 0 of args must
     * hold the running Strand.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Adapter for $moduleStart with the same contract: args[0] must be the Strand.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * This adapter and the twenty-one that follow each wrap one module's stop function the same
     * way, and $moduleStop schedules each of them once.
     */
    public static Object $lambda$ballerina_config__stop_(Object[] args) {
        return ballerina_config__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        return ballerina.io.___init.ballerina_io__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_stringutils__stop_(Object[] args) {
        return ballerina.stringutils.___init.ballerina_stringutils__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_system__stop_(Object[] args) {
        return ballerina.system.___init.ballerina_system__stop_((Strand) args[0]);
    }

    /**
     * Has an empty body, so module init creates no type instances at this step.
     */
    public static void $createTypeInstances() {

    }

    /**
     * Called by $currentModuleInit so that type instances exist before the value creator is
     * registered.
     */
    public static void $createTypes() {
        ___init.$createTypeInstances();
    }

    /**
     * Step 1 of ballerina_config__init_. It creates types first, then registers a new instance
     * under organisation "ballerina", module "config" and an empty version string. It returns
     * null, and the caller checks only whether the strand yielded.
     */
    public static Object $currentModuleInit(Strand $strand) {
        ___init.$createTypes();
        ValueCreator.addValueCreator("ballerina", "config", "", new ___init());
        return null;
    }

    /**
     * Uses its own single-threaded Scheduler, separate from the one in main. Each stop function
     * gets a new future and strand, and a panic is only logged, so one module failing to stop
     * never prevents the modules after it from being stopped.
     */
    public static void $moduleStop() {
        Scheduler $scheduler = new Scheduler(1, false);
        // This module stops first, before every dependency, which is the reverse of $moduleInit,
        // where it initializes last.
        FutureValue future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_config__stop_, null, false), null, BTypes.typeNull);
        // The stop strands get the same 100-frame allowance as the strands used in main.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            // A panic is logged and dropped, and the method continues with the next module's stop
            // function instead of returning.
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        // The future variable is reused for each module; only the latest panic is inspected, right
        // after that module's stop function has run.
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_system__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_stringutils__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_io__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // The language library modules are stopped from here down, in the reverse of the order in
        // which $moduleInit initializes them.
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        // The annotations module stops last, mirroring its place as the first module initialized
        // in $moduleInit.
        future = $scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }

    /**
     * Init body of this module, called as the final step of $moduleInit. It registers the value
     * creator and builds the annotation map entry by entry. It then checks the map against a union
     * of six finite string types. On a yield it saves every local and the current state in a frame
     * and returns, and the next call resumes at the same step.
     */
    public static Object ballerina_config__init_(Strand $strand) {
        // A cancelled strand throws before any state is popped or any module data is touched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared before the resume block so that both the resume block and the
        // frame-saving code after the labelled block can reach it.
        MapValue $annotationMap = null;
        Object $annot$1 = null;
        MapValue $annot$2 = null;
        String $annotkey$1 = null;
        Object $annot$3 = null;
        MapValue $annot$4 = null;
        String $annotkey$2 = null;
        Object $annot$5 = null;
        MapValue $annot$6 = null;
        String $annotkey$3 = null;
        Object $annot$7 = null;
        MapValue $annot$8 = null;
        String $annotkey$4 = null;
        Object $annot$9 = null;
        MapValue $annot$10 = null;
        String $annotkey$5 = null;
        Object $annot$11 = null;
        MapValue $annot$12 = null;
        String $annotkey$6 = null;
        Object $annot$13 = null;
        MapValue $annot$14 = null;
        String $annotkey$7 = null;
        Object $annot$15 = null;
        MapValue $annot$16 = null;
        String $annotkey$8 = null;
        Object $union$0 = null;
        int $labelName$1 = 0;
        // Resume from the frame saved when this strand last yielded
        if ($strand.resumeIndex > 0) {
            // The outermost method pushed its frame last, so it pops first. If the strand is
            // suspended three levels deep with resumeIndex 3, this call reads frames[2] and leaves
            // resumeIndex at 2 for the callee it re-calls.
            ballerina_config__init_Frame $frame = (ballerina_config__init_Frame) $strand.frames[--$strand.resumeIndex];
            $union$0 = $frame._0;
            $annotationMap = $frame._1;
            $annot$1 = $frame._4;
            $annot$2 = $frame._5;
            $annotkey$1 = $frame._7;
            $annot$3 = $frame._8;
            $annot$4 = $frame._9;
            $annotkey$2 = $frame._11;
            $annot$5 = $frame._12;
            $annot$6 = $frame._13;
            $annotkey$3 = $frame._15;
            $annot$7 = $frame._16;
            $annot$8 = $frame._17;
            $annotkey$4 = $frame._19;
            $annot$9 = $frame._20;
            $annot$10 = $frame._21;
            $annotkey$5 = $frame._23;
            $annot$11 = $frame._24;
            $annot$12 = $frame._25;
            $annotkey$6 = $frame._27;
            $annot$13 = $frame._28;
            $annot$14 = $frame._29;
            $annotkey$7 = $frame._31;
            $annot$15 = $frame._32;
            $annot$16 = $frame._33;
            $annotkey$8 = $frame._35;
            // The saved state picks the case at which the switch below re-enters.
            $labelName$1 = $frame.state;
        }
        // Breaking out of this labelled block skips annotation processing and the normal return,
        // and it lands on the code that saves the frame.
        suspend:
        {
            // The cases have no breaks between steps, so a fresh run at state 0 goes through every
            // step in order, while a resumed run enters at its saved step and continues forward
            // from there.
            switch ($labelName$1) {
                case 0:
                case 1:
                    // Initialize the module
                    $labelName$1 = 1;
                    ___init.$currentModuleInit($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                // The map creation has no state of its own, so after a yield in step 1 the resumed
                // run repeats step 1 and then comes here.
                case 2:
                    // A map whose values may be of any type. The map is published to the static
                    // field at once, and every later store goes through that field rather than
                    // through the local.
                    $annotationMap = new MapValueImpl<>(
                            new BMapType(BTypes.typeAny));
                    ___init.$annotation_data = $annotationMap;
                case 3:
                    // Each annotation step follows one pattern: record the step number, call the
                    // annotation function, stop if the strand yielded, and otherwise store the
                    // value under a function name.
                    $labelName$1 = 3;
                    // Calls the annotation function in class config; a yield here saves state 3,
                    // and on resume this call runs again.
                    $annot$2 = config.$annot_func$1($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    $annot$1 = $annot$2;
                    $annotkey$1 = "getAsString";
                    // After this store the shared map holds one entry, under "getAsString". If a
                    // later step yields, that entry stays in the static map, so a resumed run does
                    // not need to repeat this step.
                    MapUtils.handleMapStore($annotation_data, $annotkey$1, $annot$1);
                case 4:
                    $labelName$1 = 4;
                    // Second entry, under "getAsInt"; a resume at state 4 repeats only this call,
                    // because the map already holds the "getAsString" entry.
                    $annot$4 = config.$annot_func$3($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    $annot$3 = $annot$4;
                    $annotkey$2 = "getAsInt";
                    MapUtils.handleMapStore($annotation_data, $annotkey$2, $annot$3);
                case 5:
                    $labelName$1 = 5;
                    // The value for the key "getAsFloat" comes from the third annotation function
                    // of class config.
                    $annot$6 = config.$annot_func$5($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    $annot$5 = $annot$6;
                    $annotkey$3 = "getAsFloat";
                    MapUtils.handleMapStore($annotation_data, $annotkey$3, $annot$5);
                case 6:
                    $labelName$1 = 6;
                    // The value for "getAsBoolean"; this is the fourth of the six entries that
                    // come from class config.
                    $annot$8 = config.$annot_func$7($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    $annot$7 = $annot$8;
                    $annotkey$4 = "getAsBoolean";
                    MapUtils.handleMapStore($annotation_data, $annotkey$4, $annot$7);
                case 7:
                    $labelName$1 = 7;
                    // The value for "getAsMap"; a yield here saves state 7 together with the
                    // values of the steps already done.
                    $annot$10 = config.$annot_func$9($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    $annot$9 = $annot$10;
                    $annotkey$5 = "getAsMap";
                    MapUtils.handleMapStore($annotation_data, $annotkey$5, $annot$9);
                case 8:
                    $labelName$1 = 8;
                    // The value for "getAsArray"; this is the last of the six entries taken from
                    // class config.
                    $annot$12 = config.$annot_func$11($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    $annot$11 = $annot$12;
                    $annotkey$6 = "getAsArray";
                    MapUtils.handleMapStore($annotation_data, $annotkey$6, $annot$11);
                case 9:
                    $labelName$1 = 9;
                    // The last two entries come from class natives rather than config. This one is
                    // stored under "contains".
                    $annot$14 = natives.$annot_func$13($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    $annot$13 = $annot$14;
                    $annotkey$7 = "contains";
                    MapUtils.handleMapStore($annotation_data, $annotkey$7, $annot$13);
                case 10:
                    $labelName$1 = 10;
                    // The final annotation value; a yield here saves state 10.
                    $annot$16 = natives.$annot_func$15($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    // The key is written as a literal here, so $annot$15 and $annotkey$8 stay null
                    // and are saved in the frame that way.
                    MapUtils.handleMapStore($annotation_data, "get", $annot$16);
                    // A null result stands for success and is returned once the annotations have
                    // been processed.
                    $union$0 = null;
                // States 11 to 13 end the switch normally and go on to annotation processing
                // without repeating any step.
                case 11:
                    break;
                case 12:
                    break;
                case 13:
                    break;
                // Any other state takes the suspend exit, which saves a frame with that state and
                // returns without doing any work.
                default:
                    break suspend;
            }
            // Reached only through a normal end of the switch, so the map is processed once, after
            // all eight entries have been stored.
            MapValue anot = $annotation_data;
            // Builds a union of six finite types, each allowing exactly one string: types[0]
            // allows only "STRING", types[2] only "FLOAT", and types[5] only "ARRAY".
            BType[] types = new BType[6];
            // A LinkedHashSet keeps its members in insertion order; here each set holds a single
            // value.
            Set t0 = new LinkedHashSet<>();
            t0.add("STRING");
            types[0] = new BFiniteType("$anonType$0", t0, 6);
            Set t1 = new LinkedHashSet<>();
            t1.add("INT");
            types[1] = new BFiniteType("$anonType$1", t1, 6);
            Set t2 = new LinkedHashSet<>();
            t2.add("FLOAT");
            types[2] = new BFiniteType("$anonType$2", t2, 6);
            Set t3 = new LinkedHashSet<>();
            t3.add("BOOLEAN");
            types[3] = new BFiniteType("$anonType$3", t3, 6);
            Set t4 = new LinkedHashSet<>();
            t4.add("MAP");
            types[4] = new BFiniteType("$anonType$4", t4, 6);
            Set t5 = new LinkedHashSet<>();
            t5.add("ARRAY");
            types[5] = new BFiniteType("$anonType$5", t5, 6);
            // Hands the finished annotation map and the six-member union to the runtime's
            // annotation processing.
            AnnotationUtils.processAnnotations(anot, new BUnionType(types, 6));
            return $union$0;
        }
        // Save the current state so the strand can resume here
        ballerina_config__init_Frame $frame = new ballerina_config__init_Frame();
        $frame._0 = $union$0;
        $frame._1 = $annotationMap;
        $frame._4 = $annot$1;
        $frame._5 = $annot$2;
        $frame._7 = $annotkey$1;
        $frame._8 = $annot$3;
        $frame._9 = $annot$4;
        $frame._11 = $annotkey$2;
        $frame._12 = $annot$5;
        $frame._13 = $annot$6;
        $frame._15 = $annotkey$3;
        $frame._16 = $annot$7;
        $frame._17 = $annot$8;
        $frame._19 = $annotkey$4;
        $frame._20 = $annot$9;
        $frame._21 = $annot$10;
        $frame._23 = $annotkey$5;
        $frame._24 = $annot$11;
        $frame._25 = $annot$12;
        $frame._27 = $annotkey$6;
        $frame._28 = $annot$13;
        $frame._29 = $annot$14;
        $frame._31 = $annotkey$7;
        $frame._32 = $annot$15;
        $frame._33 = $annot$16;
        $frame._35 = $annotkey$8;
        // Saving the step that yielded, not the next step, is what makes the resumed run repeat
        // the call that did not finish.
        $frame.state = $labelName$1;
        // The push mirrors the pre-decrement pop above: with resumeIndex at 1, this frame goes
        // into frames[1] and resumeIndex becomes 2.
        $strand.frames[$strand.resumeIndex++] = $frame;
        // Returns null while suspended; callers look at isYielded rather than at this value.
        return $union$0;
    }

    /**
     * Start function for this module. It does no work and returns null from state 0, which
     * $moduleStart then checks for an error type.
     */
    public static Object ballerina_config__start_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $union$0 = null;
        int $labelName$1 = 0;
        // Same pop protocol as ballerina_config__init_, except that only the result and the state
        // are restored.
        if ($strand.resumeIndex > 0) {
            ballerina_config__start_Frame $frame = (ballerina_config__start_Frame) $strand.frames[--$strand.resumeIndex];
            $union$0 = $frame._0;
            $labelName$1 = $frame.state;
        }
        switch ($labelName$1) {
            // State 0 sets the null result and falls into case 1, whose break leads to the final
            // return.
            case 0:
                $union$0 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a state outside 0 to 3 reaches here; it pushes a frame carrying that same state
            // and returns null.
            default:
                ballerina_config__start_Frame $frame = new ballerina_config__start_Frame();
                $frame._0 = $union$0;
                $frame.state = $labelName$1;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return $union$0;
        }
        return $union$0;
    }

    /**
     * Stop function for this module, run first by $moduleStop. It does no work, and its state
     * handling matches ballerina_config__start_.
     */
    public static Object ballerina_config__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $union$0 = null;
        int $labelName$1 = 0;
        // Restores the result and state if an earlier call left a frame on the strand.
        if ($strand.resumeIndex > 0) {
            ballerina_config__stop_Frame $frame = (ballerina_config__stop_Frame) $strand.frames[--$strand.resumeIndex];
            $union$0 = $frame._0;
            $labelName$1 = $frame.state;
        }
        switch ($labelName$1) {
            case 0:
                $union$0 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state above 3 is saved back onto the strand unchanged, and null is returned.
            default:
                ballerina_config__stop_Frame $frame = new ballerina_config__stop_Frame();
                $frame._0 = $union$0;
                $frame.state = $labelName$1;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return $union$0;
        }
        return $union$0;
    }

    /**
     * Runs the init function of every dependency and then this module's init on one strand. A
     * module's call state and its check state are 4 apart: lang_array uses 6 and 7, lang_decimal
     * 10 and 11, and this module 82 and 83. The result and $isError go into the frame with the
     * state, so a resumed run can still return the last result.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isError = false;
        Object $union$0 = null;
        int $labelName$1 = 0;
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame $frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            $union$0 = $frame._ret;
            $isError = $frame._0;
            $labelName$1 = $frame.state;
        }
        // Initialize the dependent modules in order, stopping at the first error
        switch ($labelName$1) {
            case 0:
            case 1:
                $labelName$1 = 1;
                // The annotations module's init result is not kept, so the only thing checked
                // after this call is whether the strand yielded.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $labelName$1 = 2;
                // From here on every init result is tested with checkIsType against the error
                // type; a non-error result, such as null, lets control fall through to the next
                // module.
                $union$0 = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 3:
                // An error ends the whole chain at once and becomes the result, so none of the
                // later modules, this one included, are initialized.
                if ($isError) {
                    return $union$0;
                }
            case 6:
                $labelName$1 = 6;
                // If this call yields, the saved state is 6; the next call to $moduleInit pops
                // that frame and calls ballerina_lang_array__init_ again, which resumes from its
                // own saved frame.
                $union$0 = ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 7:
                if ($isError) {
                    return $union$0;
                }
            case 10:
                $labelName$1 = 10;
                $union$0 = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 11:
                if ($isError) {
                    return $union$0;
                }
            case 14:
                $labelName$1 = 14;
                $union$0 = ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 15:
                if ($isError) {
                    return $union$0;
                }
            case 18:
                $labelName$1 = 18;
                // The same call-then-check pattern repeats for each library module, in the fixed
                // order shown, always one module at a time on the same strand.
                $union$0 = ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 19:
                if ($isError) {
                    return $union$0;
                }
            case 22:
                $labelName$1 = 22;
                $union$0 = ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 23:
                if ($isError) {
                    return $union$0;
                }
            case 26:
                $labelName$1 = 26;
                $union$0 = ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 27:
                if ($isError) {
                    return $union$0;
                }
            case 30:
                $labelName$1 = 30;
                $union$0 = ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 31:
                if ($isError) {
                    return $union$0;
                }
            case 34:
                $labelName$1 = 34;
                $union$0 = ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 35:
                if ($isError) {
                    return $union$0;
                }
            case 38:
                $labelName$1 = 38;
                $union$0 = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 39:
                if ($isError) {
                    return $union$0;
                }
            case 42:
                $labelName$1 = 42;
                $union$0 = ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 43:
                if ($isError) {
                    return $union$0;
                }
            case 46:
                $labelName$1 = 46;
                $union$0 = ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 47:
                if ($isError) {
                    return $union$0;
                }
            case 50:
                $labelName$1 = 50;
                $union$0 = ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 51:
                if ($isError) {
                    return $union$0;
                }
            case 54:
                $labelName$1 = 54;
                $union$0 = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 55:
                if ($isError) {
                    return $union$0;
                }
            case 58:
                $labelName$1 = 58;
                $union$0 = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 59:
                if ($isError) {
                    return $union$0;
                }
            case 62:
                $labelName$1 = 62;
                $union$0 = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 63:
                if ($isError) {
                    return $union$0;
                }
            case 66:
                $labelName$1 = 66;
                // The remaining dependencies come after all of the language library modules, so
                // those library modules are already initialized when their init functions run.
                $union$0 = ballerina.java.___init.ballerina_java__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 67:
                if ($isError) {
                    return $union$0;
                }
            case 70:
                $labelName$1 = 70;
                $union$0 = ballerina.io.___init.ballerina_io__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 71:
                if ($isError) {
                    return $union$0;
                }
            case 74:
                $labelName$1 = 74;
                $union$0 = ballerina.stringutils.___init.ballerina_stringutils__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 75:
                if ($isError) {
                    return $union$0;
                }
            case 78:
                $labelName$1 = 78;
                $union$0 = ballerina.system.___init.ballerina_system__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 79:
                if ($isError) {
                    return $union$0;
                }
            case 82:
                $labelName$1 = 82;
                // This module initializes last, after every dependency has returned a non-error
                // result.
                $union$0 = ___init.ballerina_config__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 83:
                if ($isError) {
                    return $union$0;
                }
            case 86:
                // The normal end of the chain, which returns the result of
                // ballerina_config__init_: null on success.
                return $union$0;
            // No step records these states, so if one is ever restored the method returns the
            // current result without running anything.
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
            case 84:
            case 85:
                return $union$0;
            // An unrecognised state leaves the switch and is saved back onto the strand unchanged.
            default:
                break;
        }
        // Also reached through each break after a yield; the frame keeps the state of the call
        // that has not finished, plus the result and the error flag.
        $moduleInitFrame $frame = new $moduleInitFrame();
        $frame._ret = $union$0;
        $frame._0 = $isError;
        $frame.state = $labelName$1;
        // One frame is pushed per yield, on top of the frames that the yielding callee has already
        // pushed.
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $union$0;
    }

    /**
     * Mirror of $moduleInit for the start phase. It calls each module's start function in the same
     * order and with the same state numbers, uses the same error check, and ends with
     * ballerina_config__start_.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isError = false;
        Object $union$0 = null;
        int $labelName$1 = 0;
        // Restores the result, the error flag and the state left by an earlier yield of this
        // method.
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame $frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            $union$0 = $frame._ret;
            $isError = $frame._0;
            $labelName$1 = $frame.state;
        }
        // Start the dependent modules in order, stopping at the first error
        switch ($labelName$1) {
            case 0:
            case 1:
                $labelName$1 = 1;
                // As in init, the annotations module's start result is discarded, and only a yield
                // is acted on.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $labelName$1 = 2;
                $union$0 = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // An error returned by any start function after the first stops the chain, and
                // main receives it as the start result.
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 3:
                if ($isError) {
                    return $union$0;
                }
            case 6:
                $labelName$1 = 6;
                // A yield here saves state 6, and a resumed run calls lang_array's start function
                // again.
                $union$0 = ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 7:
                if ($isError) {
                    return $union$0;
                }
            case 10:
                $labelName$1 = 10;
                $union$0 = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 11:
                if ($isError) {
                    return $union$0;
                }
            case 14:
                $labelName$1 = 14;
                $union$0 = ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 15:
                if ($isError) {
                    return $union$0;
                }
            case 18:
                $labelName$1 = 18;
                $union$0 = ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 19:
                if ($isError) {
                    return $union$0;
                }
            case 22:
                $labelName$1 = 22;
                $union$0 = ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 23:
                if ($isError) {
                    return $union$0;
                }
            case 26:
                $labelName$1 = 26;
                $union$0 = ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 27:
                if ($isError) {
                    return $union$0;
                }
            case 30:
                $labelName$1 = 30;
                $union$0 = ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 31:
                if ($isError) {
                    return $union$0;
                }
            case 34:
                $labelName$1 = 34;
                $union$0 = ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 35:
                if ($isError) {
                    return $union$0;
                }
            case 38:
                $labelName$1 = 38;
                $union$0 = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 39:
                if ($isError) {
                    return $union$0;
                }
            case 42:
                $labelName$1 = 42;
                $union$0 = ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 43:
                if ($isError) {
                    return $union$0;
                }
            case 46:
                $labelName$1 = 46;
                $union$0 = ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 47:
                if ($isError) {
                    return $union$0;
                }
            case 50:
                $labelName$1 = 50;
                $union$0 = ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 51:
                if ($isError) {
                    return $union$0;
                }
            case 54:
                $labelName$1 = 54;
                $union$0 = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 55:
                if ($isError) {
                    return $union$0;
                }
            case 58:
                $labelName$1 = 58;
                $union$0 = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 59:
                if ($isError) {
                    return $union$0;
                }
            case 62:
                $labelName$1 = 62;
                $union$0 = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 63:
                if ($isError) {
                    return $union$0;
                }
            case 66:
                $labelName$1 = 66;
                // The java, io, stringutils and system modules start after all of the language
                // library modules, in the same order used during init.
                $union$0 = ballerina.java.___init.ballerina_java__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 67:
                if ($isError) {
                    return $union$0;
                }
            case 70:
                $labelName$1 = 70;
                $union$0 = ballerina.io.___init.ballerina_io__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 71:
                if ($isError) {
                    return $union$0;
                }
            case 74:
                $labelName$1 = 74;
                $union$0 = ballerina.stringutils.___init.ballerina_stringutils__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 75:
                if ($isError) {
                    return $union$0;
                }
            case 78:
                $labelName$1 = 78;
                $union$0 = ballerina.system.___init.ballerina_system__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 79:
                if ($isError) {
                    return $union$0;
                }
            case 82:
                $labelName$1 = 82;
                // This module starts last. Its start function returns null, so the chain ends
                // without an error unless a dependency returned one.
                $union$0 = ___init.ballerina_config__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = TypeChecker.checkIsType($union$0, BTypes.typeError);
            case 83:
                if ($isError) {
                    return $union$0;
                }
            case 86:
                // The normal end of the start chain, returning the last result.
                return $union$0;
            // These states are never recorded, so restoring one just returns the current result.
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
            case 84:
            case 85:
                return $union$0;
            // An unknown state falls through to frame saving, which keeps it unchanged.
            default:
                break;
        }
        // Reached after a yield or with an unknown state; the result, the error flag and the state
        // are saved for the next call.
        $moduleStartFrame $frame = new $moduleStartFrame();
        $frame._ret = $union$0;
        $frame._0 = $isError;
        $frame.state = $labelName$1;
        // The push pairs with the pre-decrement pop at the top of this method, so each frame saved
        // here is restored by the next call to $moduleStart.
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $union$0;
    }

}
