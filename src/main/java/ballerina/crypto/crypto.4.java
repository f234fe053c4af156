package ballerina.crypto;

import ballerina.java.ballerina_values_to_Java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.stdlib.crypto.nativeimpl.Decode;
import org.ballerinalang.stdlib.crypto.nativeimpl.Sign;

public class crypto {

	/*
	 * Verifies the RSA-SHA512 signature of a data array using a public key.
	 * Returns the verification result, or an `Error` if an error occurred.
	 */
	public static Object verifyRsaSha512Signature(Strand __strand, ArrayValue data, boolean dataProvided,
			ArrayValue signature, boolean signatureProvided, MapValue publicKey, boolean publicKeyProvided) {
		// A cancelled strand is stopped before any work or frame bookkeeping is done.
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ArrayValue $_param_jobject_var0_1 = null;
		ArrayValue $_param_jobject_var1_1 = null;
		MapValue $_param_jobject_var2_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		// A positive resumeIndex means a frame for this call is on top of the strand's frame
		// stack.
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			verifyRsaSha512SignatureFrame frame = ((verifyRsaSha512SignatureFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			data = frame._1;
			dataProvided = frame._syn0;
			signature = frame._2;
			signatureProvided = frame._syn1;
			publicKey = frame._3;
			publicKeyProvided = frame._syn2;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_param_jobject_var2_1 = frame.$_param_jobject_var2_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						$_param_jobject_var0_1 = data;

						$_param_jobject_var1_1 = signature;

						$_param_jobject_var2_1 = publicKey;

					// States 0 and 1 fall through on purpose: a fresh call copies the arguments
					// first, and a resumed call jumps straight to the extern step using the copies
					// restored from the frame.
					case 1:
						state = 1;
						// On resumption after the extern call parked the strand, its result comes
						// from the strand, so the native verification is not run a second time.
						if (__strand.isBlockedOnExtern()) {
							// Clearing the flag here keeps a later extern call on this strand from
							// reading a stale return value.
							__strand.blockedOnExtern = false;
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							$_ret_jobject_var_1 = Sign.verifyRsaSha512Signature($_param_jobject_var0_1, $_param_jobject_var1_1, $_param_jobject_var2_1);
						}
						// If the call yielded, the method stores its state in a frame and returns,
						// and the scheduler calls it again later with resumeIndex above zero.
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						types[0] = BTypes.typeBoolean;
						types[1] = ___init.$type$Error;
						// The union of boolean and Error is what callers receive, so a result
						// outside it, such as a wrapped handle, fails this cast instead of being
						// returned.
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		// Every local that a later resume reads is saved here, together with the state, because
		// the Java stack is gone once this method returns.
		verifyRsaSha512SignatureFrame frame = new verifyRsaSha512SignatureFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = data;
		frame._syn0 = dataProvided;
		frame._2 = signature;
		frame._syn1 = signatureProvided;
		frame._3 = publicKey;
		frame._syn2 = publicKeyProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_param_jobject_var2_$ = (($_param_jobject_var2_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		// Frames are pushed in call order and popped in reverse, so resumeIndex must be
		// decremented on restore exactly as often as it was incremented here.
		__strand.frames[__strand.resumeIndex++] = frame;
		// The value returned on a yield is only a placeholder; the real result is produced when
		// the strand resumes.
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a private key using a key store.
	 * Returns the decoded `PrivateKey`, or an `Error` if an error occurred.
	 */
	public static Object decodePrivateKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			String keyAlias, boolean keyAliasProvided, String keyPassword, boolean keyPasswordProvided) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		HandleValue $_param_jobject_var1_1 = null;
		HandleValue $_param_jobject_var2_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			decodePrivateKeyFrame frame = ((decodePrivateKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			keyPassword = frame._3;
			keyPasswordProvided = frame._syn2;
			$_param_jobject_var1_1 = frame._6;
			$_param_jobject_var2_1 = frame._8;
			state = frame.state;
		}
		// Each step records its state before running, so a resume repeats only the step that
		// yielded and not the ones already finished.
		switch (state) {
			case 0:

			case 1:
				state = 1;
				// The alias is turned into a handle before the extern call, because
				// externDecodePrivateKey takes its string arguments as handles.
				$_param_jobject_var1_1 = ballerina_values_to_Java.fromString(__strand, keyAlias, true);
				if (__strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				$_param_jobject_var2_1 = ballerina_values_to_Java.fromString(__strand, keyPassword, true);
				if (__strand.isYielded()) {
					break;
				}
			case 3:
				state = 3;
				// The keyStore argument is passed through untouched, and every Provided flag is
				// true because all arguments are always supplied at this point.
				$_ret_jobject_var_0$V$B$0 = externDecodePrivateKey(__strand, keyStore, true, $_param_jobject_var1_1, true, $_param_jobject_var2_1, true);
				if (__strand.isYielded()) {
					break;
				}
			// States 4 to 6 only return the stored result, so resuming past the extern step does
			// no work again.
			case 4:
			case 5:
			case 6:
				return $_ret_jobject_var_0$V$B$0;
			default:
				break;
		}
		decodePrivateKeyFrame frame = new decodePrivateKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame._3 = keyPassword;
		frame._syn2 = keyPasswordProvided;
		frame._6 = $_param_jobject_var1_1;
		frame._8 = $_param_jobject_var2_1;
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a private key using a key store by calling Decode.decodePrivateKey.
	 * Returns the decoded `PrivateKey`, or an `Error` if an error occurred.
	 */
	public static Object externDecodePrivateKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			HandleValue keyAlias, boolean keyAliasProvided, HandleValue keyPassword, boolean keyPasswordProvided) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $_param_jobject_var0_1 = null;
		String $_param_jobject_var1_1 = null;
		String $_param_jobject_var2_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			externDecodePrivateKeyFrame frame = ((externDecodePrivateKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			keyPassword = frame._3;
			keyPasswordProvided = frame._syn2;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_param_jobject_var2_1 = frame.$_param_jobject_var2_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						$_param_jobject_var0_1 = keyStore;

						// The handles are expected to hold Java strings; any other content makes
						// this cast throw, and the catch below turns that into an interop error.
						$_param_jobject_var1_1 = (((String) (keyAlias).getValue()));

						$_param_jobject_var2_1 = (((String) (keyPassword).getValue()));

					case 1:
						state = 1;
						// A strand parked on the extern call gets the decode result from
						// returnValue instead of running Decode.decodePrivateKey again.
						if (__strand.isBlockedOnExtern()) {
							__strand.blockedOnExtern = false;
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							$_ret_jobject_var_1 = Decode.decodePrivateKey($_param_jobject_var0_1, $_param_jobject_var1_1, $_param_jobject_var2_1);
						}
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						// The result must be a PrivateKey or an Error; anything else fails the
						// cast.
						types[0] = ___init.$type$PrivateKey;
						types[1] = ___init.$type$Error;
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		externDecodePrivateKeyFrame frame = new externDecodePrivateKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame._3 = keyPassword;
		frame._syn2 = keyPasswordProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_param_jobject_var2_$ = (($_param_jobject_var2_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a public key using a key store.
	 * Returns the decoded `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object decodePublicKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			String keyAlias, boolean keyAliasProvided) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		HandleValue $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			decodePublicKeyFrame frame = ((decodePublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			$_param_jobject_var1_1 = frame._5;
			state = frame.state;
		}
		switch (state) {
			case 0:

			case 1:
				state = 1;
				// The alias becomes a handle because externDecodePublicKey takes it in that form.
				$_param_jobject_var1_1 = ballerina_values_to_Java.fromString(__strand, keyAlias, true);
				if (__strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				// If the nested call yields, it has already pushed its own frame, and this method
				// pushes its frame after it; on resume the frames are therefore popped in the
				// reverse order.
				$_ret_jobject_var_0$V$B$0 = externDecodePublicKey(__strand, keyStore, true, $_param_jobject_var1_1, true);
				if (__strand.isYielded()) {
					break;
				}
			case 3:
			case 4:
			case 5:
				return $_ret_jobject_var_0$V$B$0;
			default:
				break;
		}
		decodePublicKeyFrame frame = new decodePublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame._5 = $_param_jobject_var1_1;
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Decodes a public key using a key store by calling Decode.decodePublicKey.
	 * Returns the decoded `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object externDecodePublicKey(Strand __strand, Object keyStore, boolean keyStoreProvided,
			HandleValue keyAlias, boolean keyAliasProvided) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object $_param_jobject_var0_1 = null;
		String $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			externDecodePublicKeyFrame frame = ((externDecodePublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			keyStore = frame._1;
			keyStoreProvided = frame._syn0;
			keyAlias = frame._2;
			keyAliasProvided = frame._syn1;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						$_param_jobject_var0_1 = keyStore;

						// The handle must wrap a Java string, or the cast fails and is reported as
						// an interop error.
						$_param_jobject_var1_1 = (((String) (keyAlias).getValue()));

					case 1:
						state = 1;
						// When resuming after a park, the decode result is taken from the strand
						// rather than computed again.
						if (__strand.isBlockedOnExtern()) {
							__strand.blockedOnExtern = false;
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							$_ret_jobject_var_1 = Decode.decodePublicKey($_param_jobject_var0_1, $_param_jobject_var1_1);
						}
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						types[0] = ___init.$type$PublicKey;
						types[1] = ___init.$type$Error;
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		externDecodePublicKeyFrame frame = new externDecodePublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = keyStore;
		frame._syn0 = keyStoreProvided;
		frame._2 = keyAlias;
		frame._syn1 = keyAliasProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Builds an RSA public key from its modulus and exponent strings.
	 * Returns the built `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object buildRsaPublicKey(Strand __strand, String modulus, boolean modulusProvided,
			String exponent, boolean exponentProvided) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		HandleValue $_param_jobject_var0_1 = null;
		HandleValue $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			buildRsaPublicKeyFrame frame = ((buildRsaPublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			modulus = frame._1;
			modulusProvided = frame._syn0;
			exponent = frame._2;
			exponentProvided = frame._syn1;
			$_param_jobject_var0_1 = frame._4;
			$_param_jobject_var1_1 = frame._6;
			state = frame.state;
		}
		switch (state) {
			case 0:

			case 1:
				state = 1;
				// Modulus and exponent are converted one after the other, each with its own state,
				// so a yield during the exponent conversion does not redo the modulus conversion.
				$_param_jobject_var0_1 = ballerina_values_to_Java.fromString(__strand, modulus, true);
				if (__strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				$_param_jobject_var1_1 = ballerina_values_to_Java.fromString(__strand, exponent, true);
				if (__strand.isYielded()) {
					break;
				}
			case 3:
				state = 3;
				// The built key, or the error, comes back already checked against the union of
				// PublicKey and Error.
				$_ret_jobject_var_0$V$B$0 = externBuildRsaPublicKey(__strand, $_param_jobject_var0_1, true, $_param_jobject_var1_1, true);
				if (__strand.isYielded()) {
					break;
				}
			case 4:
			case 5:
			case 6:
				return $_ret_jobject_var_0$V$B$0;
			default:
				break;
		}
		buildRsaPublicKeyFrame frame = new buildRsaPublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = modulus;
		frame._syn0 = modulusProvided;
		frame._2 = exponent;
		frame._syn1 = exponentProvided;
		frame._4 = $_param_jobject_var0_1;
		frame._6 = $_param_jobject_var1_1;
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}

	/*
	 * Builds an RSA public key from its modulus and exponent by calling Decode.buildRsaPublicKey.
	 * Returns the built `PublicKey`, or an `Error` if an error occurred.
	 */
	public static Object externBuildRsaPublicKey(Strand __strand, HandleValue modulus, boolean modulusProvided,
			HandleValue exponent, boolean exponentProvided) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		String $_param_jobject_var0_1 = null;
		String $_param_jobject_var1_1 = null;
		Object $_ret_jobject_var_1 = null;
		Object $_ret_jobject_var_0$V$B$0 = null;
		int state = 0;
		if (__strand.resumeIndex > 0) {
			// resume from the frame saved when the strand last yielded here
			externBuildRsaPublicKeyFrame frame = ((externBuildRsaPublicKeyFrame) __strand.frames[--__strand.resumeIndex]);
			$_ret_jobject_var_0$V$B$0 = frame._0;
			modulus = frame._1;
			modulusProvided = frame._syn0;
			exponent = frame._2;
			exponentProvided = frame._syn1;
			$_param_jobject_var0_1 = frame.$_param_jobject_var0_$;
			$_param_jobject_var1_1 = frame.$_param_jobject_var1_$;
			$_ret_jobject_var_1 = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		l1: {
			try {
				switch (state) {
					case 0:
						// Both handles must hold Java strings; the decoding of their text is left
						// to Decode.buildRsaPublicKey.
						$_param_jobject_var0_1 = (((String) (modulus).getValue()));

						$_param_jobject_var1_1 = (((String) (exponent).getValue()));

					case 1:
						state = 1;
						// A resumed strand reads the result stored by the extern call instead of
						// building the key again.
						if (__strand.isBlockedOnExtern()) {
							__strand.blockedOnExtern = false;
							$_ret_jobject_var_1 = __strand.returnValue;
						} else {
							$_ret_jobject_var_1 = Decode.buildRsaPublicKey($_param_jobject_var0_1, $_param_jobject_var1_1);
						}
						if (__strand.isYielded()) {
							break l1;
						}
						// a result that is not a Ballerina value is wrapped as a handle before the type check
						Object result = $_ret_jobject_var_1;
						if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
								&& !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
							result = new HandleValue(result);
						}
						BType[] types = new BType[2];
						types[0] = ___init.$type$PublicKey;
						types[1] = ___init.$type$Error;
						// Only a PublicKey or an Error gets through this cast; any other result
						// throws.
						$_ret_jobject_var_0$V$B$0 = TypeChecker.checkCast(result, new BUnionType(types, 4));
					case 2:
					case 3:
						return $_ret_jobject_var_0$V$B$0;
					default:
						break l1;
				}
			} catch (ErrorValue ex) {
				throw ex;
			} catch (Throwable e) {
				throw BallerinaErrors.createInteropError(e);
			}
		}
		externBuildRsaPublicKeyFrame frame = new externBuildRsaPublicKeyFrame();
		frame._0 = $_ret_jobject_var_0$V$B$0;
		frame._1 = modulus;
		frame._syn0 = modulusProvided;
		frame._2 = exponent;
		frame._syn1 = exponentProvided;
		frame.$_param_jobject_var0_$ = (($_param_jobject_var0_1));
		frame.$_param_jobject_var1_$ = (($_param_jobject_var1_1));
		frame.$_ret_jobject_var_$ = (($_ret_jobject_var_1));
		frame.state = state;
		__strand.frames[__strand.resumeIndex++] = frame;
		return $_ret_jobject_var_0$V$B$0;
	}
}
