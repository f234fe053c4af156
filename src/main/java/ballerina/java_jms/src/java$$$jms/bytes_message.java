/*
 * Connects a JMS BytesMessage, held inside a HandleValue, to the Ballerina runtime, so Ballerina
 * code can read and write typed values in the message body. The methods convert between Java
 * primitives and Ballerina int, float, byte, boolean and handle values. Every method is a
 * resumable state machine on the strand. When resumeIndex is positive, it restores its locals from
 * a frame it pops off strand.frames. It does its work in state 1. If the strand yields, it pushes
 * a new frame holding the same locals and returns, so the runtime can call it again. When the
 * strand was blocked on an external call, a resumed method takes strand.returnValue instead of
 * touching the message again. readBytes and readPortionOfBytes call the Java-level readers and
 * return any thrown ErrorValue as their result.
 */
package ballerina.java_jms.src.java$$$jms;

import ballerina.java_jms.getBodyLengthFrame;
import ballerina.java_jms.readBooleanFrame;
import ballerina.java_jms.readByteFrame;
import ballerina.java_jms.readBytesFrame;
import ballerina.java_jms.readDoubleFrame;
import ballerina.java_jms.readFloatFrame;
import ballerina.java_jms.readIntFrame;
import ballerina.java_jms.readJavaBytesFrame;
import ballerina.java_jms.readLongFrame;
import ballerina.java_jms.readPortionOfBytesFrame;
import ballerina.java_jms.readPortionOfJavaBytesFrame;
import ballerina.java_jms.readShortFrame;
import ballerina.java_jms.readUTFFrame;
import ballerina.java_jms.readUnsignedByteFrame;
import ballerina.java_jms.readUnsignedShortFrame;
import ballerina.java_jms.resetFrame;
import ballerina.java_jms.writeBooleanFrame;
import ballerina.java_jms.writeByteFrame;
import ballerina.java_jms.writeBytesFrame;
import ballerina.java_jms.writeDoubleFrame;
import ballerina.java_jms.writeFloatFrame;
import ballerina.java_jms.writeIntFrame;
import ballerina.java_jms.writeLongFrame;
import ballerina.java_jms.writePortionOfBytesFrame;
import ballerina.java_jms.writeShortFrame;
import ballerina.java_jms.writeUTFFrame;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

import org.ballerinalang.java.jms.BallerinaJmsException;
import org.ballerinalang.java.jms.JmsBytesMessageUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.util.exceptions.RuntimeErrors;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.api.BArray;

/**
 * Holds only static methods and no fields. State that must survive a suspension is kept in
 * per-method frame objects pushed onto the strand's frames array.
 */
public class bytes_message {
   /**
    * Returns the body length of the wrapped BytesMessage as a Ballerina int, or an interop error
    * when the JMS call throws JMSException. On resumption, bodyLength is computed again in state
    * 1, either from a fresh call or from strand.returnValue, so the value restored from the frame
    * only matters until that point.
    */
   public static Object getBodyLength(Strand __strand, HandleValue message, boolean isLocked) {
      // Checked before any frame is restored. A cancelled strand therefore throws without reading
      // the message and without popping a frame it saved earlier.
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      long bodyLength = 0L;
      Object result = null;
      int state = 0;
      // FETCH THE STATE OF THE INSTRUCTION
      if (__strand.resumeIndex > 0) {
         // frames works as a stack, and resumeIndex is decremented before the read, so this takes
         // the top entry: the frame this method pushed when it last yielded. The cast only holds
         // if methods re-enter in the reverse order of their suspensions, which nested calls such
         // as readBytes keep.
         getBodyLengthFrame frame = (getBodyLengthFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         bodyLength = frame.$_ret_jobject_var_$;
         state = frame.state;
      }
      // START OF FUNCTION BODY
      suspend:
      {
         // States 0 and 1 share one path, so a first call and a resumed call run the same code.
         // States 2 and 3 return the held result without calling JMS again. Any other state goes
         // straight to saving a frame.
         switch (state) {
            case 0:
            case 1:
               try {
                  // The state is set before the call, so a yield inside it is saved as state 1 and
                  // the resumed call re-enters this same branch.
                  state = 1;
                  // While blocked on an external call, the answer is already in
                  // strand.returnValue. The flag is cleared so later calls on this strand take the
                  // direct path again, and the message is not read a second time.
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     bodyLength = TypeChecker.anyToJLong(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     // A handle that wraps no message raises the runtime's null reference error
                     // before any JMS method is called on it.
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     bodyLength = bytesMessage.getBodyLength();
                  }
                  // If the strand yielded during the call, the method leaves the suspend block and
                  // saves its locals instead of building a result from a value that may not be
                  // final.
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  Long boxed = bodyLength;
                  // The boxed long is checked against the union int|error built here, the
                  // Ballerina type this method hands back. A Long fits the int member.
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeInt;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  // A JMSException is returned as a value, so the Ballerina caller sees an error
                  // result instead of a panic. Other failures take the two branches below.
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  // An ErrorValue is already a Ballerina error. It is rethrown as is, so the
                  // Throwable branch below does not wrap it a second time.
                  throw e;
               } catch (Throwable e) {
                  // Any other Throwable, for instance a ClassCastException from a handle that
                  // holds some other object, is wrapped into an interop error and thrown.
                  throw BallerinaErrors.createInteropError(e);
               }
               // RETURN VALUE
               return result;
            // State 2 or 3 holds a finished result, which is returned without another read.
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }
      // SAVE STATE OF FUNCTION
      getBodyLengthFrame frame = new getBodyLengthFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = bodyLength;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      // The value returned while suspended is whatever result holds so far, null on a first call,
      // not the method's final answer.
      return result;
   }

   /**
    * Reads one boolean from the body and returns it checked against boolean|error. It uses the
    * same resume protocol and error handling as getBodyLength.
    */
   public static Object readBoolean(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      boolean decoded = false;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readBooleanFrame frame = (readBooleanFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }
      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // anyToJBoolean turns the Ballerina value from the external call back into a
                     // Java boolean, so both paths leave decoded in the same form.
                     decoded = TypeChecker.anyToJBoolean(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // Each read advances the message's read position, so calling this twice reads
                     // two successive values.
                     decoded = bytesMessage.readBoolean();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  Boolean boxed = decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeBoolean;
                  types[(int) 1L] = BTypes.typeError;
                  // Boolean.TRUE or FALSE passes the boolean member of the union.
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }
      //  SAVE STATE OF FUNCTION
      readBooleanFrame frame = new readBooleanFrame();
      // The decoded value is saved along with the arguments, but state 1 computes it again on
      // resumption.
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads one byte and returns it as a Ballerina byte, which holds 0 to 255. The signed Java
    * value is therefore widened without its sign.
    */
   public static Object readByte(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int decoded = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readByteFrame frame = (readByteFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }
      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // The resumed path applies the same unsigned widening as the direct path. A
                     // returned byte of -1 becomes 255 on either path, and decoded stays in 0 to
                     // 255.
                     decoded = Byte.toUnsignedInt(TypeChecker.anyToJByte(__strand.returnValue));
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // readByte returns a signed value from -128 to 127, which is taken as an
                     // unsigned value from 0 to 255 here.
                     decoded = Byte.toUnsignedInt(bytesMessage.readByte());
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  // decoded is boxed as an Integer from 0 to 255 before the check against
                  // byte|error.
                  Integer boxed = decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeByte;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readByteFrame frame = new readByteFrame();
      // The restored decoded is replaced in state 1 before it is read, so the narrowed byte in the
      // frame never reaches the result.
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      // The frame field takes the value narrowed back to byte. This keeps its bits, because
      // decoded holds a single byte.
      frame.$_ret_jobject_var_$ = (byte) decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads the whole remaining body as a byte array by delegating to readJavaBytes. It returns
    * either that array or the error readJavaBytes raised, instead of letting the error escape.
    */
   public static Object readBytes(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      ArrayValue bytes = null;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readBytesFrame frame = (readBytesFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         bytes = frame._4;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
            // States 0, 1 and 2 all lead to the nested call. State 2 marks that this method is
            // waiting on readJavaBytes, so on resumption it calls readJavaBytes again, and that
            // call then pops its own saved frame.
            case 2:
               // errors of the call are trapped and returned as the result
               try {
                  state = 2;
                  // The nested call gets the same strand. If it yields, it pushes its frame first.
                  // This method then breaks out and pushes its own frame on top. On resumption
                  // this method pops first, and the nested call finds its frame underneath.
                  bytes = readJavaBytes(__strand, message, true);
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  result = bytes;
               } catch (ErrorValue e) {
                  // Unlike the leaf methods, an ErrorValue from the nested call is not rethrown.
                  // It becomes the return value, so a failed read reaches the caller as an error
                  // result.
                  result = e;
               } catch (StackOverflowError e) {
                  // A StackOverflowError is also caught and turned into a trapped error value
                  // rather than crashing the strand.
                  result = BallerinaErrors.trapError(e);
               }
               // RETURN VALUE
               return result;
            // States 3 to 6 return the held result without reading again.
            case 3:
            case 4:
            case 5:
            case 6:
               return result;
            default:
               break suspend;
         }
      }
      // SAVE STATE OF FUNCTION
      readBytesFrame frame = new readBytesFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._4 = bytes;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads the remaining body through JmsBytesMessageUtils and returns it as a Ballerina byte[].
    * Errors are thrown, not returned, and readBytes turns them into results.
    */
   public static ArrayValue readJavaBytes(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      BytesMessage bytesMessage = null;
      BArray array = null;
      ArrayValue bytes = null;
      int state = 0;
      // FETCH THE STATE OF THE INSTRUCTION
      if (__strand.resumeIndex > 0) {
         readJavaBytesFrame frame = (readJavaBytesFrame) __strand.frames[--__strand.resumeIndex];
         bytes = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         bytesMessage = frame.$_param_jobject_var0_$;
         array = frame.$_ret_jobject_var_$;
         state = frame.state;
      }
      // START OF FUNCTION BODY
      suspend:
      {
         switch (state) {
            // Case 0 has no break. After fetching the message it falls into case 1. A resumed call
            // in state 1 starts at case 1 and uses the message restored from the frame, so the
            // handle is not read again.
            case 0:
               try {
                  // The cast is inside its own try, so a handle holding a non-BytesMessage object
                  // becomes a thrown interop error before any read.
                  bytesMessage = (BytesMessage) message.getValue();
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
            case 1:
               try {
                  state = 1;
                  // JAVA INTEROP CALL
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // The external result is taken as a BArray directly, not converted through
                     // TypeChecker as the primitive readers do.
                     array = (BArray) __strand.returnValue;
                  } else {
                     // How many bytes come back, and what an empty body gives, is decided inside
                     // JmsBytesMessageUtils.readJavaBytes.
                     array = JmsBytesMessageUtils.readJavaBytes(bytesMessage);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  // CAST THE RETURN VALUE TO EXPECTED RETURN TYPE
                  bytes = (ArrayValue) TypeChecker.checkCast(array, new BArrayType(BTypes.typeByte, (int) -1L));
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               // RETURN VALUE
               return bytes;
            case 2:
            case 3:
               return bytes;
            default:
               break suspend;
         }
      }
      // SAVE STATE OF FUNCTION
      readJavaBytesFrame frame = new readJavaBytesFrame();
      frame._0 = bytes;
      frame._1 = message;
      frame._syn0 = isLocked;
      // The fetched BytesMessage is saved as well, because a call resumed in state 1 skips case 0
      // and would otherwise have no message.
      frame.$_param_jobject_var0_$ = bytesMessage;
      frame.$_ret_jobject_var_$ = array;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return bytes;
   }

   /**
    * Reads a portion of the body, sized by length, by delegating to readPortionOfJavaBytes. Like
    * readBytes, it returns a thrown ErrorValue as its result instead of passing it on. length and
    * the flags are saved in the frame so a resumed call passes the same arguments.
    */
   public static Object readPortionOfBytes(Strand __strand, HandleValue message, boolean isLocked, long length, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      ArrayValue bytes = null;
      Object result = null;
      int state = 0;
      // FETCH THE STATE OF THE INSTRUCTION
      if (__strand.resumeIndex > 0) {
         readPortionOfBytesFrame frame = (readPortionOfBytesFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         length = frame._2;
         flag2 = frame._syn1;
         bytes = frame._6;
         state = frame.state;
      }
      // START OF FUNCTION BODY
      suspend:
      {
         switch (state) {
            case 0:
            case 1:
            case 2:
               // errors of the call are trapped and returned as the result
               try {
                  state = 2;
                  // length is passed on as a long. The narrowing to int happens inside
                  // readPortionOfJavaBytes.
                  bytes = readPortionOfJavaBytes(__strand, message, true, length, true);
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  result = bytes;
               } catch (ErrorValue e) {
                  // A failed partial read reaches the caller as an error value, the same as in
                  // readBytes.
                  result = e;
               } catch (StackOverflowError e) {
                  result = BallerinaErrors.trapError(e);
               }
               // RETURN VALUE
               return result;
            case 3:
            case 4:
            case 5:
            case 6:
               return result;
            default:
               break suspend;
         }
      }
      // SAVE STATE OF FUNCTION
      readPortionOfBytesFrame frame = new readPortionOfBytesFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      // length is part of the frame because the nested call needs it again on resumption.
      frame._2 = length;
      frame._syn1 = flag2;
      frame._6 = bytes;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads up to a given number of bytes through JmsBytesMessageUtils and returns them as a
    * Ballerina byte[]. Errors are thrown to the caller. The message and the narrowed length are
    * fixed in state 0 and then reused from the frame.
    */
   public static ArrayValue readPortionOfJavaBytes(Strand __strand, HandleValue message, boolean isLocked, long length, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      BytesMessage bytesMessage = null;
      int intLength = 0;
      BArray array = null;
      ArrayValue bytes = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readPortionOfJavaBytesFrame frame = (readPortionOfJavaBytesFrame) __strand.frames[--__strand.resumeIndex];
         bytes = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         length = frame._2;
         flag2 = frame._syn1;
         bytesMessage = frame.$_param_jobject_var0_$;
         intLength = frame.$_param_jobject_var1_$;
         array = frame.$_ret_jobject_var_$;
         state = frame.state;
      }
      suspend:
      {
         switch (state) {
            case 0:
               try {
                  bytesMessage = (BytesMessage) message.getValue();
                  // (int) keeps only the low 32 bits of length. So 10 stays 10, 4294967306 (2^32 +
                  // 10) also becomes 10, and a negative length stays negative. The narrowed value
                  // is saved so resumption reuses it.
                  intLength = (int) length;
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
            // Entered by falling through from case 0 on a first call, or directly when a resumed
            // call restored state 1.
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     array = (BArray) __strand.returnValue;
                  } else {
                     // What happens for a zero or negative intLength, or one beyond the remaining
                     // body, is decided inside JmsBytesMessageUtils.
                     array = JmsBytesMessageUtils.readPortionOfJavaBytes(bytesMessage, intLength);
                  }

                  if (__strand.isYielded()) {
                     break suspend;
                  }

                  // As in readJavaBytes, the result must be a byte[] to pass the check.
                  bytes = (ArrayValue) TypeChecker.checkCast(array, new BArrayType(BTypes.typeByte, (int) -1L));
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return bytes;
            case 2:
            case 3:
               return bytes;
            default:
               break suspend;
         }
      }

      readPortionOfJavaBytesFrame frame = new readPortionOfJavaBytesFrame();
      frame._0 = bytes;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = length;
      frame._syn1 = flag2;
      frame.$_param_jobject_var0_$ = bytesMessage;
      // intLength is saved so a resumed call skips case 0 and reads with the same narrowed length.
      frame.$_param_jobject_var1_$ = intLength;
      frame.$_ret_jobject_var_$ = array;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return bytes;
   }

   /**
    * Reads an eight-byte double and returns it as a Ballerina float. Ballerina float maps to Java
    * double, so the value is boxed unchanged.
    */
   public static Object readDouble(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      double decoded = 0.0D;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readDoubleFrame frame = (readDoubleFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // anyToJDouble recovers the double from the Ballerina value left by the
                     // external call.
                     decoded = TypeChecker.anyToJDouble(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     decoded = bytesMessage.readDouble();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  Double boxed = decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeFloat;
                  types[(int) 1L] = BTypes.typeError;
                  // A Double passes the float member of the union float|error.
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readDoubleFrame frame = new readDoubleFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads a four-byte float and returns it as a Ballerina float, which is a double.
    */
   public static Object readFloat(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      float decoded = 0.0F;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readFloatFrame frame = (readFloatFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // The external result is narrowed to float here, so both paths hold the same
                     // precision before the widening below.
                     decoded = TypeChecker.anyToJFloat(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     decoded = bytesMessage.readFloat();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  // Widening to double is exact but shows the float's rounding. For example, 0.1f
                  // becomes 0.10000000149011612.
                  Double boxed = (double) decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeFloat;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               // RETURN VALUE
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readFloatFrame frame = new readFloatFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      // The float, not the widened double, is saved, matching the type decoded has before the
      // widening.
      frame.$_ret_jobject_var_$ = decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads a four-byte signed int and returns it as a Ballerina int.
    */
   public static Object readInt(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int decoded = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readIntFrame frame = (readIntFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     decoded = TypeChecker.anyToJInt(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     decoded = bytesMessage.readInt();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  // The int is widened to long to fit Ballerina int. The sign is kept, so -5 stays
                  // -5.
                  Long boxed = (long) decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeInt;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readIntFrame frame = new readIntFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads an eight-byte long, which matches Ballerina int exactly, so no range is lost.
    */
   public static Object readLong(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      long decoded = 0L;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readLongFrame frame = (readLongFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // anyToJLong recovers the long from the external call's return value.
                     decoded = TypeChecker.anyToJLong(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     decoded = bytesMessage.readLong();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  Long boxed = decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeInt;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readLongFrame frame = new readLongFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads a two-byte signed short into an int and returns it as a Ballerina int. The body bytes
    * 0xFF 0xFF come back as -1.
    */
   public static Object readShort(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int decoded = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readShortFrame frame = (readShortFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // anyToJShort gives a short, which widens into decoded with its sign.
                     decoded = TypeChecker.anyToJShort(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     decoded = bytesMessage.readShort();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  // Widening to long keeps the sign, so the result lies from -32768 to 32767.
                  Long boxed = (long) decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeInt;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readShortFrame frame = new readShortFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      // decoded came from a short, so narrowing it back for the frame loses nothing.
      frame.$_ret_jobject_var_$ = (short) decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Unlike readByte, this returns the unsigned value 0 to 255 as a Ballerina int rather than a
    * byte. A body byte of 0xFF reads as 255.
    */
   public static Object readUnsignedByte(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int decoded = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readUnsignedByteFrame frame = (readUnsignedByteFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     decoded = TypeChecker.anyToJInt(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // BytesMessage.readUnsignedByte already gives 0 to 255, so no widening step
                     // is needed here.
                     decoded = bytesMessage.readUnsignedByte();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  // The boxed Long passes the int member. The same byte read through readByte
                  // would be checked as a byte instead.
                  Long boxed = (long) decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeInt;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readUnsignedByteFrame frame = new readUnsignedByteFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Returns 0 to 65535 as a Ballerina int. The two bytes 0xFF 0xFF that readShort returns as -1
    * come back here as 65535.
    */
   public static Object readUnsignedShort(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int decoded = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readUnsignedShortFrame frame = (readUnsignedShortFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         decoded = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     decoded = TypeChecker.anyToJInt(__strand.returnValue);
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // readUnsignedShort yields the value already widened into an int, so no sign
                     // extension occurs.
                     decoded = bytesMessage.readUnsignedShort();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  Long boxed = (long) decoded;
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeInt;
                  types[(int) 1L] = BTypes.typeError;
                  result = TypeChecker.checkCast(boxed, new BUnionType(types, 4));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readUnsignedShortFrame frame = new readUnsignedShortFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = decoded;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Reads a string in the form BytesMessage.writeUTF produces. It returns the string wrapped in a
    * handle, not as a Ballerina string, so the caller must unwrap it.
    */
   public static Object readUTF(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      String text = null;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         readUTFFrame frame = (readUTFFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         text = frame.$_ret_jobject_var_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                     // The external result is expected to be a plain Java String. Any other type
                     // fails this cast and becomes a thrown interop error.
                     text = (String) __strand.returnValue;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     text = bytesMessage.readUTF();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
                  // plain Java objects are wrapped as handles
                  Object handle = text;
                  // A String is not a RefValue, so it is wrapped. A null text is not a RefValue
                  // either, so it is wrapped too, giving a handle whose value is null.
                  if (!(handle instanceof RefValue)) {
                     handle = new HandleValue(handle);
                  }
                  BType[] types = new BType[(int) 2L];
                  types[(int) 0L] = BTypes.typeHandle;
                  types[(int) 1L] = BTypes.typeError;
                  // The union is handle|error, so the wrapped string passes and a bare String
                  // would not.
                  result = TypeChecker.checkCast(handle, new BUnionType(types, 0));
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      readUTFFrame frame = new readUTFFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.$_ret_jobject_var_$ = text;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Calls BytesMessage.reset. Under JMS this puts the body into read-only mode and moves the
    * position back to the start, so reads that follow writes see the bytes from the beginning. On
    * success the result stays null.
    */
   public static Object reset(Strand __strand, HandleValue message, boolean isLocked) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         resetFrame frame = (resetFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  // On resumption after an external call there is no value to collect, so clearing
                  // the flag is the only step.
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // This call changes the message's mode and position for every later read or
                     // write through the same handle.
                     bytesMessage.reset();
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      resetFrame frame = new resetFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes one boolean to the body. It returns null on success and an interop error value for a
    * JMSException. value and flag2 are saved in the frame so a resumed call restores the same
    * arguments.
    */
   public static Object writeBoolean(Strand __strand, HandleValue message, boolean isLocked, boolean value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeBooleanFrame frame = (writeBooleanFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // Each write appends at the current position of the body.
                     bytesMessage.writeBoolean(value);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeBooleanFrame frame = new writeBooleanFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      // value is saved because the write needs it again if the call resumes in state 1.
      frame._2 = value;
      frame._syn1 = flag2;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes one byte taken from the low eight bits of value. Values outside 0 to 255 are not
    * rejected; they wrap.
    */
   public static Object writeByte(Strand __strand, HandleValue message, boolean isLocked, int value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int unsignedValue = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeByteFrame frame = (writeByteFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         unsignedValue = frame.$_param_jobject_var1_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
               // Case 0 computes the byte once and then falls into case 1. A resumed call skips
               // this step and uses the value from the frame. (byte) keeps the low eight bits and
               // toUnsignedInt reads them as 0 to 255: 200 gives 200, 300 gives 44, and -1 gives
               // 255.
               unsignedValue = Byte.toUnsignedInt((byte) value);
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // Casting back to byte writes the same eight bits, so 200 goes into the body
                     // as 0xC8.
                     bytesMessage.writeByte((byte) unsignedValue);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeByteFrame frame = new writeByteFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      // The frame gets the narrowed byte. Restored, it widens to a signed int, such as -56 for
      // 200. The write casts it to byte again, so the same bits are written.
      frame.$_param_jobject_var1_$ = (byte) unsignedValue;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes a whole Ballerina byte array through JmsBytesMessageUtils. The message and the array
    * view of value are taken in state 0 and kept in the frame, so a resumed call does not fetch
    * them again.
    */
   public static Object writeBytes(Strand __strand, HandleValue message, boolean isLocked, ArrayValue value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      BytesMessage bytesMessage = null;
      BArray array = null;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeBytesFrame frame = (writeBytesFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         bytesMessage = frame.$_param_jobject_var0_$;
         array = frame.$_param_jobject_var1_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
               try {
                  bytesMessage = (BytesMessage) message.getValue();
                  // value is viewed as a BArray for the utility call. A failed cast here is
                  // wrapped by the Throwable branch and thrown.
                  array = (BArray) value;
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     // How the array's bytes reach the message, and what an empty array writes, is
                     // decided inside JmsBytesMessageUtils.writeBytes.
                     JmsBytesMessageUtils.writeBytes(bytesMessage, array);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (BallerinaJmsException e) {
                  // Here the checked failure is BallerinaJmsException from the utility rather than
                  // JMSException. It is still returned as an interop error value, while other
                  // throwables are thrown.
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeBytesFrame frame = new writeBytesFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      // The message and array are saved because a resumed call in state 1 skips case 0, where they
      // are fetched.
      frame.$_param_jobject_var0_$ = bytesMessage;
      frame.$_param_jobject_var1_$ = array;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes a slice of value, from offset for length bytes, through JmsBytesMessageUtils. Each
    * numeric argument has a boolean beside it, and these also travel through the frame.
    */
   public static Object writePortionOfBytes(Strand __strand, HandleValue message, boolean isLocked, ArrayValue value, boolean flag2, long offset, boolean flag3, long length, boolean flag4) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      BytesMessage bytesMessage = null;
      BArray array = null;
      int intOffset = 0;
      int intLength = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writePortionOfBytesFrame frame = (writePortionOfBytesFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         offset = frame._3;
         flag3 = frame._syn2;
         length = frame._4;
         flag4 = frame._syn3;
         bytesMessage = frame.$_param_jobject_var0_$;
         array = frame.$_param_jobject_var1_$;
         intOffset = frame.$_param_jobject_var2_$;
         intLength = frame.$_param_jobject_var3_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
               try {
                  bytesMessage = (BytesMessage) message.getValue();
                  array = (BArray) value;
                  // offset and length each keep only their low 32 bits. Offset 3 and length 4 stay
                  // 3 and 4, but an offset of 4294967299 (2^32 + 3) also becomes 3. The narrowed
                  // pair is saved so a resumed call writes the same slice.
                  intOffset = (int) offset;
                  intLength = (int) length;
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     // Checking the slice against the array's bounds is left to
                     // JmsBytesMessageUtils.writePortionOfBytes.
                     JmsBytesMessageUtils.writePortionOfBytes(bytesMessage, array, intOffset, intLength);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (BallerinaJmsException e) {
                  // As in writeBytes, a BallerinaJmsException becomes a returned error value.
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writePortionOfBytesFrame frame = new writePortionOfBytesFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      frame._3 = offset;
      frame._syn2 = flag3;
      frame._4 = length;
      frame._syn3 = flag4;
      frame.$_param_jobject_var0_$ = bytesMessage;
      frame.$_param_jobject_var1_$ = array;
      // The narrowed offset and length are saved alongside the originals, so resumption skips the
      // narrowing.
      frame.$_param_jobject_var2_$ = intOffset;
      frame.$_param_jobject_var3_$ = intLength;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes the Ballerina float as an eight-byte double with no conversion.
    */
   public static Object writeDouble(Strand __strand, HandleValue message, boolean isLocked, double value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeDoubleFrame frame = (writeDoubleFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // On success nothing is produced, so result stays null.
                     bytesMessage.writeDouble(value);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeDoubleFrame frame = new writeDoubleFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes the Ballerina float as a four-byte float. It narrows first, so precision and range can
    * be lost.
    */
   public static Object writeFloat(Strand __strand, HandleValue message, boolean isLocked, double value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      float narrowed = 0.0F;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeFloatFrame frame = (writeFloatFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         narrowed = frame.$_param_jobject_var1_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
               // Narrowing rounds to the nearest float. 0.1 becomes 0.1f, whose exact value is
               // about 0.100000001490116, and 1e40 lies beyond the float range and becomes
               // Infinity.
               narrowed = (float) value;
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // Only the narrowed four-byte value is written. readFloat on the same
                     // position returns the rounded number, not the original double.
                     bytesMessage.writeFloat(narrowed);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeFloatFrame frame = new writeFloatFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      // The narrowed float is saved so a resumed call writes the same value without narrowing
      // again.
      frame.$_param_jobject_var1_$ = narrowed;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes the Ballerina int as a four-byte int, keeping only its low 32 bits.
    */
   public static Object writeInt(Strand __strand, HandleValue message, boolean isLocked, long value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int intValue = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeIntFrame frame = (writeIntFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         intValue = frame.$_param_jobject_var1_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
               // 7 stays 7, but 3000000000 becomes -1294967296, and those four bytes are what gets
               // written.
               intValue = (int) value;
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     bytesMessage.writeInt(intValue);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeIntFrame frame = new writeIntFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      // intValue is saved, so a resumed call writes the already narrowed value.
      frame.$_param_jobject_var1_$ = intValue;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Ballerina int is already a long, so it is written as eight bytes without conversion.
    */
   public static Object writeLong(Strand __strand, HandleValue message, boolean isLocked, long value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeLongFrame frame = (writeLongFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // Nothing is narrowed, so readLong returns exactly this value.
                     bytesMessage.writeLong(value);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeLongFrame frame = new writeLongFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes the Ballerina int as a two-byte short, keeping only its low 16 bits.
    */
   public static Object writeShort(Strand __strand, HandleValue message, boolean isLocked, long value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      short shortValue = 0;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeShortFrame frame = (writeShortFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         shortValue = frame.$_param_jobject_var1_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
               // The value narrows first to int and then to short. 70000 becomes 4464, and 40000
               // becomes -25536.
               shortValue = (short) (int) value;
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // readUnsignedShort on these two bytes returns 40000 again, while readShort
                     // returns -25536.
                     bytesMessage.writeShort(shortValue);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeShortFrame frame = new writeShortFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      // The frame keeps the 16-bit value, so resumption skips the double narrowing.
      frame.$_param_jobject_var1_$ = shortValue;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }

   /**
    * Writes the string held in the handle value in the UTF form that readUTF reads back. It
    * returns null on success or an interop error value for a JMSException.
    */
   public static Object writeUTF(Strand __strand, HandleValue message, boolean isLocked, HandleValue value, boolean flag2) {
      if (__strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      String text = null;
      Object result = null;
      int state = 0;
      if (__strand.resumeIndex > 0) {
         writeUTFFrame frame = (writeUTFFrame) __strand.frames[--__strand.resumeIndex];
         result = frame._0;
         message = frame._1;
         isLocked = frame._syn0;
         value = frame._2;
         flag2 = frame._syn1;
         text = frame.$_param_jobject_var1_$;
         state = frame.state;
      }

      suspend:
      {
         switch (state) {
            case 0:
               try {
                  // The handle's payload is cast to String in state 0. A payload of another type
                  // throws ClassCastException, which the Throwable branch turns into a thrown
                  // interop error before the message is touched.
                  text = (String) value.getValue();
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
            case 1:
               try {
                  state = 1;
                  if (__strand.isBlockedOnExtern()) {
                     __strand.blockedOnExtern = false;
                  } else {
                     BytesMessage bytesMessage = (BytesMessage) message.getValue();
                     if (bytesMessage == null) {
                        throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
                              RuntimeErrors.JAVA_NULL_REFERENCE);
                     }
                     // The string from state 0, or the one restored from the frame, is written, so
                     // a resumed call writes the same text.
                     bytesMessage.writeUTF(text);
                  }
                  if (__strand.isYielded()) {
                     break suspend;
                  }
               } catch (JMSException e) {
                  return BallerinaErrors.createInteropError(e);
               } catch (ErrorValue e) {
                  throw e;
               } catch (Throwable e) {
                  throw BallerinaErrors.createInteropError(e);
               }
               return result;
            case 2:
            case 3:
               return result;
            default:
               break suspend;
         }
      }

      writeUTFFrame frame = new writeUTFFrame();
      frame._0 = result;
      frame._1 = message;
      frame._syn0 = isLocked;
      frame._2 = value;
      frame._syn1 = flag2;
      // The extracted String is saved because a resumed call in state 1 does not read the handle
      // again.
      frame.$_param_jobject_var1_$ = text;
      frame.state = state;
      __strand.frames[__strand.resumeIndex++] = frame;
      return result;
   }
}
