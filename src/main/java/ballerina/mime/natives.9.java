package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class natives {

    /**
     * Builds a one-entry annotation map that marks a value as tainted. The leaf builders follow
     * one resume protocol: check cancellation, restore a saved frame if one is pending, run the
     * state machine, and push a frame only on the default path.
     */
    public static MapValue $annot_func$53(Strand strand) {
        // Cancellation is checked before any frame is popped. A cancelled strand therefore keeps
        // its saved frames and resumeIndex unchanged when the error is thrown.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        // A suspended call resumes from the frame it saved on the strand.
        if (strand.resumeIndex > 0) {
            // The cast expects the frame on top to belong to this method. Popping frames in any
            // other order than they were pushed fails here with a ClassCastException.
            $annot_func$53Frame frame = ($annot_func$53Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            // There is no break, so case 0 falls through to the return below. A fresh call and a
            // resume at states 1 to 3 both return the same result.
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                // On a resume at states 1 to 3 without re-entering case 0, result is whatever the
                // frame held, and it may be null.
                return result;
                
            // This path is reached only when state is outside 0 to 3. The state starts at 0 and
            // changes only when a frame is restored. It saves the locals so that a later call can
            // pop them again.
            default:
                $annot_func$53Frame frames = new $annot_func$53Frame();
                    frames._0 = result;
                    frames._1 = map;
                    frames._3 = carried;
                    frames._4 = carriedFlag;
                    frames._6 = carriedName;
                    frames.state = state;
                    strand.frames[strand.resumeIndex++] = frames;
                    return result;
        }
    }

    /**
     * Builds the annotation map for a return value. The "$returns$" key maps to the tainted marker
     * from $annot_func$53.
     */
    public static MapValue $annot_func$52(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        // On resume, the annotations map comes from the frame. Any entries stored before the
        // suspension are kept rather than rebuilt.
        if (__strand.resumeIndex > 0) {
            $annot_func$52Frame frame_ = ($annot_func$52Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            // The map is created only on the first entry. A resume at state 1 skips this line, so
            // an earlier map is not replaced.
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // state is set before the call. If the callee yields, the saved frame then resumes
                // at this call instead of creating the map again.
                state = 1;
                marker = $annot_func$53(__strand);
                // If the callee suspended, its frame is already on the stack. Breaking out leads
                // to saving this method's frame above it, which keeps the pop order correct on
                // resume.
                if (__strand.isYielded()) {
                    break;
                }
                // This is reached only after the callee completes, so the stored marker is never a
                // half-built value from a suspended call.
                MapUtils.handleMapStore(annotations, "$returns$", marker);
                result = annotations;
            // Cases 2 to 4 have no work of their own and fall through to return the finished map.
            case 2:
                
            case 3:
                
            case 4:
                return result;
            // An unknown state also falls to the frame save below instead of returning early.
            default:
                break;
        }
        // This is reached only after a yield or an unknown state. The method then returns result,
        // which is null unless it was restored from a frame.
        $annot_func$52Frame frames_ =
                new $annot_func$52Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds a one-entry map that marks a value as untainted. It has the same resume protocol as
     * $annot_func$53.
     */
    public static MapValue $annot_func$54(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$54Frame frame = ($annot_func$54Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$54Frame frames = new $annot_func$54Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Builds the parameter annotations. "$param$.contentType" maps to the untainted marker from
     * $annot_func$54.
     */
    public static MapValue $annot_func$55(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$55Frame frame_ = ($annot_func$55Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // As in $annot_func$52, recording state 1 first makes a resume retry only the
                // marker call.
                state = 1;
                marker = $annot_func$54(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$param$.contentType", marker);
                result = annotations;
            case 2:
                
            case 3:
                
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$55Frame frames_ = new $annot_func$55Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds a tainted marker map. It has the same shape as $annot_func$53.
     */
    public static MapValue $annot_func$57(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$57Frame frame = ($annot_func$57Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
            default:
                $annot_func$57Frame frames = new $annot_func$57Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Builds the return annotations. "$returns$" maps to the tainted marker from $annot_func$57.
     */
    public static MapValue $annot_func$56(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$56Frame frame_ = ($annot_func$56Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Recording state 1 first means a suspended callee call is repeated on resume, and
                // the map is not created again.
                state = 1;
                marker = $annot_func$57(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$returns$", marker);
                result = annotations;
            case 2:
                
            case 3:
                
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$56Frame frames_ = new $annot_func$56Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds an untainted marker map. It is used by $annot_func$61 for "$param$.bodyParts".
     */
    public static MapValue $annot_func$60(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$60Frame frame = ($annot_func$60Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$60Frame frames = new $annot_func$60Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Builds an untainted marker map. It is used by $annot_func$61 for "$param$.contentType".
     */
    public static MapValue $annot_func$62(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$62Frame frame = ($annot_func$62Frame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
                
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$62Frame frames = new $annot_func$62Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }
    
    /**
     * Builds the return annotations. "$returns$" maps to the tainted marker from $annot_func$59.
     */
    public static MapValue $annot_func$58(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$58Frame frame_ = 
                    ($annot_func$58Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                // Recording state 1 first means a suspended callee call is repeated on resume, and
                // the map is not created again.
                state = 1;
                marker = $annot_func$59(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$returns$", marker);
                result = annotations;
            case 2:
                
            case 3:
                
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$58Frame frames_ = new $annot_func$58Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds a tainted marker map. It is used by $annot_func$58.
     */
    public static MapValue $annot_func$59(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$59Frame frame = ($annot_func$59Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$59Frame frames = new $annot_func$59Frame();
                    frames._0 = result;
                    frames._1 = map;
                    frames._3 = carried;
                    frames._4 = carriedFlag;
                    frames._6 = carriedName;
                    frames.state = state;
                    strand.frames[strand.resumeIndex++] = frames;
                    return result;
        }
    }

    /**
     * Builds annotations for two parameters in a fixed order: "$param$.bodyParts" first, then
     * "$param$.contentType". Each call has its own state, so a suspension repeats only the
     * unfinished step.
     */
    public static MapValue $annot_func$61(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue firstMarker = null;
        String key = null;
        MapValue secondMarker = null;
        String secondKey = null;
        MapValue result = null;
        int state = 0;
        // Both markers and the key come back from the frame. After a resume at state 2, the map
        // already holds the bodyParts entry.
        if (__strand.resumeIndex > 0) {
            $annot_func$61Frame frame_ =
                    ($annot_func$61Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            firstMarker = frame_._3;
            key = frame_._5;
            secondMarker = frame_._6;
            secondKey = frame_._8;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                
            case 1:
                // If the first call yields, the saved state 1 makes the resume call $annot_func$60
                // again with the same map.
                state = 1;
                firstMarker = $annot_func$60(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // key is kept in a local and saved in the frame. It still holds its value if the
                // second call suspends.
                key = "$param$.bodyParts";
                MapUtils.handleMapStore(annotations, key, firstMarker);
                
            case 2:
                // The state moves to 2 only after the first entry is stored. A resume then skips
                // the first call and store, so the bodyParts entry is neither repeated nor lost.
                state = 2;
                secondMarker = $annot_func$62(__strand);
                // A yield here saves firstMarker as well. result stays null until both entries are
                // present.
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$param$.contentType", secondMarker);
                // result is set only after both stores. A caller that gets a non-null result
                // always receives the map with both keys.
                result = annotations;
                
            // Cases 3 to 5 have no work and fall through to return.
            case 3:
                
            case 4:
                
            case 5:
                return result;
            default:
                break;
        }
        // The frame holds every local, including the unused secondKey, so the restore above reads
        // back matching fields.
        $annot_func$61Frame frames_ =
                new $annot_func$61Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = firstMarker;
        frames_._5 = key;
        frames_._6 = secondMarker;
        frames_._8 = secondKey;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds an untainted marker map. It is used by $annot_func$64 for "$param$.headerName".
     */
    public static MapValue $annot_func$63(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$63Frame frame = ($annot_func$63Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$63Frame frames = new $annot_func$63Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Builds a tainted marker map. It is used by $annot_func$64 for "$returns$".
     */
    public static MapValue $annot_func$65(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$65Frame frame = ($annot_func$65Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$65Frame frames = new $annot_func$65Frame();
                    frames._0 = result;
                    frames._1 = map;
                    frames._3 = carried;
                    frames._4 = carriedFlag;
                    frames._6 = carriedName;
                    frames.state = state;
                    strand.frames[strand.resumeIndex++] = frames;
                    return result;
        }
    }

    /**
     * Builds annotations for a "headerName" parameter and for the return value, in that order. It
     * uses the same two-step resume scheme as $annot_func$61.
     */
    public static MapValue $annot_func$64(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue firstMarker = null;
        String key = null;
        MapValue secondMarker = null;
        String secondKey = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$64Frame frame_ 
                    = ($annot_func$64Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            firstMarker = frame_._3;
            key = frame_._5;
            secondMarker = frame_._6;
            secondKey = frame_._8;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                
            case 1:
                // If $annot_func$63 yields, the saved state 1 makes the resume repeat only this
                // call.
                state = 1;
                firstMarker = $annot_func$63(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                key = "$param$.headerName";
                MapUtils.handleMapStore(annotations, key, firstMarker);
                
            case 2:
                // The state moves to 2 after the headerName entry is stored, so a resume does not
                // store it twice.
                state = 2;
                secondMarker = $annot_func$65(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(annotations, "$returns$", secondMarker);
                // The map is published only when both the parameter entry and the "$returns$"
                // entry are present.
                result = annotations;
                
            case 3:
                
            case 4:
                
            case 5:
                return result;
            default: 
                break;
        }
        // The frame is pushed after any frame the callee pushed. That keeps the caller's frame on
        // top for the next pop.
        $annot_func$64Frame frames_
                = new $annot_func$64Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = firstMarker;
        frames_._5 = key;
        frames_._6 = secondMarker;
        frames_._8 = secondKey;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

}
