/*
 * Forwards six operations on a Ballerina process object to the WaitForExit, ExitCode, Destroy,
 * Stdin, Stdout and Stderr implementations so that each call can pause on a strand and later
 * resume. Each method throws if the strand is cancelled, then, when resumeIndex is positive, pops
 * its own frame from strand.frames and restores its locals and state. It calls the native code
 * unless the strand is blocked on an external call, and in that case takes strand.returnValue
 * instead. On a yield it pushes its locals back onto strand.frames and returns early; otherwise it
 * type-checks and returns the result.
 */
package ballerina.system;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.system.nativeimpl.Destroy;
import org.ballerinalang.stdlib.system.nativeimpl.ExitCode;
import org.ballerinalang.stdlib.system.nativeimpl.Stderr;
import org.ballerinalang.stdlib.system.nativeimpl.Stdin;
import org.ballerinalang.stdlib.system.nativeimpl.Stdout;
import org.ballerinalang.stdlib.system.nativeimpl.WaitForExit;

/**
 * Has no fields, so all per-call state lives in method locals and, across a pause, in the frame
 * objects kept on the strand.
 */
public class process {
  /**
   * Returns the int-or-error result for the process. The process argument is the Ballerina object
   * passed to WaitForExit, and flag is carried through the frame unchanged so a resumed call sees
   * the same arguments.
   */
  public static Object nativeWaitForExit(Strand __strand, ObjectValue 
process, boolean flag) {
    // Checked before anything else, so a cancelled strand throws here even when a saved frame for
    // this call is still on the stack; that frame is left in place.
    if (__strand.cancel) {
      throw org.ballerinalang.jvm.
      BallerinaErrors.createCancelledFutureError();
    }
    org.ballerinalang.jvm.values.ObjectValue processObject
     = null; java.lang.Object nativeWaitForExit_result = null; 
    java.lang.Object nativeWaitForExit_returnValue = null; 
    // A positive resumeIndex means an earlier pass paused, and the pre-decrement reads the top
    // frame, which is cast to this method's frame type; for example resumeIndex 1 becomes 0 and
    // frames[0] is restored.
    int nativeWaitForExit_state = 0; if (__strand.resumeIndex 
    > 0) { nativeWaitForExitFrame nativeWaitForExit_frame =
     (nativeWaitForExitFrame) 
     __strand.frames[--__strand.resumeIndex];
      // Fields are restored in the same pairing used when saving below: _0 holds the return value,
      // _1 the process argument, _syn0 the flag, then the cast process object, the raw result and
      // the state.
      nativeWaitForExit_returnValue = 
      nativeWaitForExit_frame._0;
      process = nativeWaitForExit_frame._1;
      flag = nativeWaitForExit_frame._syn0;
      processObject = nativeWaitForExit_frame.$_param_jobject_var0_$;
      nativeWaitForExit_result = 
      nativeWaitForExit_frame.$_ret_jobject_var_$;
      nativeWaitForExit_state = 
      nativeWaitForExit_frame.state; } 
    // State 0 starts a fresh call, state 1 resumes at the native call, and states 2 and 3 return
    // the held value at once.
    switch (nativeWaitForExit_state) {
      case 0:
        // No break follows, so a fresh call falls straight through into case 1 after the cast.
        processObject = 
        (org.ballerinalang.jvm.values.ObjectValue) process;
      case 1:
        try {
        // Setting state to 1 before the call means a yield saves 1. On resume, case 0 is skipped
        // and, with blockedOnExtern set, the value delivered in strand.returnValue is used instead
        // of calling waitForExit a second time. The flag is cleared so that a later pass calls
        // again.
        nativeWaitForExit_state = 1; if (__strand.
        isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            nativeWaitForExit_result = (java.lang.Object) 
            __strand.returnValue;
        } else {
            nativeWaitForExit_result = WaitForExit.waitForExit(processObject);
        } if (__strand.isYielded()) {
          break; }
        java.lang.Object waitForExitResult_value = nativeWaitForExit_result;
        // Values that are not Ballerina values are wrapped in a handle
        if (!(waitForExitResult_value instanceof 
        org.ballerinalang.jvm.values.ErrorValue) && 
        !(waitForExitResult_value instanceof java.lang.Number) && 
        !(waitForExitResult_value instanceof java.lang.Boolean) &&
         !(waitForExitResult_value instanceof org.ballerinalang.jvm.values.SimpleValue) && 
         !(waitForExitResult_value instanceof org.ballerinalang.jvm.values.RefValue)) {
           // For example a plain Java object such as a String fails all five instanceof tests and
           // is wrapped, while a Long passes as a Number and is checked as is.
           java.lang.Object waitForExitResult_raw = waitForExitResult_value;
           waitForExitResult_value = new org.ballerinalang.jvm.
           values.HandleValue(waitForExitResult_raw); }
          // Builds a fresh five-member array on each call: index 0 is int and indexes 1 to 4 are
          // the error types held in ___init; checkCast tests the value against the union of these.
          org.ballerinalang.jvm.types.BType[] waitForExitResult_mem = new org.ballerinalang.jvm.types.BType[(int) 5]; waitForExitResult_mem[(int) 0] = 
          org.ballerinalang.jvm.types.BTypes.typeInt; waitForExitResult_mem[(int) 1] = 
          ___init.$type$InvalidOperationError; waitForExitResult_mem[(int) 2] = 
          ___init.$type$PermissionError; waitForExitResult_mem[(int) 3] = 
          ___init.$type$FileSystemError; waitForExitResult_mem[(int) 4] = 
          ___init.$type$FileNotFoundError; 
          // Anything checkCast throws is sorted by the two catch clauses below.
          nativeWaitForExit_returnValue = 
            org.ballerinalang.jvm.TypeChecker.checkCast(waitForExitResult_value,
             new org.ballerinalang.jvm.types.BUnionType(
              waitForExitResult_mem, 4));
        } catch (ErrorValue error) {
          // Ballerina errors are rethrown unchanged so callers see the original error value.
          throw error;
        } catch (Throwable e) {
          // Any other exception or error, including failures inside waitForExit itself, is wrapped
          // as an interop error.
          throw BallerinaErrors.createInteropError(e);
        } case 2: case 3: return 
              nativeWaitForExit_returnValue;
              }
                // Reached only through the yield break: the locals are packed into a new frame so
                // the next pass can rebuild this exact point.
                nativeWaitForExitFrame nativeWaitForExit_frame = 
                new nativeWaitForExitFrame();
                nativeWaitForExit_frame._0 = 
                nativeWaitForExit_returnValue; 
                nativeWaitForExit_frame._1 = 
                process; nativeWaitForExit_frame._syn0 = 
                flag; nativeWaitForExit_frame.$_param_jobject_var0_$ = 
                (org.ballerinalang.jvm.values.ObjectValue)
                 processObject; nativeWaitForExit_frame.$_ret_jobject_var_$ = 
                 nativeWaitForExit_result; nativeWaitForExit_frame.state = 
                 nativeWaitForExit_state; 
                 // Post-increment pairs with the pre-decrement used on restore: with resumeIndex 0
                 // the frame goes to frames[0] and resumeIndex becomes 1.
                 __strand.frames[__strand.resumeIndex++] = nativeWaitForExit_frame;
                 // The value returned on a pause is the saved return value, null on a first pass.
                 // nativeExitCode, declared on this line, repeats the cancel, restore, call,
                 // convert and save steps around ExitCode.exitCode, with its own frame class and
                 // the same int-or-error union.
                 return nativeWaitForExit_returnValue; }   public static Object nativeExitCode(Strand __strand, ObjectValue 
process, boolean flag) {
    if (__strand.cancel) {
      throw org.ballerinalang.jvm.
      BallerinaErrors.createCancelledFutureError();
    }
    org.ballerinalang.jvm.values.ObjectValue processObject
     = null; java.lang.Object nativeExitCode_result = null; 
    java.lang.Object nativeExitCode_returnValue = null; 
    // On re-entry the top frame is cast to nativeExitCodeFrame, so frames must be popped in the
    // reverse order they were pushed.
    int nativeExitCode_state = 0; if (__strand.resumeIndex 
    > 0) { nativeExitCodeFrame nativeExitCode_frame =
     (nativeExitCodeFrame) 
     __strand.frames[--__strand.resumeIndex];
      nativeExitCode_returnValue = 
      nativeExitCode_frame._0;
      process = nativeExitCode_frame._1;
      flag = nativeExitCode_frame._syn0;
      processObject = nativeExitCode_frame.$_param_jobject_var0_$;
      nativeExitCode_result = 
      nativeExitCode_frame.$_ret_jobject_var_$;
      nativeExitCode_state = 
      nativeExitCode_frame.state; } 
    switch (nativeExitCode_state) {
      case 0:
        processObject = 
        (org.ballerinalang.jvm.values.ObjectValue) process;
      case 1:
        try {
        // State 1 is saved before calling exitCode, so a resumed pass with blockedOnExtern set
        // reads strand.returnValue rather than invoking exitCode again.
        nativeExitCode_state = 1; if (__strand.
        isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            nativeExitCode_result = (java.lang.Object) 
            __strand.returnValue;
        } else {
            nativeExitCode_result = ExitCode.exitCode(processObject);
        } if (__strand.isYielded()) {
          break; }
        java.lang.Object exitCodeResult_value = nativeExitCode_result;
        // Values that are not Ballerina values are wrapped in a handle
        if (!(exitCodeResult_value instanceof 
        org.ballerinalang.jvm.values.ErrorValue) && 
        !(exitCodeResult_value instanceof java.lang.Number) && 
        !(exitCodeResult_value instanceof java.lang.Boolean) &&
         !(exitCodeResult_value instanceof org.ballerinalang.jvm.values.SimpleValue) && 
         !(exitCodeResult_value instanceof org.ballerinalang.jvm.values.RefValue)) {
           java.lang.Object exitCodeResult_raw = exitCodeResult_value;
           exitCodeResult_value = new org.ballerinalang.jvm.
           values.HandleValue(exitCodeResult_raw); }
          org.ballerinalang.jvm.types.BType[] exitCodeResult_mem = new org.ballerinalang.jvm.types.BType[(int) 5]; exitCodeResult_mem[(int) 0] = 
          org.ballerinalang.jvm.types.BTypes.typeInt; exitCodeResult_mem[(int) 1] = 
          ___init.$type$InvalidOperationError; exitCodeResult_mem[(int) 2] = 
          ___init.$type$PermissionError; exitCodeResult_mem[(int) 3] = 
          ___init.$type$FileSystemError; exitCodeResult_mem[(int) 4] = 
          ___init.$type$FileNotFoundError; 
          nativeExitCode_returnValue = 
            org.ballerinalang.jvm.TypeChecker.checkCast(exitCodeResult_value,
             new org.ballerinalang.jvm.types.BUnionType(
              exitCodeResult_mem, 4));
        } catch (ErrorValue error) {
          throw error;
        } catch (Throwable e) {
          // Non-Ballerina throwables from exitCode or the cast become interop errors; ErrorValue
          // was rethrown above as it is.
          throw BallerinaErrors.createInteropError(e);
        } case 2: case 3: return 
              nativeExitCode_returnValue;
              }
                nativeExitCodeFrame nativeExitCode_frame = 
                new nativeExitCodeFrame();
                nativeExitCode_frame._0 = 
                nativeExitCode_returnValue; 
                nativeExitCode_frame._1 = 
                process; nativeExitCode_frame._syn0 = 
                flag; nativeExitCode_frame.$_param_jobject_var0_$ = 
                (org.ballerinalang.jvm.values.ObjectValue)
                 processObject; nativeExitCode_frame.$_ret_jobject_var_$ = 
                 nativeExitCode_result; nativeExitCode_frame.state = 
                 nativeExitCode_state; 
                 __strand.frames[__strand.resumeIndex++] = nativeExitCode_frame;
                 // nativeDestroy, declared on this line, has no result local: only the return
                 // value, arguments, cast process object and state are saved and restored.
                 return nativeExitCode_returnValue; }   public static Object nativeDestroy(Strand __strand, ObjectValue 
process, boolean flag) {
    if (__strand.cancel) {
      throw org.ballerinalang.jvm.
      BallerinaErrors.createCancelledFutureError();
    }
    // nativeDestroy_returnValue starts as null and is only ever reassigned from a saved frame that
    // held the same null, so every return in this method yields null.
    org.ballerinalang.jvm.values.ObjectValue processObject
     = null; java.lang.Object nativeDestroy_returnValue = 
     null; int nativeDestroy_state = 0; if (__strand.resumeIndex 
     > 0) { nativeDestroyFrame nativeDestroy_frame =
      (nativeDestroyFrame) 
      __strand.frames[--__strand.resumeIndex];
       nativeDestroy_returnValue = 
       nativeDestroy_frame._0;
       process = nativeDestroy_frame._1;
       flag = nativeDestroy_frame._syn0;
       processObject = nativeDestroy_frame.$_param_jobject_var0_$;
       nativeDestroy_state = 
       nativeDestroy_frame.state; } 
    switch (nativeDestroy_state) {
      case 0:
        processObject = 
        (org.ballerinalang.jvm.values.ObjectValue) process;
      case 1:
        // When resuming after a blocked external call the flag is cleared and destroy is not
        // called again; no delivered value is read since there is nothing to return.
        nativeDestroy_state = 1; if (__strand.
        isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
        } else {
            Destroy.destroy(processObject);
        } if (__strand.isYielded()) {
          break; } case 2: case 3: return 
          nativeDestroy_returnValue;
          }
            nativeDestroyFrame nativeDestroy_frame = 
            new nativeDestroyFrame();
            nativeDestroy_frame._0 = 
            nativeDestroy_returnValue; 
            nativeDestroy_frame._1 = 
            process; nativeDestroy_frame._syn0 = 
            flag; nativeDestroy_frame.$_param_jobject_var0_$ = 
            (org.ballerinalang.jvm.values.ObjectValue)
             processObject; nativeDestroy_frame.state = 
             nativeDestroy_state; 
             __strand.frames[__strand.resumeIndex++] = nativeDestroy_frame;
             // nativeStdin, declared on this line, returns an ObjectValue channel; its result
             // local is typed ObjectValue, so no handle wrapping happens here.
             return nativeDestroy_returnValue; }   public static ObjectValue nativeStdin(Strand __strand, ObjectValue 
process, boolean flag) {
    if (__strand.cancel) {
      throw org.ballerinalang.jvm.
      BallerinaErrors.createCancelledFutureError();
    }
    org.ballerinalang.jvm.values.ObjectValue processObject
     = null; org.ballerinalang.jvm.values.ObjectValue nativeStdin_result
      = null; org.ballerinalang.jvm.values.ObjectValue 
      nativeStdin_returnValue = null; 
      int nativeStdin_state = 0; if (__strand.resumeIndex 
      > 0) { nativeStdinFrame nativeStdin_frame =
       (nativeStdinFrame) 
       __strand.frames[--__strand.resumeIndex];
        nativeStdin_returnValue = 
        nativeStdin_frame._0;
        process = nativeStdin_frame._1;
        flag = nativeStdin_frame._syn0;
        processObject = nativeStdin_frame.$_param_jobject_var0_$;
        nativeStdin_result = 
        nativeStdin_frame.$_ret_jobject_var_$;
        nativeStdin_state = 
        nativeStdin_frame.state; } 
      switch (nativeStdin_state) {
        case 0:
          processObject = 
          (org.ballerinalang.jvm.values.ObjectValue) process;
        case 1:
          try {
          // As elsewhere, state 1 is saved before the call so a resumed pass takes the ObjectValue
          // from strand.returnValue instead of calling Stdin.stdin again.
          nativeStdin_state = 1; if (__strand.
          isBlockedOnExtern()) {
              __strand.blockedOnExtern = false;
              // The delivered value is cast straight to ObjectValue. A value of another type would
              // throw a ClassCastException, which is caught below and turned into an interop
              // error.
              nativeStdin_result = 
              (org.ballerinalang.jvm.values.ObjectValue) 
              __strand.returnValue;
          } else {
              nativeStdin_result = Stdin.stdin(processObject);
          } if (__strand.isYielded()) {
            break; }
          // Checked against the io module's WritableByteChannel type, whereas nativeStdout and
          // nativeStderr check against ReadableByteChannel.
          nativeStdin_returnValue = 
          (org.ballerinalang.jvm.values.ObjectValue) 
            org.ballerinalang.jvm.TypeChecker.checkCast(nativeStdin_result,  
            ballerina.io.___init.$type$WritableByteChannel);
          } catch (ErrorValue error) {
            throw error;
          } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
          } case 2: case 
            3: return nativeStdin_returnValue;
            }
              nativeStdinFrame nativeStdin_frame = 
              new nativeStdinFrame();
              nativeStdin_frame._0 = 
              nativeStdin_returnValue; 
              nativeStdin_frame._1 = 
              process; nativeStdin_frame._syn0 = 
              flag; nativeStdin_frame.$_param_jobject_var0_$ = 
              (org.ballerinalang.jvm.values.ObjectValue)
               processObject; nativeStdin_frame.$_ret_jobject_var_$ = 
               (org.ballerinalang.jvm.values.ObjectValue)
                nativeStdin_result; nativeStdin_frame.state = 
                nativeStdin_state; 
                // Pushes the frame so a later pass of nativeStdin can pop it with the
                // pre-decrement above.
                __strand.frames[__strand.resumeIndex++] = nativeStdin_frame;
                // nativeStdout, declared on this line, mirrors nativeStdin except that it calls
                // Stdout.stdout and checks the result against ReadableByteChannel.
                return nativeStdin_returnValue; }   public static ObjectValue nativeStdout(Strand __strand, ObjectValue 
process, boolean flag) {
    if (__strand.cancel) {
      throw org.ballerinalang.jvm.
      BallerinaErrors.createCancelledFutureError();
    }
    org.ballerinalang.jvm.values.ObjectValue processObject
     = null; org.ballerinalang.jvm.values.ObjectValue nativeStdout_result
      = null; org.ballerinalang.jvm.values.ObjectValue 
      nativeStdout_returnValue = null; 
      int nativeStdout_state = 0; if (__strand.resumeIndex 
      > 0) { nativeStdoutFrame nativeStdout_frame =
       (nativeStdoutFrame) 
       __strand.frames[--__strand.resumeIndex];
        nativeStdout_returnValue = 
        nativeStdout_frame._0;
        process = nativeStdout_frame._1;
        flag = nativeStdout_frame._syn0;
        processObject = nativeStdout_frame.$_param_jobject_var0_$;
        nativeStdout_result = 
        nativeStdout_frame.$_ret_jobject_var_$;
        nativeStdout_state = 
        nativeStdout_frame.state; } 
      switch (nativeStdout_state) {
        case 0:
          processObject = 
          (org.ballerinalang.jvm.values.ObjectValue) process;
        case 1:
          try {
          // State 1 is recorded before Stdout.stdout runs, so a yield followed by resumption
          // reuses the delivered strand.returnValue.
          nativeStdout_state = 1; if (__strand.
          isBlockedOnExtern()) {
              __strand.blockedOnExtern = false;
              nativeStdout_result = 
              (org.ballerinalang.jvm.values.ObjectValue) 
              __strand.returnValue;
          } else {
              nativeStdout_result = Stdout.stdout(processObject);
          } if (__strand.isYielded()) {
            break; }
          nativeStdout_returnValue = 
          (org.ballerinalang.jvm.values.ObjectValue) 
            org.ballerinalang.jvm.TypeChecker.checkCast(nativeStdout_result,  
            ballerina.io.___init.$type$ReadableByteChannel);
          } catch (ErrorValue error) {
            throw error;
          } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
          } case 2: case 
            3: return nativeStdout_returnValue;
            }
              nativeStdoutFrame nativeStdout_frame = 
              new nativeStdoutFrame();
              nativeStdout_frame._0 = 
              nativeStdout_returnValue; 
              nativeStdout_frame._1 = 
              process; nativeStdout_frame._syn0 = 
              flag; nativeStdout_frame.$_param_jobject_var0_$ = 
              (org.ballerinalang.jvm.values.ObjectValue)
               processObject; nativeStdout_frame.$_ret_jobject_var_$ = 
               (org.ballerinalang.jvm.values.ObjectValue)
                nativeStdout_result; nativeStdout_frame.state = 
                nativeStdout_state; 
                __strand.frames[__strand.resumeIndex++] = nativeStdout_frame;
                // nativeStderr, declared on this line, has the same steps as nativeStdout, calling
                // Stderr.stderr and also checking against ReadableByteChannel.
                return nativeStdout_returnValue; }   public static ObjectValue nativeStderr(Strand __strand, ObjectValue 
process, boolean flag) {
    if (__strand.cancel) {
      throw org.ballerinalang.jvm.
      BallerinaErrors.createCancelledFutureError();
    }
    org.ballerinalang.jvm.values.ObjectValue processObject
     = null; org.ballerinalang.jvm.values.ObjectValue nativeStderr_result
      = null; org.ballerinalang.jvm.values.ObjectValue 
      nativeStderr_returnValue = null; 
      int nativeStderr_state = 0; if (__strand.resumeIndex 
      > 0) { nativeStderrFrame nativeStderr_frame =
       (nativeStderrFrame) 
       __strand.frames[--__strand.resumeIndex];
        nativeStderr_returnValue = 
        nativeStderr_frame._0;
        process = nativeStderr_frame._1;
        flag = nativeStderr_frame._syn0;
        processObject = nativeStderr_frame.$_param_jobject_var0_$;
        nativeStderr_result = 
        nativeStderr_frame.$_ret_jobject_var_$;
        nativeStderr_state = 
        nativeStderr_frame.state; } 
      switch (nativeStderr_state) {
        case 0:
          processObject = 
          (org.ballerinalang.jvm.values.ObjectValue) process;
        case 1:
          try {
          // Saving state 1 ahead of Stderr.stderr lets a resumed pass skip the call and read
          // strand.returnValue.
          nativeStderr_state = 1; if (__strand.
          isBlockedOnExtern()) {
              __strand.blockedOnExtern = false;
              nativeStderr_result = 
              (org.ballerinalang.jvm.values.ObjectValue) 
              __strand.returnValue;
          } else {
              nativeStderr_result = Stderr.stderr(processObject);
          } if (__strand.isYielded()) {
            break; }
          nativeStderr_returnValue = 
          (org.ballerinalang.jvm.values.ObjectValue) 
            org.ballerinalang.jvm.TypeChecker.checkCast(nativeStderr_result,  
            ballerina.io.___init.$type$ReadableByteChannel);
          } catch (ErrorValue error) {
            throw error;
          } catch (Throwable e) {
            // Throwables other than ErrorValue, such as a ClassCastException from the cast above,
            // become interop errors.
            throw BallerinaErrors.createInteropError(e);
          } case 2: case 
            3: return nativeStderr_returnValue;
            }
              nativeStderrFrame nativeStderr_frame = 
              new nativeStderrFrame();
              nativeStderr_frame._0 = 
              nativeStderr_returnValue; 
              nativeStderr_frame._1 = 
              process; nativeStderr_frame._syn0 = 
              flag; nativeStderr_frame.$_param_jobject_var0_$ = 
              (org.ballerinalang.jvm.values.ObjectValue)
               processObject; nativeStderr_frame.$_ret_jobject_var_$ = 
               (org.ballerinalang.jvm.values.ObjectValue)
                nativeStderr_result; nativeStderr_frame.state = 
                nativeStderr_state; 
                // Stores the frame where the next pass of nativeStderr will pop it.
                __strand.frames[__strand.resumeIndex++] = nativeStderr_frame;
                // Returns the saved return value, null on a first pass that yielded.
                return nativeStderr_returnValue; }
}
