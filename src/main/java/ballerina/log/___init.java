package ballerina.log;

import java.util.Map;

import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator of ballerina/log, with the entry points that initialise, start and stop the module.
 */
public class ___init extends ValueCreator {

    /**
     * Set by ballerina_log__init_ once module initialisation has finished; null before that.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();

    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // The module declares no records, so every name throws; a null name throws
        // NullPointerException from the string switch.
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
        // The module declares no objects, so every name, whatever the arguments, ends in the
        // exception.
        switch (name) {
            default:
                throw new BLangRuntimeException("No such object: " + name);
        }
    }

    public static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "log", "");
    }

    /**
     * Builds the types and registers this module's value creator; types come first, as the creator reads them.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "log", "", new ___init());
        return null;
    }

    /**
     * Runs the module initialisation, then attaches the (empty) annotation data to the module's types.
     */
    public static Object ballerina_log__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        MapValue annotationData = null;
        int state = 0;
        // A positive resumeIndex means an earlier yield pushed this method's frame; pop it and
        // restore the locals.
        if (strand.resumeIndex > 0) {
            ballerina_log__init_Frame frame = (ballerina_log__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationData = frame._1;
            state = frame.state;
        }
        // States 0 and 1 both run the module initialisation from its start.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                $currentModuleInit(strand);
                // On a yield, leave the switch with state 1 so the frame saved below brings the
                // next call back here.
                if (strand.isYielded()) {
                    break;
                }
            // Reached by falling through once the initialisation has not yielded.
            case 2:
                annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $annotation_data = annotationData;
                // Returns without pushing a frame, so a later call starts fresh at state 0.
                return result;
            default:
                break;
        }
        ballerina_log__init_Frame frame = new ballerina_log__init_Frame();
        frame._0 = result;
        frame._1 = annotationData;
        frame.state = state;
        // Push the frame and advance resumeIndex; the pop above undoes exactly this.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The module has nothing to start. */
    public static Object ballerina_log__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /** The module has nothing to stop. */
    public static Object ballerina_log__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
