package ballerina.io;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * Holds only static methods and no fields, so whatever must survive a suspension is kept in the
 * Strand's frames array and resumeIndex, not in this class.
 */
public class readable_character_channel {

    /**
     * Sets up the channel object by calling CharacterChannelUtils.initCharacterChannel with $self,
     * $param$src and the encoding string taken from the handle. The $isInSameStrand flags are only
     * saved and restored with the frame and take no other part. Nothing ever assigns $_ret_tmp_var
     * apart from restoring it from the frame, so the method returns null on every path, whether it
     * finishes or suspends.
     */
    public static java.lang.Object initReadableCharacterChannel(final Strand strand, ObjectValue $self, boolean $isInSameStrand, ObjectValue $param$src, boolean $isInSameStrand0, HandleValue $param$encoding, boolean $isInSameStrand1) {
        // Cancellation is checked before any frame is restored, so a cancelled strand throws
        // without popping strand.frames and leaves resumeIndex where it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_var0 = null;
        ObjectValue $_var1 = null;
        String $_var2 = null;
        Object $_ret_tmp_var = null;
        // Stays 0 for a fresh call; the restore block below may replace it with the state saved at
        // suspension.
        int $_resume_point = 0;
        // A positive resumeIndex means an earlier run of this method suspended and pushed its
        // frame. Every parameter is overwritten with its saved value, so the arguments passed on a
        // resuming call are ignored and only the strand itself matters.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pop mirrors the post-increment push at the end of the method; the
            // cast assumes the top of strand.frames is this method's frame, so frames pushed or
            // popped out of order end in a ClassCastException.
            initReadableCharacterChannelFrame frame = ((initReadableCharacterChannelFrame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $self = frame._1;
            $isInSameStrand = frame._syn0;
            $param$src = frame._2;
            $isInSameStrand0 = frame._syn1;
            $param$encoding = frame._3;
            $isInSameStrand1 = frame._syn2;
            $_var0 = frame.$_param_jobject_var0_$;
            $_var1 = frame.$_param_jobject_var1_$;
            $_var2 = frame.$_param_jobject_var2_$;
            $_resume_point = frame.state;
        }
        // No case ends in a break except after a yield, so execution starts at the restored resume
        // point and falls through to the end: a fresh call at point 0 prepares the locals, while a
        // resume at point 1 skips that and reuses the restored ones.
        switch ($_resume_point) {
            case 0 :
                $_var0 = ((ObjectValue) $self);
                $_var1 = ((ObjectValue) $param$src);
                // The handle's value must be a java.lang.String or this cast throws
                // ClassCastException; this method has no try block, so such an exception reaches
                // the caller as is, unlike in the read and close methods, which turn it into an
                // interop error.
                $_var2 = ((String) $param$encoding.getValue());
            case 1 :
                $_resume_point = 1;
                // When the strand is marked as blocked on an extern call, the native call is
                // skipped on this pass and the flag is cleared so a later extern call on the same
                // strand runs normally. No value is read from strand.returnValue here, because
                // this call's result is not used.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    CharacterChannelUtils.initCharacterChannel($_var0, $_var1, $_var2);
                }
                // A yield after the native call breaks out of the switch with resume point 1, so
                // the frame saved below makes the next run re-enter at case 1.
                if (strand.isYielded()) {
                    break;
                }
            // Points 2 and 3 do no work beyond updating the resume point before the return.
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                // On this normal path no frame is pushed, so a completed call leaves strand.frames
                // as it was after the pop at the start.
                return $_ret_tmp_var;
        }
        // Reached through the yield break: every local, the three same-strand flags and the resume
        // point are stored so that the restore block at the top can rebuild this exact state.
        initReadableCharacterChannelFrame frame = new initReadableCharacterChannelFrame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $self;
        frame._syn0 = $isInSameStrand;
        frame._2 = $param$src;
        frame._syn1 = $isInSameStrand0;
        frame._3 = $param$encoding;
        frame._syn2 = $isInSameStrand1;
        frame.$_param_jobject_var0_$ = $_var0;
        frame.$_param_jobject_var1_$ = $_var1;
        frame.$_param_jobject_var2_$ = $_var2;
        frame.state = $_resume_point;
        // The post-increment push pairs with the pre-decrement pop at the top; the value returned
        // after a push is not a result, so a caller has to test strand.isYielded() before using
        // it, as $annot_func$32 does with its callees.
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Asks CharacterChannelUtils.read for $param$nCharacters characters from the channel in $self
     * and returns the result cast to a union of a handle and five error types. Unlike the init
     * method, a result produced while the strand was blocked arrives through strand.returnValue,
     * and failures are split: ErrorValues are rethrown as they are, other throwables become
     * interop errors.
     */
    public static java.lang.Object readExtern(final Strand strand, ObjectValue $self, boolean $isInSameStrand, long $param$nCharacters, boolean $isInSameStrand0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_var0 = null;
        Object $_var1 = null;
        Object $_ret_tmp_var = null;
        int $_resume_point = 0;
        // Besides the parameters, the frame carries the raw native result in $_var1, which was
        // saved with it at suspension.
        if (strand.resumeIndex > 0) {
            readExternFrame frame = ((readExternFrame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $self = frame._1;
            $isInSameStrand = frame._syn0;
            $param$nCharacters = frame._2;
            $isInSameStrand0 = frame._syn1;
            $_var0 = frame.$_param_jobject_var0_$;
            $_var1 = frame.$_ret_jobject_var_$;
            $_resume_point = frame.state;
        }
        try {
            // The try covers the whole switch, so the casts of $self, the native call and the
            // final checkCast all go through the two catch clauses below.
            switch ($_resume_point) {
                case 0 :
                    $_var0 = ((ObjectValue) $self);
                case 1 :
                    $_resume_point = 1;
                    // On a resume after a blocking native call, the result is taken from
                    // strand.returnValue instead of calling read again; clearing the flag keeps a
                    // later extern call on the same strand from being treated as a resume.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_var1 = strand.returnValue;
                    } else {
                        $_var1 = CharacterChannelUtils.read($_var0, $param$nCharacters);
                    }
                    // A yield here saves resume point 1 together with the raw $_var1, before it is
                    // normalised or cast.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Normalises the native result: ErrorValues, boxed numbers and booleans,
                    // SimpleValue and RefValue instances pass through unchanged, and any other
                    // object is wrapped in a new HandleValue. For example a java.lang.String
                    // result becomes a handle, which matches the first union member. A null result
                    // fails every instanceof test, so here null is also passed to new HandleValue.
                    $_var1 = (($_var1 instanceof ErrorValue ||
                            $_var1 instanceof Number ||
                            $_var1 instanceof Boolean ||
                            $_var1 instanceof SimpleValue ||
                            $_var1 instanceof RefValue) ?
                            $_var1 : new HandleValue($_var1));
                    // The union a result must belong to is rebuilt on every completed call: the
                    // handle type first, then the five error types held in static fields of
                    // ___init.
                    BType[] $tupleTypes = new BType[6];
                    $tupleTypes[0] = BTypes.typeHandle;
                    $tupleTypes[1] = ___init.$type$GenericError;
                    $tupleTypes[2] = ___init.$type$ConnectionTimedOutError;
                    $tupleTypes[3] = ___init.$type$AccessDeniedError;
                    $tupleTypes[4] = ___init.$type$FileNotFoundError;
                    $tupleTypes[5] = ___init.$type$EofError;
                    // On success the cast value becomes the return value and execution falls
                    // through cases 2 and 3 to return it; if checkCast throws, the catch clauses
                    // below decide how the failure reaches the caller.
                    $_ret_tmp_var =
                            TypeChecker.checkCast($_var1, new BUnionType($tupleTypes, 0));
                case 2 :
                    $_resume_point = 2;
                case 3 :
                    $_resume_point = 3;
                    return $_ret_tmp_var;
            }
        } catch (ErrorValue e) {
            // ErrorValue is caught first, so Ballerina errors from the native call or the cast
            // keep their identity instead of being wrapped.
            throw e;
        } catch (Throwable e) {
            // Any other throwable, such as a ClassCastException from the ObjectValue cast on $self
            // or a runtime exception from the native code, is rethrown as the error built by
            // BallerinaErrors.createInteropError.
            throw BallerinaErrors.createInteropError(e);
        }
        // Frame saving sits outside the try, so only the switch work is guarded; this code runs
        // when the switch was left through the yield break.
        readExternFrame frame = new readExternFrame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $self;
        frame._syn0 = $isInSameStrand;
        frame._2 = $param$nCharacters;
        frame._syn1 = $isInSameStrand0;
        frame.$_param_jobject_var0_$ = $_var0;
        frame.$_ret_jobject_var_$ = $_var1;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Follows the same protocol as readExtern but calls CharacterChannelUtils.readJson on $self
     * with no count, and accepts JSON or one of the five error types as the result.
     */
    public static java.lang.Object readJsonExtern(final Strand strand, ObjectValue $self, boolean $isInSameStrand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_var0 = null;
        Object $_var1 = null;
        Object $_ret_tmp_var = null;
        int $_resume_point = 0;
        // Only $self, its flag, the cast channel object, the raw result and the resume point are
        // restored; this method has no count parameter to carry.
        if (strand.resumeIndex > 0) {
            readJsonExternFrame frame =
                    ((readJsonExternFrame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $self = frame._1;
            $isInSameStrand = frame._syn0;
            $_var0 = frame.$_param_jobject_var0_$;
            $_var1 = frame.$_ret_jobject_var_$;
            $_resume_point = frame.state;
        }
        try {
            switch ($_resume_point) {
                case 0 :
                    $_var0 = ((ObjectValue) $self);
                case 1 :
                    $_resume_point = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_var1 = strand.returnValue;
                    } else {
                        // Called only when the strand is not blocked on an extern call; otherwise
                        // the value left in strand.returnValue is used.
                        $_var1 = CharacterChannelUtils.readJson($_var0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Unlike readExtern, null is listed as a pass-through here, so a null result
                    // stays null instead of becoming a handle and is then cast against the JSON
                    // union as it is.
                    $_var1 = (($_var1 instanceof ErrorValue ||
                            $_var1 instanceof Number ||
                            $_var1 instanceof Boolean ||
                            $_var1 instanceof SimpleValue ||
                            $_var1 == null || $_var1 instanceof RefValue) ?
                            $_var1 : new HandleValue($_var1));
                    BType[] $tupleTypes = new BType[6];
                    // JSON takes the first slot, followed by the same five error types in the same
                    // order as in the other read methods.
                    $tupleTypes[0] = BTypes.typeJSON;
                    $tupleTypes[1] = ___init.$type$GenericError;
                    $tupleTypes[2] = ___init.$type$ConnectionTimedOutError;
                    $tupleTypes[3] = ___init.$type$AccessDeniedError;
                    $tupleTypes[4] = ___init.$type$FileNotFoundError;
                    $tupleTypes[5] = ___init.$type$EofError;
                    // The cast result is returned through the fall-through to case 3; a value
                    // outside the union makes checkCast throw into the catch clauses.
                    $_ret_tmp_var =
                            TypeChecker.checkCast($_var1, new BUnionType($tupleTypes, 5));
                case 2 :
                    $_resume_point = 2;
                case 3 :
                    $_resume_point = 3;
                    return $_ret_tmp_var;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        readJsonExternFrame frame = new readJsonExternFrame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $self;
        frame._syn0 = $isInSameStrand;
        frame.$_param_jobject_var0_$ = $_var0;
        frame.$_ret_jobject_var_$ = $_var1;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Follows the same protocol as readExtern but calls CharacterChannelUtils.readXml on $self and
     * accepts XML or one of the five error types as the result.
     */
    public static java.lang.Object readXmlExtern(final Strand strand, ObjectValue $self, boolean $isInSameStrand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_var0 = null;
        Object $_var1 = null;
        Object $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            readXmlExternFrame frame =
                    ((readXmlExternFrame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $self = frame._1;
            $isInSameStrand = frame._syn0;
            $_var0 = frame.$_param_jobject_var0_$;
            $_var1 = frame.$_ret_jobject_var_$;
            $_resume_point = frame.state;
        }
        try {
            switch ($_resume_point) {
                case 0 :
                    $_var0 = ((ObjectValue) $self);
                case 1 :
                    $_resume_point = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_var1 = strand.returnValue;
                    } else {
                        // Skipped on a resume where the strand was blocked on the extern call, in
                        // which case strand.returnValue supplies the result instead.
                        $_var1 = CharacterChannelUtils.readXml($_var0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // As in readExtern, null is not a pass-through here, so a null result from
                    // readXml is passed to new HandleValue before the cast against the XML union.
                    $_var1 = (($_var1 instanceof ErrorValue ||
                            $_var1 instanceof Number ||
                            $_var1 instanceof Boolean ||
                            $_var1 instanceof SimpleValue ||
                            $_var1 instanceof RefValue) ?
                            $_var1 : new HandleValue($_var1));
                    BType[] $tupleTypes = new BType[6];
                    // XML takes the first slot, followed by the same five error types.
                    $tupleTypes[0] = BTypes.typeXML;
                    $tupleTypes[1] = ___init.$type$GenericError;
                    $tupleTypes[2] = ___init.$type$ConnectionTimedOutError;
                    $tupleTypes[3] = ___init.$type$AccessDeniedError;
                    $tupleTypes[4] = ___init.$type$FileNotFoundError;
                    $tupleTypes[5] = ___init.$type$EofError;
                    $_ret_tmp_var =
                            TypeChecker.checkCast($_var1, new BUnionType($tupleTypes, 4));
                case 2 :
                    $_resume_point = 2;
                case 3 :
                    $_resume_point = 3;
                    return $_ret_tmp_var;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        readXmlExternFrame frame = new readXmlExternFrame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $self;
        frame._syn0 = $isInSameStrand;
        frame.$_param_jobject_var0_$ = $_var0;
        frame.$_ret_jobject_var_$ = $_var1;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Closes the channel held by $self through CharacterChannelUtils.close with the same suspend
     * and resume protocol, and returns nil or one of the five error types.
     */
    public static java.lang.Object closeReadableCharacterChannel(final Strand strand, ObjectValue $self, boolean $isInSameStrand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_var0 = null;
        Object $_var1 = null;
        Object $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            closeReadableCharacterChannelFrame frame =
                    ((closeReadableCharacterChannelFrame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $self = frame._1;
            $isInSameStrand = frame._syn0;
            $_var0 = frame.$_param_jobject_var0_$;
            $_var1 = frame.$_ret_jobject_var_$;
            $_resume_point = frame.state;
        }
        try {
            switch ($_resume_point) {
                case 0 :
                    $_var0 = ((ObjectValue) $self);
                case 1 :
                    $_resume_point = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        $_var1 = strand.returnValue;
                    } else {
                        // Called only when the strand is not resuming from a blocked extern call;
                        // on such a resume the result is read from strand.returnValue instead.
                        $_var1 = CharacterChannelUtils.close($_var0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A null result passes through unchanged and can then match BTypes.typeNull,
                    // the last union member; other Java objects are wrapped in a HandleValue,
                    // which none of the members here is.
                    $_var1 = (($_var1 instanceof ErrorValue ||
                            $_var1 instanceof Number ||
                            $_var1 instanceof Boolean ||
                            $_var1 instanceof SimpleValue ||
                            $_var1 == null || $_var1 instanceof RefValue) ?
                            $_var1 : new HandleValue($_var1));
                    BType[] $tupleTypes = new BType[6];
                    // Here the error types come first and nil last, whereas the read methods put
                    // their value type in the first slot.
                    $tupleTypes[0] = ___init.$type$GenericError;
                    $tupleTypes[1] = ___init.$type$ConnectionTimedOutError;
                    $tupleTypes[2] = ___init.$type$AccessDeniedError;
                    $tupleTypes[3] = ___init.$type$FileNotFoundError;
                    $tupleTypes[4] = ___init.$type$EofError;
                    $tupleTypes[5] = BTypes.typeNull;
                    $_ret_tmp_var =
                            TypeChecker.checkCast($_var1, new BUnionType($tupleTypes, 5));
                case 2 :
                    $_resume_point = 2;
                case 3 :
                    $_resume_point = 3;
                    return $_ret_tmp_var;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // The saved $_var1 is overwritten in both branches of case 1 on resume, so the wrap and
        // cast run on the newest value, not the one stored here.
        closeReadableCharacterChannelFrame frame = new closeReadableCharacterChannelFrame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $self;
        frame._syn0 = $isInSameStrand;
        frame.$_param_jobject_var0_$ = $_var0;
        frame.$_ret_jobject_var_$ = $_var1;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Returns a new map whose single entry maps "ballerina/lang.annotations:untainted" to true.
     * Case 0 builds the map and falls straight through to the return, so a call starting at case 0
     * returns a fresh map each time and never breaks out of the switch.
     */
    public static MapValue $annot_func$31(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$31Frame frame =
                    (($annot_func$31Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                // The map's declared value type is any, so the Boolean stored below is accepted as
                // a value.
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                // $_ret_tmp_var already refers to this map, so the entry stored here is part of
                // the returned value.
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$31Frame frame =
                new $annot_func$31Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$31, but the single entry maps "ballerina/lang.annotations:tainted"
     * to true.
     */
    public static MapValue $annot_func$33(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$33Frame frame =
                    (($annot_func$33Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                // Stores the flag on the map that $_ret_tmp_var already refers to.
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$33Frame frame =
                new $annot_func$33Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Builds a two-entry map from two child maps: the result of $annot_func$31 under
     * "$param$.numberOfChars" and the result of $annot_func$33 under "$returns$". A full run
     * returns {"$param$.numberOfChars": {"ballerina/lang.annotations:untainted": true},
     * "$returns$": {"ballerina/lang.annotations:tainted": true}}. The children run on the same
     * strand, so their suspension state and this method's share strand.frames.
     */
    public static MapValue $annot_func$32(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        MapValue $_var1 = null;
        String $_var2 = null;
        MapValue $_var3 = null;
        String $_var4 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$32Frame frame =
                    (($annot_func$32Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._5;
            $_var3 = frame._6;
            $_var4 = frame._8;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                // The map's value type is any, so the nested annotation maps can be stored as
                // values.
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                // The map is held in $_var0 and not yet in $_ret_tmp_var, so a suspension before
                // both entries are stored returns null rather than a partly filled map.
                $_var0 = $temp$;
            case 1 :
                $_resume_point = 1;
                // If the strand is yielded after the child call, this method breaks with resume
                // point 1, so the child is called again on resume before any entry is written.
                $_var1 = $annot_func$31(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The key is kept in a local, which is saved and restored with the frame like the
                // other locals.
                $_var2 = "$param$.numberOfChars";
                MapUtils.handleMapStore($_var0, $_var2, $_var1);
            case 2 :
                $_resume_point = 2;
                // Resume point 2 means the first entry is already in the restored map, so on
                // resume only $annot_func$33 is called again.
                $_var3 = $annot_func$33(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The child map is stored as a value, not merged, so the result has exactly two
                // top-level keys.
                MapUtils.handleMapStore($_var0, "$returns$", $_var3);
                // The map becomes the return value only once both entries are in place.
                $_ret_tmp_var = $_var0;
            case 3 :
                $_resume_point = 3;
            case 4 :
                $_resume_point = 4;
            case 5 :
                $_resume_point = 5;
                return $_ret_tmp_var;
        }
        // Reached through a yield break: the partly filled map, the child results and the key are
        // saved with the resume point.
        $annot_func$32Frame frame =
                new $annot_func$32Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._5 = $_var2;
        frame._6 = $_var3;
        frame._8 = $_var4;
        frame.state = $_resume_point;
        // A yielding child pushes its frame before this push, so this frame lies above it; on
        // resume this method pops first and its child pops its own frame when called again, which
        // keeps the stack order.
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$33: a new map with "ballerina/lang.annotations:tainted" mapped to
     * true.
     */
    public static MapValue $annot_func$35(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$35Frame frame =
                    (($annot_func$35Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                // Stores the flag on the map already held in $_ret_tmp_var, so it is in the
                // returned value.
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$35Frame frame =
                new $annot_func$35Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Returns a map with one entry, "$returns$", holding the map from $annot_func$35, so a full
     * run gives {"$returns$": {"ballerina/lang.annotations:tainted": true}}.
     */
    public static MapValue $annot_func$34(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        MapValue $_var1 = null;
        String $_var2 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$34Frame frame =
                    (($annot_func$34Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._5;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_var0 = $temp$;
            case 1 :
                $_resume_point = 1;
                // A yield here keeps resume point 1, so on resume $annot_func$35 is called again
                // and the empty map restored from the frame receives the entry.
                $_var1 = $annot_func$35(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The return value is set only after the entry is stored; an earlier suspension
                // returns null.
                MapUtils.handleMapStore($_var0, "$returns$", $_var1);
                $_ret_tmp_var = $_var0;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
            case 4 :
                $_resume_point = 4;
                return $_ret_tmp_var;
        }
        // Saves the empty map and the resume point when the child call left the strand yielded.
        $annot_func$34Frame frame =
                new $annot_func$34Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._5 = $_var2;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$33: a new map with "ballerina/lang.annotations:tainted" mapped to
     * true.
     */
    public static MapValue $annot_func$37(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$37Frame frame =
                    (($annot_func$37Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$37Frame frame =
                new $annot_func$37Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Returns a map with one entry, "$returns$", holding the map from $annot_func$37, giving
     * {"$returns$": {"ballerina/lang.annotations:tainted": true}} on a full run.
     */
    public static MapValue $annot_func$36(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        MapValue $_var1 = null;
        String $_var2 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$36Frame frame =
                    (($annot_func$36Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._5;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_var0 = $temp$;
            case 1 :
                $_resume_point = 1;
                // Breaking here on a yield saves resume point 1, so the child is called again on
                // resume before the entry is stored.
                $_var1 = $annot_func$37(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($_var0, "$returns$", $_var1);
                $_ret_tmp_var = $_var0;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
            case 4 :
                $_resume_point = 4;
                return $_ret_tmp_var;
        }
        // Pushed after any frame the child pushed, so this frame is popped first on resume.
        $annot_func$36Frame frame =
                new $annot_func$36Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._5 = $_var2;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$31: a new map with "ballerina/lang.annotations:untainted" mapped
     * to true.
     */
    public static MapValue $annot_func$45(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$45Frame frame =
                    (($annot_func$45Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$45Frame frame =
                new $annot_func$45Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$33: a new map with "ballerina/lang.annotations:tainted" mapped to
     * true.
     */
    public static MapValue $annot_func$47(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$47Frame frame =
                    (($annot_func$47Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$47Frame frame =
                new $annot_func$47Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$32, built from $annot_func$45 under "$param$.numberOfChars" and
     * $annot_func$47 under "$returns$", so a full run gives the untainted flag on the parameter
     * entry and the tainted flag on the returns entry.
     */
    public static MapValue $annot_func$46(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        MapValue $_var1 = null;
        String $_var2 = null;
        MapValue $_var3 = null;
        String $_var4 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$46Frame frame =
                    (($annot_func$46Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._5;
            $_var3 = frame._6;
            $_var4 = frame._8;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_var0 = $temp$;
            case 1 :
                $_resume_point = 1;
                // A yield here saves resume point 1 and no entry has been written yet.
                $_var1 = $annot_func$45(strand);
                if (strand.isYielded()) {
                    break;
                }
                $_var2 = "$param$.numberOfChars";
                MapUtils.handleMapStore($_var0, $_var2, $_var1);
            case 2 :
                $_resume_point = 2;
                // Resume point 2 means the parameter entry is already in the restored map, so only
                // $annot_func$47 is called again.
                $_var3 = $annot_func$47(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($_var0, "$returns$", $_var3);
                // The return value is set only after both entries are stored.
                $_ret_tmp_var = $_var0;
            case 3 :
                $_resume_point = 3;
            case 4 :
                $_resume_point = 4;
            case 5 :
                $_resume_point = 5;
                return $_ret_tmp_var;
        }
        // Pushed after any frame a yielding child pushed, so on resume this method pops its frame
        // first and the child then pops its own.
        $annot_func$46Frame frame =
                new $annot_func$46Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._5 = $_var2;
        frame._6 = $_var3;
        frame._8 = $_var4;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$33: a new map with "ballerina/lang.annotations:tainted" mapped to
     * true.
     */
    public static MapValue $annot_func$49(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$49Frame frame =
                    (($annot_func$49Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$49Frame frame =
                new $annot_func$49Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Returns a map with one entry, "$returns$", holding the map from $annot_func$49, giving
     * {"$returns$": {"ballerina/lang.annotations:tainted": true}} on a full run.
     */
    public static MapValue $annot_func$48(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        MapValue $_var1 = null;
        String $_var2 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$48Frame frame =
                    (($annot_func$48Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._5;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_var0 = $temp$;
            case 1 :
                $_resume_point = 1;
                // A yield after this call breaks with resume point 1, so on resume the child is
                // called again before the entry is stored.
                $_var1 = $annot_func$49(strand);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($_var0, "$returns$", $_var1);
                $_ret_tmp_var = $_var0;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
            case 4 :
                $_resume_point = 4;
                return $_ret_tmp_var;
        }
        $annot_func$48Frame frame =
                new $annot_func$48Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._5 = $_var2;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Same shape as $annot_func$33: a new map with "ballerina/lang.annotations:tainted" mapped to
     * true.
     */
    public static MapValue $annot_func$51(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        Object $_var1 = null;
        boolean $_var2 = false;
        String $_var3 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$51Frame frame =
                    (($annot_func$51Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._4;
            $_var3 = frame._6;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_ret_tmp_var = $temp$;
                MapUtils.handleMapStore($temp$, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
            case 1 :
                $_resume_point = 1;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
                return $_ret_tmp_var;
        }
        $annot_func$51Frame frame =
                new $annot_func$51Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._4 = $_var2;
        frame._6 = $_var3;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }

    /**
     * Returns a map with one entry, "$returns$", holding the map from $annot_func$51, giving
     * {"$returns$": {"ballerina/lang.annotations:tainted": true}} on a full run.
     */
    public static MapValue $annot_func$50(final Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $_var0 = null;
        MapValue $_var1 = null;
        String $_var2 = null;
        MapValue $_ret_tmp_var = null;
        int $_resume_point = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$50Frame frame =
                    (($annot_func$50Frame) strand.frames[--strand.resumeIndex]);
            $_ret_tmp_var = frame._0;
            $_var0 = frame._1;
            $_var1 = frame._3;
            $_var2 = frame._5;
            $_resume_point = frame.state;
        }
        switch ($_resume_point) {
            case 0 :
                $_resume_point = 0;
                MapValue $temp$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $_var0 = $temp$;
            case 1 :
                $_resume_point = 1;
                // Breaking here on a yield saves resume point 1, so the child is called again on
                // resume.
                $_var1 = $annot_func$51(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The child map is stored as the value of "$returns$" and only then becomes the
                // return value.
                MapUtils.handleMapStore($_var0, "$returns$", $_var1);
                $_ret_tmp_var = $_var0;
            case 2 :
                $_resume_point = 2;
            case 3 :
                $_resume_point = 3;
            case 4 :
                $_resume_point = 4;
                return $_ret_tmp_var;
        }
        // Pushed above any frame the child pushed, keeping the pop order on resume the reverse of
        // the push order.
        $annot_func$50Frame frame =
                new $annot_func$50Frame();
        frame._0 = $_ret_tmp_var;
        frame._1 = $_var0;
        frame._3 = $_var1;
        frame._5 = $_var2;
        frame.state = $_resume_point;
        strand.frames[strand.resumeIndex++] = frame;
        return $_ret_tmp_var;
    }
}
