/*
 * Exposes a channel object to Ballerina code, with one method per write operation, a close, and
 * two initialisers, each forwarding its argument to a function on writable_data_channel or to a
 * conversion in ballerina_values_to_Java. Every method runs as a resumable state machine on a
 * Strand. If a callee leaves the strand yielded, the method stores its locals and current state in
 * a per-method frame pushed onto strand.frames and returns. The next call on that strand pops the
 * frame and jumps back into the switch at the saved state. The call dispatcher maps a method name
 * and a boxed argument array onto these typed methods.
 */
package ballerina.io;

import ballerina.java.ballerina_values_to_Java;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Declares no fields of its own, so get and set reject every name and all channel state is
 * whatever the external functions attach to this object.
 */
public class $value$WritableDataChannel extends AbstractObjectValue implements ObjectValue {

    public $value$WritableDataChannel(BObjectType type) {
		super(type);
	}

	/**
	 * Forwards value to writeInt16Extern. The same resume-or-run-then-save shape is repeated in
	 * every method below, differing only in the frame class, the saved locals and the callee.
	 */
	public Object writeInt16(Strand strand, long value, boolean valueSet) {
		// A cancelled strand stops before any frame is popped or pushed, so the frame stack is
		// left as it was.
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		// resume from the frame saved when the strand last yielded
		if (strand.resumeIndex > 0) {
			// Pre-decrementing pops the frame this method pushed on its last yield. A frame of
			// another class here would make the cast throw, so frames must be popped in the
			// reverse order of pushing.
			WritableDataChannel_writeInt16Frame frame = (WritableDataChannel_writeInt16Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			state = frame.state;
		}
		// States 0 and 1 both run the external call, because a frame is only ever saved with state
		// 1. Resuming therefore re-issues the call with the restored value.
		switch (state) {
		case 0:
		case 1: state = 1;
			// The presence flags handed on are literal true whatever valueSet holds.
			result = writable_data_channel.writeInt16Extern(strand, this, true, value, true);
			if (strand.isYielded()) break;
		// The cases after 1 are reached by falling through once the call completed without
		// yielding, so result holds the callee's return value.
		case 2: case 3: case 4:
			return result;
		}
		// the strand yielded: save the state so the call can be resumed
		WritableDataChannel_writeInt16Frame frame = new WritableDataChannel_writeInt16Frame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame.state = state;
		// Post-incrementing pushes the frame at the slot the next resume will pop. The caller sees
		// the interim result, which a resumed call later replaces.
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Same flow as writeInt16, forwarding to writeInt32Extern.
	 */
	public Object writeInt32(Strand strand, long value, boolean valueSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_writeInt32Frame frame = (WritableDataChannel_writeInt32Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			state = frame.state;
		}
		switch (state) {
		case 0:
		case 1: state = 1;
			result = writable_data_channel.writeInt32Extern(strand, this, true, value, true);
			if (strand.isYielded()) break;
		case 2: case 3: case 4:
			return result;
		}
		WritableDataChannel_writeInt32Frame frame = new WritableDataChannel_writeInt32Frame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Same flow as writeInt16, forwarding to writeInt64Extern.
	 */
	public Object writeInt64(Strand strand, long value, boolean valueSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_writeInt64Frame frame = (WritableDataChannel_writeInt64Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			state = frame.state;
		}
		switch (state) {
		case 0:
		case 1: state = 1;
			result = writable_data_channel.writeInt64Extern(strand, this, true, value, true);
			if (strand.isYielded()) break;
		case 2: case 3: case 4:
			return result;
		}
		WritableDataChannel_writeInt64Frame frame = new WritableDataChannel_writeInt64Frame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Same flow with a double value, forwarding to writeFloat32Extern.
	 */
	public Object writeFloat32(Strand strand, double value, boolean valueSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_writeFloat32Frame frame = (WritableDataChannel_writeFloat32Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			state = frame.state;
		}
		switch (state) {
		case 0:
		case 1: state = 1;
			result = writable_data_channel.writeFloat32Extern(strand, this, true, value, true);
			if (strand.isYielded()) break;
		case 2: case 3: case 4:
			return result;
		}
		WritableDataChannel_writeFloat32Frame frame = new WritableDataChannel_writeFloat32Frame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Same flow with a double value, forwarding to writeFloat64Extern.
	 */
	public Object writeFloat64(Strand strand, double value, boolean valueSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_writeFloat64Frame frame = (WritableDataChannel_writeFloat64Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			state = frame.state;
		}
		switch (state) {
		case 0:
		case 1: state = 1;
			result = writable_data_channel.writeFloat64Extern(strand, this, true, value, true);
			if (strand.isYielded()) break;
		case 2: case 3: case 4:
			return result;
		}
		WritableDataChannel_writeFloat64Frame frame = new WritableDataChannel_writeFloat64Frame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Same flow with a boolean value, forwarding to writeBoolExtern.
	 */
	public Object writeBool(Strand strand, boolean value, boolean valueSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_writeBoolFrame frame = (WritableDataChannel_writeBoolFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			state = frame.state;
		}
		switch (state) {
		case 0:
		case 1: state = 1;
			result = writable_data_channel.writeBoolExtern(strand, this, true, value, true);
			if (strand.isYielded()) break;
		case 2: case 3: case 4:
			return result;
		}
		WritableDataChannel_writeBoolFrame frame = new WritableDataChannel_writeBoolFrame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Runs three steps, each of which may yield: convert value to a handle, convert encoding to a
	 * handle, then pass both handles to writeStringExtern.
	 */
	public Object writeString(Strand strand, String value, boolean valueSet, String encoding, boolean encodingSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		HandleValue valueHandle;
		HandleValue encodingHandle;
		int state;
		Object result;
		encodingHandle = null;
		valueHandle = null;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_writeStringFrame frame = (WritableDataChannel_writeStringFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			encoding = frame._3;
			encodingSet = frame._syn1;
			// Handles made before a yield come back from the frame, so a resumed call does not
			// convert them again.
			valueHandle = frame._6;
			encodingHandle = frame._8;
			state = frame.state;
		}
		switch (state) {
		case 0:
		// Each step sets state before its call. For example, a yield while converting encoding
		// saves state 2 with valueHandle filled, and the resume enters at case 2 and skips the
		// first conversion.
		case 1: state = 1;
			valueHandle = ballerina_values_to_Java.fromString(strand, value, true);
			if (strand.isYielded()) break;
		case 2: state = 2;
			encodingHandle = ballerina_values_to_Java.fromString(strand, encoding, true);
			if (strand.isYielded()) break;
		case 3: state = 3;
			result = writable_data_channel.writeStringExtern(strand, this, true, valueHandle, true, encodingHandle, true);
			if (strand.isYielded()) break;
		// Only reached by falling through after writeStringExtern returns without yielding.
		case 4: case 5: case 6:
			return result;
		}
		WritableDataChannel_writeStringFrame frame = new WritableDataChannel_writeStringFrame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame._3 = encoding;
		frame._syn1 = encodingSet;
		frame._6 = valueHandle;
		frame._8 = encodingHandle;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	public Object writeVarInt(Strand strand, long value, boolean valueSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_writeVarIntFrame frame = (WritableDataChannel_writeVarIntFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			value = frame._2;
			valueSet = frame._syn0;
			state = frame.state;
		}
		switch (state) {
		case 0:
		case 1: state = 1;
			result = writable_data_channel.writeVarIntExtern(strand, this, true, value, true);
			if (strand.isYielded()) break;
		case 2: case 3: case 4:
			return result;
		}
		WritableDataChannel_writeVarIntFrame frame = new WritableDataChannel_writeVarIntFrame();
		frame._1 = result;
		frame._2 = value;
		frame._syn0 = valueSet;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	public Object close(Strand strand) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		int state;
		Object result;
		result = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_closeFrame frame = (WritableDataChannel_closeFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			state = frame.state;
		}
		switch (state) {
		case 0:
		case 1: state = 1;
			result = writable_data_channel.closeWritableDataChannelExtern(strand, this, true);
			if (strand.isYielded()) break;
		case 2: case 3: case 4:
			return result;
		}
		WritableDataChannel_closeFrame frame = new WritableDataChannel_closeFrame();
		frame._1 = result;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Fills in the default byte order when none was passed, then hands both arguments on to __init
	 * through the dynamic call dispatcher.
	 */
	public Object $__init$(Strand strand, ObjectValue byteChannel, boolean byteChannelSet, Object bOrder, boolean bOrderSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		String defaultOrder;
		Object result;
		int state;
		result = null;
		defaultOrder = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel_$__init$Frame frame = (WritableDataChannel_$__init$Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			byteChannel = frame._2;
			byteChannelSet = frame._syn0;
			bOrder = frame._3;
			bOrderSet = frame._syn1;
			defaultOrder = frame._5;
			state = frame.state;
		}
		saveFrame: {
			switch (state) {
			case 0:
				// from here on the flag is true when no byte order was given
				bOrderSet = !bOrderSet;
			// Resuming at state 1 uses the already inverted flag restored from the frame, which is
			// why the inversion sits only in case 0.
			case 1:
				if (bOrderSet) {
					defaultOrder = "BE";
					Set set = new LinkedHashSet<>();
					set.add("BE");
					set.add("LE");
					// The default "BE" is checked against a finite type whose members are "BE" and
					// "LE" before it replaces bOrder.
					bOrder = TypeChecker.checkCast(defaultOrder, new BFiniteType("ByteOrder", set, 6));
				}
			// These states fall out of the switch into the __init call. A frame saved with state 4
			// thus re-issues that call on resume.
			case 2: case 3: case 4:
				break;
			case 5: case 6: case 7:
				return result;
			// A state outside every case skips straight to saving a new frame with that state
			// unchanged.
			default:
				break saveFrame;
			}
			// Setting state before the call lets a yield inside __init be resumed here.
			state = 4;
			ObjectValue self = (ObjectValue) this;
			// Arguments alternate value and presence flag, matching the index layout that call
			// reads for "__init". Both flags are sent as true because the order has just been
			// resolved.
			Object[] params = new Object[(int) 4];
			params[(int) 0] = byteChannel;
			params[(int) 1] = true;
			params[(int) 2] = bOrder;
			params[(int) 3] = true;
			result = self.call(strand, "__init", params);
			if (!strand.isYielded()) {
				return result;
			}
		}
		WritableDataChannel_$__init$Frame frame = new WritableDataChannel_$__init$Frame();
		frame._1 = result;
		frame._2 = byteChannel;
		frame._syn0 = byteChannelSet;
		frame._3 = bOrder;
		frame._syn1 = bOrderSet;
		frame._5 = defaultOrder;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Resolves the byte order, narrows it to a Java string, converts it to a handle, and passes
	 * the byte channel and that handle to initWritableDataChannel. It returns null once that
	 * completes.
	 */
	public Object __init(Strand strand, ObjectValue byteChannel, boolean byteChannelSet, Object bOrder, boolean bOrderSet) {
		if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		Object result;
		String defaultOrder;
		String order;
		HandleValue orderHandle;
		Object externResult;
		int state;
		result = null;
		defaultOrder = null;
		order = null;
		orderHandle = null;
		externResult = null;
		state = 0;
		if (strand.resumeIndex > 0) {
			WritableDataChannel___initFrame frame = (WritableDataChannel___initFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			byteChannel = frame._2;
			byteChannelSet = frame._syn0;
			bOrder = frame._3;
			bOrderSet = frame._syn1;
			defaultOrder = frame._5;
			order = frame._6;
			orderHandle = frame._12;
			externResult = frame._13;
			state = frame.state;
		}
		saveFrame: {
			initChannel: {
				switch (state) {
				case 0:
					// from here on the flag is true when no byte order was given
					bOrderSet = !bOrderSet;
				case 1:
					if (bOrderSet) {
						defaultOrder = "BE";
						Set set = new LinkedHashSet<>();
						set.add("BE");
						set.add("LE");
						bOrder = TypeChecker.checkCast(defaultOrder, new BFiniteType("ByteOrder", set, 6));
					}
				// On a fresh call, execution falls through here from case 1. With no order given,
				// the cast then sees "BE".
				case 2: case 3:
					order = (String) TypeChecker.checkCast(bOrder, BTypes.typeString);
					break;
				case 4:
					break;
				// After a yield inside initWritableDataChannel, the order handle is already
				// restored, so the conversion is skipped.
				case 5:
					break initChannel;
				case 6: case 7: case 8:
					return result;
				default:
					break saveFrame;
				}
				// A yield during conversion saves state 4, and resuming at case 4 runs the
				// conversion again from the restored order.
				state = 4;
				orderHandle = ballerina_values_to_Java.fromString(strand, order, true);
				if (strand.isYielded()) break saveFrame;
			}
			state = 5;
			// externResult is kept in the frame, but the method returns null once the call
			// completes.
			externResult = writable_data_channel.initWritableDataChannel(strand, this, true, byteChannel, true, orderHandle, true);
			if (!strand.isYielded()) {
				result = null;
				return result;
			}
		}
		WritableDataChannel___initFrame frame = new WritableDataChannel___initFrame();
		frame._1 = result;
		frame._2 = byteChannel;
		frame._syn0 = byteChannelSet;
		frame._3 = bOrder;
		frame._syn1 = bOrderSet;
		frame._5 = defaultOrder;
		frame._6 = order;
		frame._12 = orderHandle;
		frame._13 = externResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Routes a call by name to the typed method, unboxing args at fixed positions: each argument
	 * value is followed by its Boolean presence flag.
	 */
	@Override
	public Object call(Strand strand, String name, Object[] args) {
		switch (name) {
			
			case "__init": {
				// Both initialisers return null to the caller, discarding whatever the typed
				// method returned.
				__init(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
				return null;
			}
			case "writeInt16": {
				// anyToInt converts the boxed argument to the long parameter. The float cases use
				// anyToFloat for the double parameter in the same way.
				return writeInt16(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
			}
			case "writeInt32": {
				return writeInt32(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
			}
			case "writeInt64": {
				return writeInt64(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
			}
			case "writeFloat32": {
				return writeFloat32(strand, TypeChecker.anyToFloat(args[0]), (Boolean) args[1]);
			}
			case "writeFloat64": {
				return writeFloat64(strand, TypeChecker.anyToFloat(args[0]), (Boolean) args[1]);
			}
			case "writeBool": {
				return writeBool(strand, (Boolean) args[0], (Boolean) args[1]);
			}
			case "writeString": {
				return writeString(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
			}
			case "writeVarInt": {
				return writeVarInt(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
			}
			case "close": {
				return close(strand);
			}
			case "$__init$": {
				$__init$(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
				return null;
			}
			// Any name not listed, including field names, fails with a runtime exception naming
			// it.
			default: {
				throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name)
						.toString());
			}
		}
	}

	/**
	 * With no fields declared, every lookup fails.
	 */
	@Override
	public Object get(String name) {
		switch (name) {
		default:
			throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
		}
	}

	/**
	 * The inherited field-update check runs before the lookup, so its own failure, if any, comes
	 * first. Otherwise every name is rejected.
	 */
	@Override
	public void set(String name, Object value) {
		checkFieldUpdate(name, value);
		switch (name) {
		default:
			throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
		}
	}
	
}
