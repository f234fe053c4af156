/*
 * Produces the same two-level annotation map for a return value. $annot_func$184 returns a map
 * holding "ballerina/lang.annotations:tainted" set to true, and $annot_func$183 nests that map
 * under "$returns$". Each routine checks the cancel flag, restores a popped frame when resumeIndex
 * is positive, and pushes a frame when it must pause.
 */
package ballerina.http.auth;

import ballerina.http.$annot_func$183Frame;
import ballerina.http.$annot_func$184Frame;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class bearer_auth_handler {
    
    /**
     * State 0 builds a fresh one-entry map; states 1 to 3 skip the build and return whatever
     * result the frame restored.
     */
    public static MapValue $annot_func$184(Strand p$) {
        if (p$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue returnsAnnots = null;
        Object annot1Data = null;
        boolean annot1Value = false;
        String annot1Identifier = null;
        MapValue result = null;
        int state = 0;
        if (p$.resumeIndex > 0) {
            $annot_func$184Frame frame = ($annot_func$184Frame) p$.frames[--p$.resumeIndex];
            result = frame._0;
            returnsAnnots = frame._1;
            annot1Data = frame._3;
            annot1Value = frame._4;
            annot1Identifier = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue taintedAnnots = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(taintedAnnots, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    result = taintedAnnots;
                }
            case 1:
            case 2:
            case 3:
                break;
            // States above 3 save a frame carrying the unchanged state and hand back the current
            // result.
            default:
                {
                    $annot_func$184Frame frame = new $annot_func$184Frame();
                    frame._0 = result;
                    frame._1 = returnsAnnots;
                    frame._3 = annot1Data;
                    frame._4 = annot1Value;
                    frame._6 = annot1Identifier;
                    frame.state = state;
                    p$.frames[p$.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }
    
    /**
     * A fresh run yields {"$returns$": {"ballerina/lang.annotations:tainted": true}}, with the
     * outer map created here and the inner one from $annot_func$184.
     */
    public static MapValue $annot_func$183(Strand p$) {
        if (p$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue taintedAnnots = null;
        String annot1Identifier = null;
        MapValue result = null;
        int state = 0;
        if (p$.resumeIndex > 0) {
            $annot_func$183Frame frame = ($annot_func$183Frame) p$.frames[--p$.resumeIndex];
            result = frame._0;
            annotations = frame._1;
            taintedAnnots = frame._3;
            annot1Identifier = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Because state is recorded before $annot_func$184 runs, a yield inside it brings
                // the next run back to this call, and the outer map is not rebuilt.
                state = 1;
                taintedAnnots = $annot_func$184(p$);
                if (p$.isYielded())
                    break;
                MapUtils.handleMapStore(annotations, "$returns$", taintedAnnots);
                result = annotations;
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Covers a yield in the inner call or a state above 4. This frame is pushed after the
        // inner routine's own frame, so the resume pops it first.
        $annot_func$183Frame frame = new $annot_func$183Frame();
        frame._0 = result;
        frame._1 = annotations;
        frame._3 = taintedAnnots;
        frame._5 = annot1Identifier;
        frame.state = state;
        p$.frames[p$.resumeIndex++] = frame;
        return result;
    }
    
}
