/*
 * Decides whether a failure should be retried by comparing its error reason with the value field
 * of each record in a list of errors. It gets the reason through lang error.reason, builds an
 * iterator with lang array.iterator and walks it through next calls, and each of these nested
 * calls may yield the strand. The state variable maps a resumed call back into the loop, and all
 * locals are saved in a frame when a yield happens, as in the streaming client.
 */
package ballerina.grpc;

import ballerina.lang_array.array;
import ballerina.lang_error.error;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class utils {

    /**
     * Returns true on the first element whose value field equals the failure's reason, and false
     * once the iterator returns nil. An empty errors list gives false after the first next call.
     */
    public static boolean checkErrorForRetry(Strand strand, Object failure, boolean syn_0, ArrayValue errors, boolean syn_1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();}
        String reason = null;
        ErrorValue error_0 = null;
        String reason_0 = null;
        ArrayValue $rec_param_val_0$ = null;
        ObjectValue iterator = null;
        ObjectValue $iterator_0 = null;
        Object $nillableNext_primary = null;
        Object $nillableNext = null;
        int $isRecord_tmp_0 = 0;
        Object $value_0 = null;
        MapValue $rec_0 = null;
        String $key_0 = null;
        Object $nillableNext_0 = null;
        Object detail_0 = null;
        int $result_0 = 0;
        boolean _0 = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            checkErrorForRetryFrame lframe = (checkErrorForRetryFrame)strand.frames[--strand.resumeIndex];

            _0 = lframe._0;
            failure = lframe._1;
            syn_0 = lframe._syn0;
            errors = lframe._2;
            syn_1 = lframe._syn1;
            reason = lframe._3;
            error_0 = lframe._5;
            reason_0 = lframe._7;
            $rec_param_val_0$ = lframe._8;
            iterator = lframe._10;
            $iterator_0 = lframe._13;
            $nillableNext_primary = lframe._14;
            $nillableNext = lframe._18;
            // The frame holds the int flags as booleans, so they are restored as 1 or 0 and saved
            // back with a non-zero test.
            $isRecord_tmp_0 = lframe._19 ? 1 : 0;
            $value_0 = lframe._21;
            $rec_0 = lframe._23;
            $key_0 = lframe._25;
            $nillableNext_0 = lframe._29;
            detail_0 = lframe._31;
            $result_0 = lframe._33 ? 1 : 0;
            state = lframe.state;}

        suspend: {
            // position inside the loop over the error entries
            int step;
            switch (state) {
                case 0:
                    // The failure must pass the error type check. A non-error value makes
                    // checkCast fail before any reason is read.
                    error_0 = (ErrorValue) TypeChecker.checkCast(failure, ballerina.lang_error.___init.$type$$anonType$0);

                case 1:
                    state = 1;
                    // Nested calls that yield push their own frames first. This method's frame is
                    // then pushed last, and on resume it is popped first, before the same callee
                    // is re-entered.
                    reason_0 = error.reason(strand, error_0, true);
                    if (strand.isYielded()) {
                        break suspend;}

                    reason = reason_0;
                    $rec_param_val_0$ = errors;

                case 2:
                    state = 2;
                    $iterator_0 = array.iterator(strand, $rec_param_val_0$, true);
                    if (strand.isYielded()) {
                        break suspend;}
                    iterator = (ObjectValue) TypeChecker.checkCast($iterator_0, ballerina.lang_array.___init.$type$$anonType$1);

                case 3:
                    state = 3;
                    $nillableNext = iterator.call(strand, "next", new Object[] { iterator, true });
                    if (strand.isYielded()) {
                        break suspend;}
                    $nillableNext_primary = TypeChecker.checkCast($nillableNext, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0 , BTypes.typeNull}, 1));

                // These cases translate a resumed state into a position in the loop below. For
                // example, state 6 (set before the inner next call) resumes at step 2, which
                // repeats that call. On a first run, case 3 falls through here, so the loop starts
                // at step 0.
                case 4:
                    step = 0;
                    break;

                case 5:
                    step = 1;
                    break;

                case 6:
                    step = 2;
                    break;

                case 7:
                    step = 3;
                    break;

                case 9:
                case 10:
                    step = 0;
                    break;

                case 8:
                case 11:
                case 12:
                case 13:
                    return _0;

                default:
                    break suspend;
            }

            // Worked example with records whose value fields are "A" then "B" and reason "B". The
            // first pass reads "A", fetches "B", and compares "A" with the reason, which is false.
            // The default case restarts at step 0, reads "B" and fetches nil. The comparison is
            // then true, so the method returns true, and the last element is compared even though
            // the iterator is already exhausted.
            while (true) {
                switch (step) {
                    case 0:
                        $isRecord_tmp_0 = TypeChecker.checkIsType($nillableNext_primary, ballerina.lang_array.___init.$type$$anonType$0) ? 1 : 0;

                    case 1:
                        // iterator exhausted without a matching reason
                        if (!($isRecord_tmp_0 > 0)) {
                            _0 = false;
                            return _0;}
                        $rec_0 = (MapValue) $nillableNext_primary;
                        $key_0 = "value";
                        $value_0 = $rec_0.get($key_0);

                    case 2:
                        state = 6;
                        $nillableNext_0 = iterator.call(strand, "next", new Object[] { iterator, true });
                        if (strand.isYielded()) {
                            break suspend;}
                        $nillableNext_primary = TypeChecker.checkCast($nillableNext_0, new BUnionType(new BType[]{ballerina.lang_array.___init.$type$$anonType$0 , BTypes.typeNull}, 1));
                        detail_0 = reason;
                        // The current record's value is compared with the reason only after the
                        // next element has been fetched. The check for a nil element therefore
                        // happens on the following pass.
                        $result_0 = TypeChecker.isEqual($value_0, detail_0) ? 1 : 0;

                    case 3:
                        if ($result_0 > 0) {
                            _0 = true;
                            return _0;}

                    default:
                        step = 0;
                }
            }
        }

        // the strand yielded: keep the locals so the call can be resumed
        checkErrorForRetryFrame frame = new checkErrorForRetryFrame();
        frame._0 = _0;
        frame._1 = failure;
        frame._syn0 = syn_0;
        frame._2 = errors;
        frame._syn1 = syn_1;
        frame._3 = reason;
        frame._5 = error_0;
        frame._7 = reason_0;
        frame._8 = $rec_param_val_0$;
        frame._10 = iterator;
        frame._13 = $iterator_0;
        frame._14 = $nillableNext_primary;
        frame._18 = $nillableNext;
        frame._19 = $isRecord_tmp_0 != 0;
        frame._21 = $value_0;
        frame._23 = $rec_0;
        frame._25 = $key_0;
        frame._29 = $nillableNext_0;
        frame._31 = detail_0;
        frame._33 = $result_0 != 0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return _0;
    }

}
