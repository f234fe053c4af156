/*
 * Object value with four fields (fileName, disposition, name, parameters) that are read and
 * written by name through get and set, and two methods reached by name through call. Both methods
 * are resumable on a Strand. On entry, a positive resumeIndex pops a saved frame and restores
 * locals and the step counter. A fall-through switch then continues from that step. If the strand
 * yields, the locals are pushed as a new frame and an interim value is returned.
 */
package ballerina.mime;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$ContentDisposition extends AbstractObjectValue implements ObjectValue {
    
    String fileName;
    public final BLock $lockfileName = new BLock();
    String disposition;
    public final BLock $lockdisposition = new BLock();
    String name;
    public final BLock $lockname = new BLock();
    MapValue parameters;
    public final BLock $lockparameters = new BLock();

    /**
     * Builds the text in two steps: natives.convertContentDispositionToString turns this object
     * into a handle, then value toString converts that handle, and the result is cast to a string.
     */
    public String toString(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result_2 = null;
        HandleValue val_1 = null;
        Object val_2 = null;
        int count = 0;
        // Resuming pops the frame pushed at the last yield, so frames are consumed in LIFO order
        // and resumeIndex is left one lower.
        if (strand.resumeIndex > 0) {
            ContentDisposition_toStringFrame frame = (ContentDisposition_toStringFrame)strand.frames[--strand.resumeIndex];
            result_2 = frame._1;
            val_1 = frame._4;
            val_2 = frame._5;
            count = frame.state;
        }
        // The cases fall through, and count records the current step. A resume with state 2
        // therefore re-runs only the value toString call, reusing the handle restored into val_1.
        switch (count) {
            case 0:
                count = 0;
            case 1:

                // Call and wait function contentdisposition:convertContentDispositionToString with 1 arguments. 
                count = 1;
                val_1 = natives.convertContentDispositionToString(strand, this, true);
            // A yield breaks out of the switch to the frame-saving code below; result_2 is still
            // null at this point, so the caller's value is not final.
            if (strand.isYielded()) {
                        break;
                    }
            case 2:

                // Call and wait function value:toString with 1 arguments. 
                count = 2;
                val_2 = ballerina_values_to_Java.toString(strand, val_1, true);
            if (strand.isYielded()) {
                        break;
                    }

                // Assigning RHS value to LHS variable. 
                result_2 = (String)TypeChecker.checkCast(val_2, BTypes.typeString);
            // States 3 to 5 only return the restored result_2, because all work was done before
            // the frame was saved.
            case 3: case 4:

                // Return statement. 
                return result_2;
            case 5:
                 return result_2;

        };

        // Reached only through a break on yield. The frame is stored at the current resumeIndex,
        // which is then incremented so the next entry pops it.
        ContentDisposition_toStringFrame frame = new ContentDisposition_toStringFrame();
        frame._1 = result_2;
        frame._4 = val_1;
        frame._5 = val_2;
        frame.state = count;

        strand.frames[strand.resumeIndex++] = frame;

        return result_2;
    }

    /**
     * Sets field defaults: empty strings for fileName, disposition and name, and an empty map of
     * strings for parameters. It returns null, and any saved state of 3 or below just returns
     * without redoing the defaults.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result_3 = null;

        String result_2 = null;

        String result_4 = null;

        String result_5 = null;

        String result_7 = null;

        String result_8 = null;

        String result_10 = null;
        MapValue result_11 = null;

        String result_15 = null;
        int count = 0;
        if (strand.resumeIndex > 0) {
            ContentDisposition_$__init$Frame frame = (ContentDisposition_$__init$Frame)strand.frames[--strand.resumeIndex];
            result_3 = frame._1;
            result_2 = frame._2;

            result_4 = frame._4;

            result_5 = frame._5;

            result_7 = frame._7;

            result_8 = frame._8;

            result_10 = frame._10;
            result_11 = frame._11;

            result_15 = frame._15;
            count = frame.state;
        }
        switch (count) {
            case 0:
                count = 0;

                // Init default value of fields. 
                set("fileName", "");

                // Init default value of fields. 
                set("disposition", "");

                // Init default value of fields. 
                set("name", "");
                // A new map is made on each init, so instances never share one parameters map.
                MapValue value_1 = new MapValueImpl<>(new BMapType(BTypes.typeString));

                // Init default value of fields. 
                set("parameters", value_1);
                result_3 = null;
            case 1:
                count = 1;
            case 2:
                count = 2;
            case 3:
                count = 3;
                return result_3;
            // Only a restored state outside 0 to 3 lands here; the locals are saved back as a
            // frame and null is returned.
            default:
                ContentDisposition_$__init$Frame frame = new ContentDisposition_$__init$Frame();
                frame._1 = result_3;
                frame._2 = result_2;

                frame._4 = result_4;

                frame._5 = result_5;

                frame._7 = result_7;

                frame._8 = result_8;

                frame._10 = result_10;
                frame._11 = result_11;

                frame._15 = result_15;
                frame.state = count;
                strand.frames[strand.resumeIndex++] = frame;

                return result_3;
        }
    }

    public $value$ContentDisposition(BObjectType type) {
        super(type);
    }

    /**
     * Arguments are ignored. The result of $__init$ is discarded in favour of null, and any other
     * name throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "toString":
                return this.toString(strand);
            case "$__init$":
                this.$__init$(strand);
                return null;
        };
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public Object get(String name) {
        switch (name) {
          case "fileName":
                return this.fileName;
            case "name":
                return this.name;
            case "parameters":
                return this.parameters;
            case "disposition":
                return this.disposition;
        };
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * checkFieldUpdate runs before the name is matched, even for unknown names. A value of the
     * wrong Java type fails at the cast with ClassCastException.
     */
    public void set(String name, Object value) {
            checkFieldUpdate(name, value);
        switch (name) {
          case "fileName":
                this.fileName = (String) value;
                return;
            case "name":
                this.name = (String) value;
                return;
            case "parameters":
                this.parameters = (MapValue) value;
                return;
            case "disposition":
                this.disposition = (String) value;
                return;
        };
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
