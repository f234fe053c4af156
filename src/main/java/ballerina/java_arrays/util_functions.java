/*
 * Converts single values between Ballerina primitives (a boolean, a long int, a double float and
 * an int byte) and boxed Java objects held in HandleValue handles, in both directions. The wrap
 * methods narrow or widen the argument to a Java primitive, box it, and return it as a handle,
 * while the getB methods take a handle's boxed object and widen it to the Ballerina primitive.
 * Every method is a resumable state machine over a Strand: it throws when the strand is cancelled,
 * pops its own frame from strand.frames when strand.resumeIndex is above zero, and pushes a frame
 * of its locals and state when the strand has yielded. A value produced while the strand was
 * blocked on an external call is read from strand.returnValue instead of being computed.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangExceptionHelper;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;
import org.ballerinalang.jvm.util.exceptions.RuntimeErrors;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BHandle;

public class util_functions {
	
	/**
	 * Boxes _b as a java.lang.Boolean and returns it inside a HandleValue, so true yields a handle
	 * whose value equals Boolean.TRUE. No narrowing step is needed, so cases 0 and 1 share one
	 * path and no parameter local is kept.
	 */
	public static HandleValue wrapBooleanToBoolean(Strand strand, boolean _b, boolean isOptional) {
		
		// A cancelled strand stops the call before any frame is popped or pushed, so
		// strand.resumeIndex is left exactly as it was.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		HandleValue _b_j = null;
		java.lang.Object $_ret_jobject_var_$ = null;
		int state = 0;
		
		// A positive resumeIndex means a frame was pushed when the strand last yielded; the
		// pre-decrement pops the top one, so frames come back in reverse order of saving, and the
		// cast requires that top frame to belong to this method.
		if (strand.resumeIndex > 0) {
			wrapBooleanToBooleanFrame frame = (wrapBooleanToBooleanFrame)strand.frames[--strand.resumeIndex];

			_b_j = frame._0;
			_b = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						// Recording state 1 before producing the value means a yield from here
						// resumes at case 1, never back at case 0.
						state = 1;
						// When the strand is blocked on an external call, the value is taken from
						// strand.returnValue and the flag is cleared, so the next pass computes
						// the value instead of reading it again.
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							//invoke and transform arg types
							$_ret_jobject_var_$ = new java.lang.Boolean(_b);
						}
						
						// A yielded strand skips the wrapping and leaves the switch for the
						// frame-saving code below, which returns _b_j as it stands: null on a
						// first pass, or the handle restored from the frame.
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object _b_j_v = $_ret_jobject_var_$;
						
						// A value that already is a BHandle is kept as it is, and any other
						// object, including the new Boolean, is wrapped by HandleValue.valueOfJ.
						if (!(_b_j_v instanceof BHandle)) {
							_b_j_v = HandleValue.valueOfJ(_b_j_v);
						}
						
						// checkCast tests the value against the handle type before the Java cast;
						// the case then falls through to case 2 and returns the new handle.
						_b_j = (HandleValue)TypeChecker.checkCast(_b_j_v, BTypes.typeHandle);
					// This method never sets state 2 or 3 itself; entering at either returns the
					// handle restored from the frame without recomputing it.
					case 2:
					case 3:
						return _b_j;
					// Any other state leaves the switch and saves the frame with that state
					// unchanged, so the next call lands here again.
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				// Ballerina errors pass through unchanged; this catch comes before the Throwable
				// one so they are not wrapped as interop errors.
				throw err;
			} catch (Throwable e) {
				// Any other failure, such as a ClassCastException or NullPointerException raised
				// inside the switch, is turned into a Ballerina interop error.
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapBooleanToBooleanFrame frame = new wrapBooleanToBooleanFrame();
		// The frame records the handle, the argument, isOptional, the raw result and the state,
		// and the resume block at the top reads back all five.
		frame._0 = _b_j;
		frame._1 = _b;
		frame._syn0 = isOptional;
		// The raw result is cast to Boolean when saved, so at a yield it must hold a Boolean or
		// null.
		frame.$_ret_jobject_var_$ = (java.lang.Boolean)$_ret_jobject_var_$;
		frame.state = state;
		// Post-increment stores at the current top and then raises resumeIndex, mirroring the
		// pre-decrement used when restoring.
		strand.frames[strand.resumeIndex++] = frame;
		return _b_j;
	}
	
	/**
	 * Narrows the long i to an int, boxes it as an Integer and returns it in a HandleValue. The
	 * narrowing keeps only the low 32 bits: i = 4294967297 (2^32 + 1) gives 1, while i = -1 stays
	 * -1.
	 */
	public static HandleValue wrapIntToInt(Strand strand, long i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		// i_j_p holds the narrowed argument so that a resumed call can reuse it without running
		// case 0 again.
		int i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapIntToIntFrame frame = (wrapIntToIntFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			// The narrowed parameter is restored with the other locals because a resumed call
			// enters at case 1 and skips the cast in case 0.
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = (int) i;
					// Case 0 falls through here after narrowing, and a resumed call enters here
					// directly with i_j_p taken from the frame.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// Boxing uses the already narrowed i_j_p, so any overflow has been
							// absorbed by the int cast before the Integer is made.
							$_ret_jobject_var_$ = new java.lang.Integer(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						// The same wrap-and-check pattern as in every wrap method: an Integer is
						// never a BHandle, so it always goes through valueOfJ first.
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapIntToIntFrame frame = new wrapIntToIntFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// Saving the narrowed parameter alongside the raw Integer lets the resumed call skip case
		// 0 entirely.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Integer)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Converts i to a 16-bit char through an int and boxes it as a Character. Both casts drop high
	 * bits: i = 65601 becomes int 65601 and then char 65, since 65601 - 65536 = 65, and i = -1
	 * becomes char 65535.
	 */
	public static HandleValue wrapIntToChar(Strand strand, long i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		char i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapIntToCharFrame frame = (wrapIntToCharFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = (char) (int) i;
					// Entry point for a resumed call, which finds the converted char in i_j_p
					// instead of recomputing it from i.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Character holds an unsigned 16-bit value, so it is never
							// negative whatever the sign of i.
							$_ret_jobject_var_$ = new java.lang.Character(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						// The returned handle wraps the Character object itself, which
						// getBIntFromJChar or getBFloatFromJChar can read back.
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapIntToCharFrame frame = new wrapIntToCharFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		frame.$_param_jobject_var0_$ = i_j_p;
		// The raw result is cast to Character when saved, so a value read from strand.returnValue
		// must be a Character or null at a yield.
		frame.$_ret_jobject_var_$ = (java.lang.Character)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Narrows i through int to a short and boxes it as a Short. Values outside -32768 to 32767
	 * wrap around: i = 40000 gives 40000 - 65536 = -25536, and i = 32767 is kept as is.
	 */
	public static HandleValue wrapIntToShort(Strand strand, long i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		short i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapIntToShortFrame frame = (wrapIntToShortFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = (short) (int) i;
					// Resumed calls enter here with the short already in i_j_p, so the narrowing
					// in case 0 runs at most once per call chain.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// Short boxing of the already narrowed value; a Short never overflows
							// here because the cast above fixed its range.
							$_ret_jobject_var_$ = new java.lang.Short(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapIntToShortFrame frame = new wrapIntToShortFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The narrowed short is saved so that the value boxed after a resume matches the one
		// computed before the yield.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Short)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Boxes i as a Long with no narrowing, so the full 64-bit range survives; with no parameter
	 * local, cases 0 and 1 share one path.
	 */
	public static HandleValue wrapIntToLong(Strand strand, long i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapIntToLongFrame frame = (wrapIntToLongFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							//invoke and transform arg types
							$_ret_jobject_var_$ = new java.lang.Long(i);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapIntToLongFrame frame = new wrapIntToLongFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// Only the raw Long result and the state join the handle and argument in the frame; i
		// itself is read back on resume.
		frame.$_ret_jobject_var_$ = (java.lang.Long)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Narrows i through int to a signed byte and boxes it as a Byte. i = 200 gives -56 (200 -
	 * 256), i = 300 gives 44 (300 - 256), and i = -1 stays -1.
	 */
	public static HandleValue wrapIntToByte(Strand strand, long i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		byte i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapIntToByteFrame frame = (wrapIntToByteFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = (byte) (int) i;
					// The signed byte in i_j_p is all case 1 needs, so resuming here does not look
					// at i again.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Byte keeps the signed value, so getBIntFromJByte later reads -56
							// back, not 200.
							$_ret_jobject_var_$ = new java.lang.Byte(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapIntToByteFrame frame = new wrapIntToByteFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The narrowed byte is saved in the frame so the resumed call boxes the same value.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Byte)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Rounds the double f to the nearest float and boxes it as a Float. Precision is lost for most
	 * decimals: 0.1 becomes 0.100000001490116..., magnitudes above Float.MAX_VALUE such as 1e39
	 * become infinity, and NaN stays NaN.
	 */
	public static HandleValue wrapFloatToFloat(Strand strand, double f, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		float f_j_p = 0.0F;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue f_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapFloatToFloatFrame frame = (wrapFloatToFloatFrame)strand.frames[--strand.resumeIndex];

			f_j = frame._0;
			f = frame._1;
			isOptional = frame._syn0;
			f_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						f_j_p = (float) f;
					// A resumed call restores f_j_p rather than recomputing it, so the boxed Float
					// matches the one rounded before the yield.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Float boxes the rounded value, not f, so reading it back with
							// getBFloatFromJFloat shows the rounding.
							$_ret_jobject_var_$ = new java.lang.Float(f_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object f_j_v = $_ret_jobject_var_$;
						
						if (!(f_j_v instanceof BHandle)) {
							f_j_v = HandleValue.valueOfJ(f_j_v);
						}
						
						f_j = (HandleValue)TypeChecker.checkCast(f_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return f_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapFloatToFloatFrame frame = new wrapFloatToFloatFrame();
		frame._0 = f_j;
		frame._1 = f;
		frame._syn0 = isOptional;
		// The rounded float is saved with the frame next to the raw Float result.
		frame.$_param_jobject_var0_$ = f_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Float)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f_j;
	}
	
	/**
	 * Truncates f toward zero to an int, then keeps its low 16 bits as a char. f = 3.9 gives 3, f
	 * = -1.5 gives int -1 and then char 65535, and NaN gives 0 because the double-to-int cast maps
	 * NaN to 0.
	 */
	public static HandleValue wrapFloatToChar(Strand strand, double f, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		char f_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue f_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapFloatToCharFrame frame = (wrapFloatToCharFrame)strand.frames[--strand.resumeIndex];

			f_j = frame._0;
			f = frame._1;
			isOptional = frame._syn0;
			f_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						f_j_p = (char) (int) f;
					// Entering here on resume uses the stored char; f is restored too but is not
					// read again.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The code unit is boxed as a Character, so the handle carries a value
							// in 0 to 65535 only.
							$_ret_jobject_var_$ = new java.lang.Character(f_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object f_j_v = $_ret_jobject_var_$;
						
						if (!(f_j_v instanceof BHandle)) {
							f_j_v = HandleValue.valueOfJ(f_j_v);
						}
						
						f_j = (HandleValue)TypeChecker.checkCast(f_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return f_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapFloatToCharFrame frame = new wrapFloatToCharFrame();
		frame._0 = f_j;
		frame._1 = f;
		frame._syn0 = isOptional;
		// The truncated char is kept in the frame so the resumed call boxes the same code unit.
		frame.$_param_jobject_var0_$ = f_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Character)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f_j;
	}
	
	/**
	 * Truncates f to an int and then to a short, and boxes the result. The int step saturates
	 * before the short step wraps: f = 70000.7 gives int 70000 and then short 4464 (70000 -
	 * 65536), while f = 1e10 first becomes 2147483647 and then short -1.
	 */
	public static HandleValue wrapFloatToShort(Strand strand, double f, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		short f_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue f_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapFloatToShortFrame frame = (wrapFloatToShortFrame)strand.frames[--strand.resumeIndex];

			f_j = frame._0;
			f = frame._1;
			isOptional = frame._syn0;
			f_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						f_j_p = (short) (int) f;
					// Resumed calls skip the two-step cast and box the short held in f_j_p.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Short boxes the wrapped value, so f = 70000.7 comes back through
							// getBFloatFromJShort as 4464.0.
							$_ret_jobject_var_$ = new java.lang.Short(f_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object f_j_v = $_ret_jobject_var_$;
						
						if (!(f_j_v instanceof BHandle)) {
							f_j_v = HandleValue.valueOfJ(f_j_v);
						}
						
						f_j = (HandleValue)TypeChecker.checkCast(f_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return f_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapFloatToShortFrame frame = new wrapFloatToShortFrame();
		frame._0 = f_j;
		frame._1 = f;
		frame._syn0 = isOptional;
		// The two-step result is saved in the frame so it is not recomputed after a resume.
		frame.$_param_jobject_var0_$ = f_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Short)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f_j;
	}
	
	/**
	 * Truncates f toward zero into a long and boxes it. The cast saturates instead of wrapping: f
	 * = -2.7 gives -2, f = 1e20 gives Long.MAX_VALUE, and NaN gives 0.
	 */
	public static HandleValue wrapFloatToLong(Strand strand, double f, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		long f_j_p = 0L;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue f_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapFloatToLongFrame frame = (wrapFloatToLongFrame)strand.frames[--strand.resumeIndex];

			f_j = frame._0;
			f = frame._1;
			isOptional = frame._syn0;
			f_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						f_j_p = (long) f;
					// A resumed call boxes the long saved in f_j_p, which already holds the
					// truncated value.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Long holds the truncated whole number, so the fraction of f is
							// gone from the handle.
							$_ret_jobject_var_$ = new java.lang.Long(f_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object f_j_v = $_ret_jobject_var_$;
						
						if (!(f_j_v instanceof BHandle)) {
							f_j_v = HandleValue.valueOfJ(f_j_v);
						}
						
						f_j = (HandleValue)TypeChecker.checkCast(f_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return f_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapFloatToLongFrame frame = new wrapFloatToLongFrame();
		frame._0 = f_j;
		frame._1 = f;
		frame._syn0 = isOptional;
		// The truncated long is saved so the boxing after a resume uses it.
		frame.$_param_jobject_var0_$ = f_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Long)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f_j;
	}
	
	/**
	 * Boxes f unchanged as a Double; with no conversion step there is no parameter local to save,
	 * and cases 0 and 1 share one path.
	 */
	public static HandleValue wrapFloatToDouble(Strand strand, double f, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue f_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapFloatToDoubleFrame frame = (wrapFloatToDoubleFrame)strand.frames[--strand.resumeIndex];

			f_j = frame._0;
			f = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							//invoke and transform arg types
							$_ret_jobject_var_$ = new java.lang.Double(f);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object f_j_v = $_ret_jobject_var_$;
						
						if (!(f_j_v instanceof BHandle)) {
							f_j_v = HandleValue.valueOfJ(f_j_v);
						}
						
						f_j = (HandleValue)TypeChecker.checkCast(f_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return f_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapFloatToDoubleFrame frame = new wrapFloatToDoubleFrame();
		frame._0 = f_j;
		frame._1 = f;
		frame._syn0 = isOptional;
		// Only the raw Double and state are added to the frame, as there is no converted parameter
		// to keep.
		frame.$_ret_jobject_var_$ = (java.lang.Double)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f_j;
	}
	
	/**
	 * Truncates f to an int and keeps the low 8 bits as a signed byte. f = 300.5 gives int 300 and
	 * then byte 44, and f = -129.0 gives int -129 and then byte 127.
	 */
	public static HandleValue wrapFloatToByte(Strand strand, double f, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		byte f_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue f_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapFloatToByteFrame frame = (wrapFloatToByteFrame)strand.frames[--strand.resumeIndex];

			f_j = frame._0;
			f = frame._1;
			isOptional = frame._syn0;
			f_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						f_j_p = (byte) (int) f;
					// A resumed call boxes the byte kept in f_j_p without redoing the two-step
					// cast.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Byte keeps the signed result, so 44 and 127 above are the values
							// later read back from the handle.
							$_ret_jobject_var_$ = new java.lang.Byte(f_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object f_j_v = $_ret_jobject_var_$;
						
						if (!(f_j_v instanceof BHandle)) {
							f_j_v = HandleValue.valueOfJ(f_j_v);
						}
						
						f_j = (HandleValue)TypeChecker.checkCast(f_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return f_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapFloatToByteFrame frame = new wrapFloatToByteFrame();
		frame._0 = f_j;
		frame._1 = f;
		frame._syn0 = isOptional;
		// The truncated byte is saved next to the raw Byte result.
		frame.$_param_jobject_var0_$ = f_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Byte)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f_j;
	}
	
	/**
	 * Truncates f toward zero into an int and boxes it as an Integer. Out-of-range values
	 * saturate: f = 3e9 gives 2147483647, f = -2.7 gives -2, and NaN gives 0.
	 */
	public static HandleValue wrapFloatToInt(Strand strand, double f, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		int f_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue f_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapFloatToIntFrame frame = (wrapFloatToIntFrame)strand.frames[--strand.resumeIndex];

			f_j = frame._0;
			f = frame._1;
			isOptional = frame._syn0;
			f_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						f_j_p = (int) f;
					// Resumed calls enter here with the truncated int already restored in f_j_p.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Integer holds the saturated value, so 3e9 and 4e9 produce the
							// same handle contents.
							$_ret_jobject_var_$ = new java.lang.Integer(f_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object f_j_v = $_ret_jobject_var_$;
						
						if (!(f_j_v instanceof BHandle)) {
							f_j_v = HandleValue.valueOfJ(f_j_v);
						}
						
						f_j = (HandleValue)TypeChecker.checkCast(f_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return f_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapFloatToIntFrame frame = new wrapFloatToIntFrame();
		frame._0 = f_j;
		frame._1 = f;
		frame._syn0 = isOptional;
		// The truncated int joins the frame so the resumed call boxes the same value.
		frame.$_param_jobject_var0_$ = f_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Integer)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f_j;
	}
	
	/**
	 * Boxes the low 8 bits of i as a Byte. The unsigned read and the cast back to byte cancel out,
	 * so i = 255 is stored as byte -1, and i = 256 keeps only its low bits and gives 0.
	 */
	public static HandleValue wrapByteToByte(Strand strand, int i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		byte i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapByteToByteFrame frame = (wrapByteToByteFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = (byte) Byte.toUnsignedInt((byte) i);
					// A resumed call uses the byte restored in i_j_p and does not repeat the
					// unsigned round trip.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Byte is signed, so values 128 to 255 appear as -128 to -1 inside
							// the handle; getBByteFromJByte reads them back as 128 to 255.
							$_ret_jobject_var_$ = new java.lang.Byte(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapByteToByteFrame frame = new wrapByteToByteFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The converted byte is saved so the resumed call boxes the same bits.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Byte)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Reads the low 8 bits of i as an unsigned value from 0 to 255 and boxes it as a Float, so i =
	 * 255 gives 255.0f and i = 256 gives 0.0f.
	 */
	public static HandleValue wrapByteToFloat(Strand strand, int i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		float i_j_p = 0.0F;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapByteToFloatFrame frame = (wrapByteToFloatFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = Byte.toUnsignedInt((byte) i);
					// The unsigned result is held in the float i_j_p, so a resumed call boxes it
					// without reading i again.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// Every value from 0 to 255 is exact in a float, so the boxing adds no
							// rounding.
							$_ret_jobject_var_$ = new java.lang.Float(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapByteToFloatFrame frame = new wrapByteToFloatFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The float parameter is saved with the frame for reuse after a resume.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Float)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Reads the low 8 bits of i as unsigned and boxes that as a Character in 0 to 255, so i = 200
	 * gives char 200 and i = -1 gives char 255.
	 */
	public static HandleValue wrapByteToChar(Strand strand, int i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		char i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapByteToCharFrame frame = (wrapByteToCharFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = (char) Byte.toUnsignedInt((byte) i);
					// Resumed calls box the char already restored in i_j_p.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Character holds the unsigned byte value, so no negative code is
							// ever produced here.
							$_ret_jobject_var_$ = new java.lang.Character(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapByteToCharFrame frame = new wrapByteToCharFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The converted char is kept in the frame next to the raw Character.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Character)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Boxes the unsigned low byte of i as a Short, which always fits since 255 is within short
	 * range: i = 200 gives 200, not the -56 a signed byte read would give.
	 */
	public static HandleValue wrapByteToShort(Strand strand, int i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		short i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapByteToShortFrame frame = (wrapByteToShortFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = (short) Byte.toUnsignedInt((byte) i);
					// On resume the short in i_j_p is boxed directly, skipping the unsigned
					// conversion.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Short carries 0 to 255, so getBIntFromJShort later returns the
							// same non-negative value.
							$_ret_jobject_var_$ = new java.lang.Short(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapByteToShortFrame frame = new wrapByteToShortFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The converted short is saved so the boxing after a resume matches.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Short)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Boxes the unsigned low byte of i as a Long; the int from Byte.toUnsignedInt widens
	 * implicitly into the long local, so i = 255 gives 255L.
	 */
	public static HandleValue wrapByteToLong(Strand strand, int i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		long i_j_p = 0L;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapByteToLongFrame frame = (wrapByteToLongFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = Byte.toUnsignedInt((byte) i);
					// A resumed call reuses the widened value held in i_j_p.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Long holds 0 to 255 only, whatever the high bits of i were.
							$_ret_jobject_var_$ = new java.lang.Long(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapByteToLongFrame frame = new wrapByteToLongFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The widened long is saved so case 1 can box it after a resume.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Long)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Boxes the unsigned low byte of i as a Double, so i = 255 gives 255.0, and i = 511 gives
	 * 255.0 as well because only its low 8 bits are read.
	 */
	public static HandleValue wrapByteToDouble(Strand strand, int i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		double i_j_p = 0.0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapByteToDoubleFrame frame = (wrapByteToDoubleFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = Byte.toUnsignedInt((byte) i);
					// Resumed calls skip the conversion and box the double restored in i_j_p.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// Values 0 to 255 are exact doubles, so the Double matches the
							// unsigned byte exactly.
							$_ret_jobject_var_$ = new java.lang.Double(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapByteToDoubleFrame frame = new wrapByteToDoubleFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The converted double is saved with the frame for use after a resume.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Double)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Boxes the unsigned low byte of i as an Integer in 0 to 255, so i = -1 gives 255 and i = 200
	 * gives 200.
	 */
	public static HandleValue wrapByteToInt(Strand strand, int i, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		int i_j_p = 0;
		java.lang.Object $_ret_jobject_var_$ = null;
		HandleValue i_j = null;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			wrapByteToIntFrame frame = (wrapByteToIntFrame)strand.frames[--strand.resumeIndex];

			i_j = frame._0;
			i = frame._1;
			isOptional = frame._syn0;
			i_j_p = frame.$_param_jobject_var0_$;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
						//invoke and transform arg types
						i_j_p = Byte.toUnsignedInt((byte) i);
					// A resumed call boxes the int kept in i_j_p without converting again.
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = strand.returnValue;
						} else {
							// The Integer holds the unsigned value, so getBIntFromJInt returns 255
							// for an input of -1, not -1.
							$_ret_jobject_var_$ = new java.lang.Integer(i_j_p);
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						//wrap returns
						java.lang.Object i_j_v = $_ret_jobject_var_$;
						
						if (!(i_j_v instanceof BHandle)) {
							i_j_v = HandleValue.valueOfJ(i_j_v);
						}
						
						i_j = (HandleValue)TypeChecker.checkCast(i_j_v, BTypes.typeHandle);
					case 2:
					case 3:
						return i_j;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		wrapByteToIntFrame frame = new wrapByteToIntFrame();
		frame._0 = i_j;
		frame._1 = i;
		frame._syn0 = isOptional;
		// The converted int is saved so the resumed call boxes the same value.
		frame.$_param_jobject_var0_$ = i_j_p;
		frame.$_ret_jobject_var_$ = (java.lang.Integer)$_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i_j;
	}
	
	/**
	 * Unboxes the Boolean held by the handle b_j and returns it as a primitive boolean. A handle
	 * holding null raises a Java null-reference error, and a handle holding any other type fails
	 * the cast and surfaces as an interop error.
	 */
	public static boolean getBBooleanFromJBoolean(Strand strand, HandleValue b_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		boolean $_ret_jobject_var_$ = false;
		boolean b = false;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBBooleanFromJBooleanFrame frame = (getBBooleanFromJBooleanFrame)strand.frames[--strand.resumeIndex];

			b = frame._0;
			b_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							// On the blocked-on-extern path the pending return value is converted
							// with TypeChecker.anyToJBoolean instead of being read from the
							// handle.
							$_ret_jobject_var_$ = TypeChecker.anyToJBoolean(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Boolean b_j_p = (java.lang.Boolean) b_j.getValue();
							// The null check comes before the unboxing on the next assignment,
							// which would otherwise throw a NullPointerException and be reported
							// as an interop error.
							if (b_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							$_ret_jobject_var_$ = b_j_p;
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						// Unlike the wrap methods, the result needs no handle wrapping; the
						// primitive goes straight into b and falls through to the return.
						b = $_ret_jobject_var_$;
					case 2:
					case 3:
						return b;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBBooleanFromJBooleanFrame frame = new getBBooleanFromJBooleanFrame();
		frame._0 = b;
		frame._1 = b_j;
		frame._syn0 = isOptional;
		// The raw result is a primitive here, so the frame stores it without a cast and no type
		// rule applies at a yield.
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return b;
	}
	
	/**
	 * Unboxes the Integer in handle i_j and widens it to a long, keeping the sign: Integer -5
	 * gives -5L. After an external block the value comes instead from TypeChecker.anyToJLong
	 * applied to strand.returnValue.
	 */
	public static long getBIntFromJInt(Strand strand, HandleValue i_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		long $_ret_jobject_var_$ = 0L;
		long i = 0L;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBIntFromJIntFrame frame = (getBIntFromJIntFrame)strand.frames[--strand.resumeIndex];

			i = frame._0;
			i_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJLong(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Integer i_j_p = (java.lang.Integer) i_j.getValue();
							// A null handle value is reported as a Java null-reference error
							// rather than failing inside longValue().
							if (i_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							$_ret_jobject_var_$ = i_j_p.longValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						// The widened long is already final, so it is copied into i and returned
						// through the fall-through.
						i = $_ret_jobject_var_$;
					case 2:
					case 3:
						return i;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBIntFromJIntFrame frame = new getBIntFromJIntFrame();
		frame._0 = i;
		frame._1 = i_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i;
	}
	
	/**
	 * Unboxes the Byte in i_j and sign-extends it to a long, so Byte -1 gives -1L;
	 * getBByteFromJByte reads the same Byte as 255 instead.
	 */
	public static long getBIntFromJByte(Strand strand, HandleValue i_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		long $_ret_jobject_var_$ = 0L;
		long i = 0L;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBIntFromJByteFrame frame = (getBIntFromJByteFrame)strand.frames[--strand.resumeIndex];

			i = frame._0;
			i_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJLong(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Byte i_j_p = (java.lang.Byte) i_j.getValue();
							if (i_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// longValue sign-extends, so Byte -56 made by wrapIntToByte from 200
							// comes back as -56L.
							$_ret_jobject_var_$ = i_j_p.longValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						i = $_ret_jobject_var_$;
					case 2:
					case 3:
						return i;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBIntFromJByteFrame frame = new getBIntFromJByteFrame();
		frame._0 = i;
		frame._1 = i_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i;
	}
	
	/**
	 * Unboxes the Short in i_j and sign-extends it: Short -25536 gives -25536L, so it undoes
	 * wrapIntToShort only for inputs that were already in short range.
	 */
	public static long getBIntFromJShort(Strand strand, HandleValue i_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		long $_ret_jobject_var_$ = 0L;
		long i = 0L;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBIntFromJShortFrame frame = (getBIntFromJShortFrame)strand.frames[--strand.resumeIndex];

			i = frame._0;
			i_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJLong(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Short i_j_p = (java.lang.Short) i_j.getValue();
							if (i_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// The widening keeps the sign, so every short maps to the same long
							// value.
							$_ret_jobject_var_$ = i_j_p.longValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						i = $_ret_jobject_var_$;
					case 2:
					case 3:
						return i;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBIntFromJShortFrame frame = new getBIntFromJShortFrame();
		frame._0 = i;
		frame._1 = i_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i;
	}
	
	/**
	 * Unboxes the Long in i_j with no conversion, so it exactly reverses wrapIntToLong; a handle
	 * holding an Integer fails the Long cast instead.
	 */
	public static long getBIntFromJLong(Strand strand, HandleValue i_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		long $_ret_jobject_var_$ = 0L;
		long i = 0L;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBIntFromJLongFrame frame = (getBIntFromJLongFrame)strand.frames[--strand.resumeIndex];

			i = frame._0;
			i_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJLong(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Long i_j_p = (java.lang.Long) i_j.getValue();
							if (i_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// Auto-unboxing of the Long is safe here because null was rejected
							// just above.
							$_ret_jobject_var_$ = i_j_p;
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						i = $_ret_jobject_var_$;
					case 2:
					case 3:
						return i;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBIntFromJLongFrame frame = new getBIntFromJLongFrame();
		frame._0 = i;
		frame._1 = i_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i;
	}
	
	/**
	 * Unboxes the Character in i_j and widens its code unit to a non-negative long: char 65535
	 * gives 65535L, so a value made by wrapIntToChar from -1 does not come back as -1.
	 */
	public static long getBIntFromJChar(Strand strand, HandleValue i_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		// The raw result is kept as a char and widened only when assigned to i, so the frame
		// stores the char and the blocked path converts with anyToJChar.
		char $_ret_jobject_var_$ = 0;
		long i = 0L;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBIntFromJCharFrame frame = (getBIntFromJCharFrame)strand.frames[--strand.resumeIndex];

			i = frame._0;
			i_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJChar(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Character i_j_p = (java.lang.Character) i_j.getValue();
							if (i_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							$_ret_jobject_var_$ = i_j_p.charValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						// The char-to-long widening is unsigned, so i is in 0 to 65535.
						i = $_ret_jobject_var_$;
					case 2:
					case 3:
						return i;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBIntFromJCharFrame frame = new getBIntFromJCharFrame();
		frame._0 = i;
		frame._1 = i_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return i;
	}
	
	/**
	 * Unboxes the Float in f_j and widens it exactly to a double; the widening exposes earlier
	 * float rounding, so a Float made from 0.1 gives 0.10000000149011612 rather than 0.1.
	 */
	public static double getBFloatFromJFloat(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		double $_ret_jobject_var_$ = 0.0;
		double f = 0.0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBFloatFromJFloatFrame frame = (getBFloatFromJFloatFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							// The external-call path uses TypeChecker.anyToJDouble, so the result
							// there is not limited to float precision.
							$_ret_jobject_var_$ = TypeChecker.anyToJDouble(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Float f_j_p = (java.lang.Float) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							$_ret_jobject_var_$ = f_j_p.doubleValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						f = $_ret_jobject_var_$;
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBFloatFromJFloatFrame frame = new getBFloatFromJFloatFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}
	
	/**
	 * Unboxes the Short in f_j as a double through doubleValue, which is exact for every short:
	 * Short -25536 gives -25536.0.
	 */
	public static double getBFloatFromJShort(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		double $_ret_jobject_var_$ = 0.0;
		double f = 0.0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBFloatFromJShortFrame frame = (getBFloatFromJShortFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJDouble(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Short f_j_p = (java.lang.Short) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// Short.doubleValue keeps the sign, so negative shorts stay negative.
							$_ret_jobject_var_$ = f_j_p.doubleValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						f = $_ret_jobject_var_$;
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBFloatFromJShortFrame frame = new getBFloatFromJShortFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}
	
	/**
	 * Unboxes the Byte in f_j as a signed double: Byte -1 gives -1.0, even though wrapByteToByte
	 * stores 255 as that same byte.
	 */
	public static double getBFloatFromJByte(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		double $_ret_jobject_var_$ = 0.0;
		double f = 0.0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBFloatFromJByteFrame frame = (getBFloatFromJByteFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJDouble(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Byte f_j_p = (java.lang.Byte) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// The conversion is signed, unlike the unsigned reads in the
							// wrapByteTo methods and getBByteFromJByte.
							$_ret_jobject_var_$ = f_j_p.doubleValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						f = $_ret_jobject_var_$;
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBFloatFromJByteFrame frame = new getBFloatFromJByteFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}
	
	/**
	 * Unboxes the Double in f_j unchanged, reversing wrapFloatToDouble exactly, NaN and infinities
	 * included.
	 */
	public static double getBFloatFromJDouble(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		double $_ret_jobject_var_$ = 0.0;
		double f = 0.0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBFloatFromJDoubleFrame frame = (getBFloatFromJDoubleFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJDouble(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Double f_j_p = (java.lang.Double) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// Auto-unboxing is safe here because the null case has already thrown.
							$_ret_jobject_var_$ = f_j_p;
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						f = $_ret_jobject_var_$;
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBFloatFromJDoubleFrame frame = new getBFloatFromJDoubleFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}
	
	/**
	 * Unboxes the Character in f_j and widens its code unit to a double when assigned to f, so
	 * char 65 gives 65.0; the raw result stays a char, and the blocked path converts with
	 * anyToJChar rather than anyToJDouble.
	 */
	public static double getBFloatFromJChar(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		char $_ret_jobject_var_$ = 0;
		double f = 0.0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBFloatFromJCharFrame frame = (getBFloatFromJCharFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJChar(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Character f_j_p = (java.lang.Character) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							$_ret_jobject_var_$ = f_j_p.charValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						// The char-to-double widening is unsigned, so f ends up between 0.0 and
						// 65535.0.
						f = $_ret_jobject_var_$;
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBFloatFromJCharFrame frame = new getBFloatFromJCharFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}
	
	/**
	 * Unboxes the Long in f_j through doubleValue, which rounds above 2^53: 9007199254740993 gives
	 * 9007199254740992.0.
	 */
	public static double getBFloatFromJLong(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		double $_ret_jobject_var_$ = 0.0;
		double f = 0.0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBFloatFromJLongFrame frame = (getBFloatFromJLongFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJDouble(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Long f_j_p = (java.lang.Long) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// Long.doubleValue rounds to the nearest double, so large longs may
							// not survive a round trip.
							$_ret_jobject_var_$ = f_j_p.doubleValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						f = $_ret_jobject_var_$;
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBFloatFromJLongFrame frame = new getBFloatFromJLongFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}
	
	/**
	 * Unboxes the Integer in f_j to a double; every int fits a double exactly, so Integer
	 * 2147483647 gives 2147483647.0.
	 */
	public static double getBFloatFromJInt(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		double $_ret_jobject_var_$ = 0.0;
		double f = 0.0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBFloatFromJIntFrame frame = (getBFloatFromJIntFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJDouble(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Integer f_j_p = (java.lang.Integer) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// Integer.doubleValue is exact, unlike the long conversion in
							// getBFloatFromJLong.
							$_ret_jobject_var_$ = f_j_p.doubleValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						f = $_ret_jobject_var_$;
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBFloatFromJIntFrame frame = new getBFloatFromJIntFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}
	
	/**
	 * Unboxes the Byte in f_j and returns it as an int in 0 to 255; the blocked-on-extern path
	 * converts strand.returnValue with TypeChecker.anyToJByte before the same unsigned read.
	 */
	public static int getBByteFromJByte(Strand strand, HandleValue f_j, boolean isOptional) {
		
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		// The raw result stays a signed byte and is saved that way in the frame; only f holds the
		// unsigned form.
		byte $_ret_jobject_var_$ = 0;
		int f = 0;
		int state = 0;
		
		if (strand.resumeIndex > 0) {
			getBByteFromJByteFrame frame = (getBByteFromJByteFrame)strand.frames[--strand.resumeIndex];

			f = frame._0;
			f_j = frame._1;
			isOptional = frame._syn0;
			$_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		
		suspend: {
			try {
				switch (state) {
					case 0:
					case 1:
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern = false;
							$_ret_jobject_var_$ = TypeChecker.anyToJByte(strand.returnValue);
						} else {
							//invoke and transform arg types
							java.lang.Byte f_j_p = (java.lang.Byte) f_j.getValue();
							if (f_j_p == null) {
								throw BLangExceptionHelper.getRuntimeException(BallerinaErrorReasons.JAVA_NULL_REFERENCE_ERROR,
										RuntimeErrors.JAVA_NULL_REFERENCE);
							}
							// byteValue keeps the signed bits, so a Byte made by wrapByteToByte
							// from 255 arrives here as -1.
							$_ret_jobject_var_$ = f_j_p.byteValue();
						}
						
						if (strand.isYielded()) {
							break suspend;
						}
						// The byte is read as unsigned, so a Byte of -1 yields 255, matching the
						// unsigned reads in the wrapByteTo methods.
						f = Byte.toUnsignedInt($_ret_jobject_var_$);
					case 2:
					case 3:
						return f;
					default:
						break suspend;
				}
			} catch (ErrorValue err) {
				throw err;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		
		// save the frame so the strand can resume here
		getBByteFromJByteFrame frame = new getBByteFromJByteFrame();
		frame._0 = f;
		frame._1 = f_j;
		frame._syn0 = isOptional;
		frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return f;
	}

}
