/*
 * Bridges certificate strings and trust-store settings from strand-run code into Java helpers that
 * resolve a certificate alias and load a key store. Each outer method turns its String arguments
 * into handles with ballerina_values_to_Java.fromString and then calls its j-prefixed partner,
 * which unwraps the handles and calls CertificateUtils or LoadKeyStore. Every method is a
 * resumable state machine: $state picks the switch case to enter, and the cases fall through in
 * order. When the strand yields, the method saves its locals in its own frame type on
 * strand.frames and returns; a later call pops that frame and continues. strand.resumeIndex is the
 * shared stack pointer for these frames, so each push must be matched by a pop in reverse order.
 */
package wso2.gateway.src.gateway.native_;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.RefValue;
import org.wso2.micro.gateway.core.mutualssl.CertificateUtils;
import org.wso2.micro.gateway.core.mutualssl.LoadKeyStore;

import wso2.gateway.getAliasFromHeaderCertFrame;
import wso2.gateway.getAliasFromRequestFrame;
import wso2.gateway.jgetAliasFromHeaderCertFrame;
import wso2.gateway.jgetAliasFromRequestFrame;
import wso2.gateway.jloadKeyStoreFrame;
import wso2.gateway.loadKeyStoreFrame;

public class mutualSSL {

    /**
     * Returns whatever jgetAliasFromRequest produced, a handle or an error value. If the strand
     * yields partway through, it returns the current $result, which is still null, after pushing
     * its frame, and the strand must call it again to finish. The sync flag is only carried
     * through the frame and never read.
     */
    public static Object getAliasFromRequest(Strand strand, String cert, boolean sync) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // disturbing the saved frame stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue if$handle = null;
        Object if$aliasResult = null;
        Object $result = null;
        int $state = 0;
        // Restore locals from the saved frame when the strand resumes.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame, and the cast assumes that frame is this
            // method's own. That holds because a yielding callee pushes its frame first and this
            // method pushes above it. For example, the inner frame goes to slot 0 and this frame
            // to slot 1, so this frame is popped first on resume.
            getAliasFromRequestFrame frame = (getAliasFromRequestFrame) strand.frames[--strand.resumeIndex];

            $result = frame._0;
            cert = frame._1;
            sync = frame._syn0;

            if$handle = frame._2;
            if$aliasResult = frame._5;

            $state = frame.state;
        }
        switch ($state) {
            case 0:
                int $position$0 = 0;

            case 1:
                // $state is set before the call, so a yield inside fromString leaves 1 in the
                // frame and the conversion is redone on resume.
                $state = 1;
                if$handle = ballerina_values_to_Java.fromString(strand, cert, true);
                // A yield breaks out of the switch to the frame-saving code instead of falling
                // into the next step with an unfinished handle.
                if (strand.isYielded()) {
                    break;
                }

            case 2:
                // On resume in state 2 this call is repeated, and jgetAliasFromRequest then pops
                // and restores its own frame.
                $state = 2;
                if$aliasResult = jgetAliasFromRequest(strand, if$handle, true);
                if (strand.isYielded()) {
                    break;
                }
                // $result is assigned only after the callee finishes without yielding, so a
                // suspended call never returns a partial alias.
                $result = if$aliasResult;

            // States 3 to 5 only return $result; the normal path falls straight into case 3.
            case 3:
                int $position$1 = 3;
                int $position$2 = 5;
                return $result;

            case 4:
                int $position$3 = 4;
                int $position$4 = 5;
                return $result;

            case 5:
                int $position$5 = 5;
                return $result;

        }
        // Save locals so the strand can resume at the current state.
        getAliasFromRequestFrame frame = new getAliasFromRequestFrame();
        frame._0 = $result;
        frame._1 = cert;
        frame._syn0 = sync;
        frame._2 = if$handle;
        frame._5 = if$aliasResult;
        frame.state = $state;

        // Post-increment pushes the frame at the current top. For example, resumeIndex 1 stores it
        // in slot 1 and leaves resumeIndex at 2.
        strand.frames[strand.resumeIndex++] = frame;

        return $result;
    }

    /**
     * Unwraps the handle to a String, calls CertificateUtils.getAliasFromRequest, then wraps the
     * String result as a handle checked against handle|error. Throwables other than ErrorValue
     * leave as interop errors.
     */
    public static Object jgetAliasFromRequest(Strand strand, HandleValue cert, boolean sync) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String if$certString = null;
        String if$aliasResult = null;
        Object $result = null;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            jgetAliasFromRequestFrame frame = (jgetAliasFromRequestFrame) strand.frames[--strand.resumeIndex];

            $result = frame._0;
            cert = frame._1;
            sync = frame._syn0;

            if$certString = frame.$_param_jobject_var0_$;
            if$aliasResult = frame.$_ret_jobject_var_$;

            $state = frame.state;
        }
        try {
            switch ($state) {
                case 0:
                    int $position$0 = 0;

                    // Runs only in state 0; on resume the string comes from the frame instead. A
                    // non-String handle value throws ClassCastException, which the catch below
                    // turns into an interop error.
                    if$certString = (String) cert.getValue();

                case 1:
                    $state = 1;
                    // When the strand was blocked on an external call, the alias is taken from
                    // strand.returnValue and the flag is cleared, so CertificateUtils is not
                    // called a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if$aliasResult = (String) strand.returnValue;
                    } else {
                        if$aliasResult = CertificateUtils.getAliasFromRequest(if$certString);
                    }

                    if (strand.isYielded()) {
                        break;
                    }

                    // Wrap the plain Java value in a handle and check it against handle|error.
                    Object converted = if$aliasResult;
                    // A null alias is not a RefValue, so it is wrapped as a handle holding null
                    // rather than passed on bare.
                    if (!(converted instanceof RefValue)) {
                        Object raw = converted;
                        converted = new HandleValue(raw);
                    }
                    BType [] memberTypes = new BType[2];
                    memberTypes [0] = BTypes.typeHandle;
                    memberTypes [1] = BTypes.typeError;
                    // The union type is built with handle first and error second. A wrapped
                    // HandleValue therefore passes the cast as the handle member.
                    $result = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));

                case 2:
                    int $position$1 = 2;
                    int $position$2 = 3;
                    return $result;

                case 3:
                    int $position$3 = 3;
                    return $result;

            }
        } catch (ErrorValue error) {
            // Ballerina errors are rethrown unchanged so callers see the original error value;
            // only other throwables are wrapped.
            throw error;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Reached only through the break after a yield, with $state still 1.
        jgetAliasFromRequestFrame frame = new jgetAliasFromRequestFrame();
        frame._0 = $result;
        frame._1 = cert;
        frame._syn0 = sync;
        frame.$_param_jobject_var0_$ = if$certString;
        frame.$_ret_jobject_var_$ = if$aliasResult;
        frame.state = $state;

        strand.frames[strand.resumeIndex++] = frame;

        return $result;
    }

    /**
     * Same two-step flow as getAliasFromRequest, but the handle goes to jgetAliasFromHeaderCert.
     * It returns that method's handle-or-error value, or null after saving a frame when the strand
     * yields.
     */
    public static Object getAliasFromHeaderCert(Strand strand, String cert, boolean sync) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue if$handle = null;
        Object if$aliasResult = null;
        Object $result = null;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            getAliasFromHeaderCertFrame frame = (getAliasFromHeaderCertFrame) strand.frames[--strand.resumeIndex];

            $result = frame._0;
            cert = frame._1;
            sync = frame._syn0;

            if$handle = frame._2;
            if$aliasResult = frame._5;

            $state = frame.state;
        }
        switch ($state) {
            case 0:
                int $position$0 = 0;

            case 1:
                $state = 1;
                // The handle is rebuilt on every entry to state 1, so a resume after a yield here
                // converts cert again from the restored string.
                if$handle = ballerina_values_to_Java.fromString(strand, cert, true);
                if (strand.isYielded()) {
                    break;
                }

            case 2:
                $state = 2;
                // Repeated on resume in state 2; the callee pops its own frame, which sits below
                // this method's frame.
                if$aliasResult = jgetAliasFromHeaderCert(strand, if$handle, true);
                if (strand.isYielded()) {
                    break;
                }
                $result = if$aliasResult;

            case 3:
                int $position$1 = 3;
                int $position$2 = 5;
                return $result;

            case 4:
                int $position$3 = 4;
                int $position$4 = 5;
                return $result;

            case 5:
                int $position$5 = 5;
                return $result;

        }
        // Pushed only after a yield; the frame keeps both the handle and any finished alias
        // result.
        getAliasFromHeaderCertFrame frame = new getAliasFromHeaderCertFrame();
        frame._0 = $result;
        frame._1 = cert;
        frame._syn0 = sync;
        frame._2 = if$handle;
        frame._5 = if$aliasResult;
        frame.state = $state;

        strand.frames[strand.resumeIndex++] = frame;

        return $result;
    }

    /**
     * Unwraps the handle, calls CertificateUtils.getAliasFromHeaderCert, and casts the wrapped
     * String result to handle|error. It uses the same resume and error-wrapping rules as
     * jgetAliasFromRequest.
     */
    public static Object jgetAliasFromHeaderCert(Strand strand, HandleValue cert, boolean sync) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String if$certString = null;
        String if$aliasResult = null;
        Object $result = null;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            jgetAliasFromHeaderCertFrame frame = (jgetAliasFromHeaderCertFrame) strand.frames[--strand.resumeIndex];

            $result = frame._0;
            cert = frame._1;
            sync = frame._syn0;

            if$certString = frame.$_param_jobject_var0_$;
            if$aliasResult = frame.$_ret_jobject_var_$;

            $state = frame.state;
        }
        try {
            switch ($state) {
                case 0:
                    int $position$0 = 0;

                    if$certString = (String) cert.getValue();

                case 1:
                    $state = 1;
                    // A resume after blocking on an external call reads the alias from
                    // strand.returnValue instead of calling the helper again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if$aliasResult = (String) strand.returnValue;
                    } else {
                        if$aliasResult = CertificateUtils.getAliasFromHeaderCert(if$certString);
                    }

                    if (strand.isYielded()) {
                        break;
                    }

                    Object converted = if$aliasResult;
                    // Null or plain String results become a HandleValue, so the union cast below
                    // never sees a bare Java object.
                    if (!(converted instanceof RefValue)) {
                        Object raw = converted;
                        converted = new HandleValue(raw);
                    }
                    BType [] memberTypes = new BType[2];
                    memberTypes [0] = BTypes.typeHandle;
                    memberTypes [1] = BTypes.typeError;
                    $result = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));

                case 2:
                    int $position$1 = 2;
                    int $position$2 = 3;
                    return $result;

                case 3:
                    int $position$3 = 3;
                    return $result;

            }
        } catch (ErrorValue error) {
            // ErrorValue passes through as is; anything else, such as a ClassCastException from
            // the unwrap, becomes an interop error.
            throw error;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        jgetAliasFromHeaderCertFrame frame = new jgetAliasFromHeaderCertFrame();
        frame._0 = $result;
        frame._1 = cert;
        frame._syn0 = sync;
        frame.$_param_jobject_var0_$ = if$certString;
        frame.$_ret_jobject_var_$ = if$aliasResult;
        frame.state = $state;

        strand.frames[strand.resumeIndex++] = frame;

        return $result;
    }

    /**
     * Converts the path and password to handles in separate states, then calls jloadKeyStore, and
     * returns null once done. The sync and sync0 flags are only saved and restored.
     */
    public static Object loadKeyStore(Strand strand, String trustStorePath, boolean sync, String trustStorePassword, boolean sync0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue if$trustStorePathHandle = null;
        HandleValue if$trustStorePasswordHandle = null;
        Object if$loadResult = null;
        Object $result = null;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            loadKeyStoreFrame frame = (loadKeyStoreFrame) strand.frames[--strand.resumeIndex];

            $result = frame._0;
            trustStorePath = frame._1;
            sync = frame._syn0;

            trustStorePassword = frame._2;
            sync0 = frame._syn1;

            if$trustStorePathHandle = frame._3;
            if$trustStorePasswordHandle = frame._6;
            if$loadResult = frame._11;

            $state = frame.state;
        }
        switch ($state) {
            case 0:
                int $position$0 = 0;

            case 1:
                $state = 1;
                // Each conversion has its own state, so a yield while converting the password
                // resumes at state 2 without converting the path again.
                if$trustStorePathHandle = ballerina_values_to_Java.fromString(strand, trustStorePath, true);
                if (strand.isYielded()) {
                    break;
                }

            case 2:
                $state = 2;
                if$trustStorePasswordHandle = ballerina_values_to_Java.fromString(strand, trustStorePassword, true);
                if (strand.isYielded()) {
                    break;
                }

            case 3:
                $state = 3;
                // Called again on resume in state 3, where jloadKeyStore restores its own frame.
                if$loadResult = jloadKeyStore(strand, if$trustStorePathHandle, true, if$trustStorePasswordHandle, true);
                if (strand.isYielded()) {
                    break;
                }
                // The callee's return value is dropped; if$loadResult survives only in the saved
                // frame.
                $result = null;

            case 4:
                int $position$1 = 4;
                int $position$2 = 6;
                return $result;

            case 5:
                int $position$3 = 5;
                int $position$4 = 6;
                return $result;

            case 6:
                int $position$5 = 6;
                return $result;

        }
        // Saves both original strings and both handles, so any state from 1 to 3 can resume
        // without recomputing earlier steps.
        loadKeyStoreFrame frame = new loadKeyStoreFrame();
        frame._0 = $result;
        frame._1 = trustStorePath;
        frame._syn0 = sync;
        frame._2 = trustStorePassword;
        frame._syn1 = sync0;
        frame._3 = if$trustStorePathHandle;
        frame._6 = if$trustStorePasswordHandle;
        frame._11 = if$loadResult;
        frame.state = $state;

        strand.frames[strand.resumeIndex++] = frame;

        return $result;
    }

    /**
     * Unwraps both handles to Strings, calls LoadKeyStore.loadKeyStore, and returns null. Unlike
     * the alias methods it has no try/catch, so exceptions from the casts or the loader propagate
     * without being wrapped.
     */
    public static Object jloadKeyStore(Strand strand, HandleValue trustStorePath, boolean sync, HandleValue trustStorePassword, boolean sync0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String if$storePath = null;
        String if$storePassword = null;
        Object $result = null;
        int $state = 0;
        if (strand.resumeIndex > 0) {
            jloadKeyStoreFrame frame = (jloadKeyStoreFrame) strand.frames[--strand.resumeIndex];

            $result = frame._0;
            trustStorePath = frame._1;
            sync = frame._syn0;

            trustStorePassword = frame._2;
            sync0 = frame._syn1;

            if$storePath = frame.$_param_jobject_var0_$;
            if$storePassword = frame.$_param_jobject_var1_$;

            $state = frame.state;
        }
        switch ($state) {
            case 0:
                int $position$0 = 0;

                // Both values are unwrapped in state 0 before the load, so a resume in state 1
                // reuses the strings restored from the frame.
                if$storePath = (String) trustStorePath.getValue();

                if$storePassword = (String) trustStorePassword.getValue();

            case 1:
                $state = 1;
                // On resume after blocking on an external call, the flag is cleared and the load
                // is not repeated; strand.returnValue is not read.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    LoadKeyStore.loadKeyStore(if$storePath, if$storePassword);
                }

                if (strand.isYielded()) {
                    break;
                }

            // States 2 and 3 fall through to return $result, which stays null on every path.
            case 2:
                int $position$1 = 2;

            case 3:
                int $position$2 = 3;
                return $result;

        }
        // Pushed only when the strand yields after the load step, keeping both handles and both
        // unwrapped strings.
        jloadKeyStoreFrame frame = new jloadKeyStoreFrame();
        frame._0 = $result;
        frame._1 = trustStorePath;
        frame._syn0 = sync;
        frame._2 = trustStorePassword;
        frame._syn1 = sync0;
        frame.$_param_jobject_var0_$ = if$storePath;
        frame.$_param_jobject_var1_$ = if$storePassword;
        frame.state = $state;

        strand.frames[strand.resumeIndex++] = frame;

        return $result;
    }
}
