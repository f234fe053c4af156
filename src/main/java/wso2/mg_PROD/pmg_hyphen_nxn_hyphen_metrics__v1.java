package wso2.mg_PROD;

import ballerina.http.$value$HttpResourceConfig;
import ballerina.http.$value$HttpServiceConfig;
import ballerina.http.$value$ResourceAuth;
import ballerina.http.$value$ServiceAuth;
import ballerina.lang_map.map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.$value$APIConfiguration;
import wso2.gateway.$value$ResourceConfiguration;
import wso2.gateway.$value$TierConfiguration;
import wso2.gateway.src.gateway.listeners.api_gateway_listener;
import wso2.gateway.src.gateway.utils.etcd_util;
import wso2.gateway.src.gateway.utils.utils;

public class pmg_hyphen_nxn_hyphen_metrics__v1 {

	/**
	 * Removes the request's "Expect" header, then sends an interim continue through outboundEp,
	 * but only when req reports that it expects a 100-continue. A failed continue is logged
	 * through utils.printError and not propagated. Every path that reaches a return hands back
	 * null. Each boolean parameter follows a value parameter; this method only saves and restores
	 * those booleans with the frame.
	 */
	public static Object handleExpectHeaderForpmg_hyphen_nxn_hyphen_metrics__v1(Strand strand,
			ObjectValue outboundEp, boolean flag, ObjectValue req, boolean flag2) {
		// Cancellation is checked before anything else, including on a resumed call, so a
		// cancelled strand never restores a frame or issues another call.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		int expectsContinue = 0;
		String expectHeader = null;
		Object removeResult = null;
		Object continueResult = null;
		int continueIsError = 0;
		String errorMessage = null;
		Object errorCause = null;
		Object logResult = null;
		Object returnValue = null;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame this method pushed most recently. The booleans
			// saved in it are turned back into the 0/1 ints that the body tests, so the tests
			// behave as they did before the yield.
			handleExpectHeaderForpmg_hyphen_nxn_hyphen_metrics__v1Frame frame = (handleExpectHeaderForpmg_hyphen_nxn_hyphen_metrics__v1Frame) strand.frames[--strand.resumeIndex];
			returnValue = frame._0;
			outboundEp = frame._1;
			flag = frame._syn0;
			req = frame._2;
			flag2 = frame._syn1;
			expectsContinue = frame._4 ? 1 : 0;
			expectHeader = frame._6;
			removeResult = frame._7;
			continueResult = frame._8;
			continueIsError = frame._11 ? 1 : 0;
			errorMessage = frame._14;
			errorCause = frame._15;
			logResult = frame._17;
			resumePoint = frame.state;
		}
		// The cases have no breaks between steps, so a fresh call with state 0 runs every step in
		// order. A resumed call enters at the step whose call yielded and issues that call again.
		// For example, if removeHeader yielded, state 3 was saved; on resume, case 3 calls
		// removeHeader again with the restored "Expect" name.
		switch (resumePoint) {
		case 0:
			int marker1 = 0;
		case 1:
			// resumePoint is set before each call that may yield, so the saved frame records which
			// call has to be repeated.
			resumePoint = 1;
			expectsContinue = ((Boolean) ((ObjectValue) req).call(strand, "expects100Continue", new Object[(int) 0L]))
					.booleanValue() ? 1 : 0;
			// A yield leaves the switch for the frame-saving code below. The result of the yielded
			// call is not used until the call is made again on resume.
			if (strand.isYielded()) {
				break;
			}
		case 2:
			int marker2 = 2;
			// Without a 100-continue expectation the method returns null right away, leaving the
			// request's headers and the outbound endpoint alone.
			if (expectsContinue <= 0) {
				returnValue = null;
				int marker3 = 9;
				int marker4 = 11;
				return returnValue;
			}
			expectHeader = "Expect";
		case 3:
			resumePoint = 3;
			ObjectValue reqObj = (ObjectValue) req;
			Object[] args = new Object[(int) 2L];
			args[(int) 0L] = expectHeader;
			// Each argument array pairs a value with true; removeHeader therefore receives two
			// slots, the header name and the flag.
			args[(int) 1L] = true;
			// The header is removed before continue is sent, so the request is forwarded onward
			// without the Expect header whether or not the continue succeeds.
			removeResult = reqObj.call(strand, "removeHeader", args);
			if (strand.isYielded()) {
				break;
			}
		case 4:
			resumePoint = 4;
			// The result of continue is kept so that its type can be checked once the call has run
			// to completion without yielding.
			continueResult = ((ObjectValue) outboundEp).call(strand, "continue", new Object[(int) 0L]);
			if (strand.isYielded()) {
				break;
			}
			// The error type check runs only after continue has returned without yielding, so a
			// stale result is never tested.
			continueIsError = TypeChecker.checkIsType(continueResult, BTypes.typeError) ? 1 : 0;
		case 5:
			int marker5 = 5;
			// When continue did not return an error there is nothing to log, and the method
			// returns null.
			if (continueIsError <= 0) {
				int marker6 = 8;
				returnValue = null;
				int marker7 = 9;
				int marker8 = 11;
				return returnValue;
			}
			// The error value itself becomes the cause passed to printError, so the log carries
			// both the fixed message and the failure.
			errorMessage = "Error while sending 100 continue response";
			errorCause = continueResult;
		case 6:
			resumePoint = 6;
			// Logging is keyed by the value held in ___init for this API. printError can yield
			// too, which is why state 6 exists; its result is kept only so it can be saved in the
			// frame.
			logResult = utils.printError(strand, ___init.pmg_hyphen_nxn_hyphen_metrics__v1Key, true, errorMessage, true,
					errorCause, true);
			if (strand.isYielded()) {
				break;
			}
		// After logging, the method returns null just as it does on the success path, so callers
		// cannot tell from the return value whether continue failed.
		case 7:
			int marker9 = 7;
			int marker10 = 8;
			returnValue = null;
			int marker11 = 9;
			int marker12 = 11;
			return returnValue;
		// Cases 8 to 11 only return the current returnValue; none of them calls anything.
		case 8:
			int marker13 = 8;
			returnValue = null;
			int marker14 = 9;
			int marker15 = 11;
			return returnValue;
		case 9:
			int marker16 = 9;
			int marker17 = 11;
			return returnValue;
		case 10:
			int marker18 = 10;
			int marker19 = 11;
			return returnValue;
		case 11:
			int marker20 = 11;
			return returnValue;
		default:

		}
		// Save locals so execution can resume here.
		handleExpectHeaderForpmg_hyphen_nxn_hyphen_metrics__v1Frame frame = new handleExpectHeaderForpmg_hyphen_nxn_hyphen_metrics__v1Frame();
		frame._0 = returnValue;
		frame._1 = outboundEp;
		frame._syn0 = flag;
		frame._2 = req;
		frame._syn1 = flag2;
		frame._4 = expectsContinue != 0;
		frame._6 = expectHeader;
		frame._7 = removeResult;
		frame._8 = continueResult;
		frame._11 = continueIsError != 0;
		frame._14 = errorMessage;
		frame._15 = errorCause;
		frame._17 = logResult;
		frame.state = resumePoint;
		// strand.frames is used as a stack indexed by resumeIndex. Callers in this file push their
		// own frame after this one when they see isYielded, so on resume the outer method pops
		// first and then calls inward, and each level pops its own frame in reverse order.
		strand.frames[strand.resumeIndex++] = frame;
		return returnValue;
	}

	/**
	 * Resolves a URL in two stages. It first reads config entry etcdKey through
	 * utils.retrieveConfig with etcdRef, and uses that value as a key. It records false for that
	 * key in the url-changed map from etcd_util, then looks the key up in the etcd URLs map. A
	 * non-empty string found there is returned; an empty one makes it read config entry defaultUrl
	 * through defaultUrlRef and return that instead.
	 */
	public static String getUrlOfEtcdKeyForReInitpmg_hyphen_nxn_hyphen_metrics__v1(Strand strand,
			String defaultUrlRef, boolean flag1, String etcdRef, boolean flag2, String defaultUrl, boolean flag3,
			String etcdKey, boolean flag4) {
		// The cancellation check comes before the frame is restored, so a cancelled strand never
		// consumes its saved frame.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		String url = null;
		String retrievedUrl = null;
		MapValue urlChangedMap = null;
		Object storeFlagObj = null;
		boolean storeFlag = false;
		String mapKey = null;
		MapValue etcdUrlsMap = null;
		String etcdUrl = null;
		Object etcdUrlObj = null;
		String emptyString = null;
		int isEmpty = 0;
		String defaultRetrieved = null;
		String result = null;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame pushed by this method's last yield; the saved
			// boolean result of the empty-string test is turned back into a 0/1 int.
			getUrlOfEtcdKeyForReInitpmg_hyphen_nxn_hyphen_metrics__v1Frame frame = (getUrlOfEtcdKeyForReInitpmg_hyphen_nxn_hyphen_metrics__v1Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			defaultUrlRef = frame._1;
			flag1 = frame._syn0;
			etcdRef = frame._2;
			flag2 = frame._syn1;
			defaultUrl = frame._3;
			flag3 = frame._syn2;
			etcdKey = frame._4;
			flag4 = frame._syn3;
			url = frame._5;
			retrievedUrl = frame._9;
			urlChangedMap = frame._10;
			storeFlagObj = frame._12;
			storeFlag = frame._13;
			mapKey = frame._15;
			etcdUrlsMap = frame._17;
			etcdUrl = frame._19;
			etcdUrlObj = frame._23;
			emptyString = frame._25;
			isEmpty = frame._26 ? 1 : 0;
			defaultRetrieved = frame._30;
			resumePoint = frame.state;
		}
		// Each label marks a resume point: break lN continues with the code just after block lN.
		// State 2 reaches the getUrlChangedMap call, state 3 getEtcdUrlsMap, state 5 the default
		// retrieveConfig, and state 4 the empty test. States 8, 6, 7, 9, 10 and 11 all lead to
		// returning result. Any other state breaks l1 and goes straight to the frame save.
		l1: {
			l2: {
				l3: {
					l4: {
						l5: {
							l6: {
								l7: {
									l8: {
										switch (resumePoint) {
										case 0:
											int marker1 = 0;
											// States 0 and 1 only leave the switch, so both start
											// at the first retrieveConfig call; a resumed state 1
											// simply repeats that call.
											break;
										case 1:
											break;
										case 2:
											break l8;
										case 3:
											break l7;
										case 4:
											break l6;
										case 5:
											break l4;
										case 6:
											break l3;
										case 7:
											int marker2 = 7;
											int marker3 = 10;
											break l2;
										case 8:
											break l5;
										case 9:
											int marker4 = 9;
											int marker5 = 10;
											break l2;
										case 10:
											int marker6 = 10;
											break l2;
										case 11:
											break l2;
										default:
											break l1;
										}
										resumePoint = 1;
										// The retrieved value becomes url and is used as the key
										// in both maps below. It is copied into url only after a
										// call that did not yield, so url never holds a stale
										// value.
										retrievedUrl = utils.retrieveConfig(strand, etcdRef, true, etcdKey, true);
										if (strand.isYielded()) {
											break l1;
										}
										url = retrievedUrl;
									}
									resumePoint = 2;
									// getUrlChangedMap may yield. State 2 makes a resume repeat
									// only this call, not the config read before it.
									urlChangedMap = etcd_util.getUrlChangedMap(strand);
									if (strand.isYielded()) {
										break l1;
									}
									// false is written under url on every call that gets this far,
									// including calls that go on to return the default URL.
									// Writing it before the etcd lookup means the entry exists
									// even if getEtcdUrlsMap yields.
									storeFlag = false;
									storeFlagObj = storeFlag;
									mapKey = url;
									MapUtils.handleMapStore(urlChangedMap, mapKey, storeFlagObj);
								}
								resumePoint = 3;
								etcdUrlsMap = etcd_util.getEtcdUrlsMap(strand);
								if (strand.isYielded()) {
									break l1;
								}
								// The value stored under url is cast to a Ballerina string and
								// then compared with "" through TypeChecker.isEqual. Only an empty
								// string makes the method fall back to the default.
								etcdUrlObj = ((MapValue) etcdUrlsMap).get(url);
								etcdUrl = (String) TypeChecker.checkCast(etcdUrlObj, BTypes.typeString);
								emptyString = "";
								isEmpty = TypeChecker.isEqual(etcdUrl, emptyString) ? 1 : 0;
							}
							int marker7 = 4;
							// On an empty etcd value, break l4 skips the return of etcdUrl and
							// runs the default config read. For example, a map entry of "" under
							// url leads to the defaultUrl value being returned, while an entry
							// such as "a" makes the method return "a".
							if (isEmpty > 0) {
								break l4;
							}
							result = etcdUrl;
						}
						int marker8 = 8;
						// A non-empty etcd value is already in result, so break l2 skips the
						// default read and goes straight to the return.
						break l2;
					}
					resumePoint = 5;
					// The fallback read uses the other pair of parameters, defaultUrlRef and
					// defaultUrl, in the same argument order as the first read. It is the only
					// call on this path that can yield, which is why it has state 5.
					defaultRetrieved = utils.retrieveConfig(strand, defaultUrlRef, true, defaultUrl, true);
					if (strand.isYielded()) {
						break l1;
					}
					result = defaultRetrieved;
				}
				int marker9 = 6;
			}
			int marker10 = 11;
			// The value returned on every path that completes is result, which holds either the
			// etcd value or the default config value.
			return result;
		}
		// Save locals so execution can resume here.
		getUrlOfEtcdKeyForReInitpmg_hyphen_nxn_hyphen_metrics__v1Frame frame = new getUrlOfEtcdKeyForReInitpmg_hyphen_nxn_hyphen_metrics__v1Frame();
		frame._0 = result;
		frame._1 = defaultUrlRef;
		frame._syn0 = flag1;
		frame._2 = etcdRef;
		frame._syn1 = flag2;
		frame._3 = defaultUrl;
		frame._syn2 = flag3;
		frame._4 = etcdKey;
		frame._syn3 = flag4;
		frame._5 = url;
		frame._9 = retrievedUrl;
		frame._10 = urlChangedMap;
		frame._12 = storeFlagObj;
		frame._13 = storeFlag;
		frame._15 = mapKey;
		frame._17 = etcdUrlsMap;
		frame._19 = etcdUrl;
		frame._23 = etcdUrlObj;
		frame._25 = emptyString;
		frame._26 = isEmpty != 0;
		frame._30 = defaultRetrieved;
		frame.state = resumePoint;
		// The frame is pushed at the current resumeIndex, which is then incremented. A caller
		// seeing isYielded must ignore the returned value, which at that point is whatever result
		// held when the call yielded.
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Returns true only when the invocation context's "attributes" map has both "respond_done" and
	 * "response_object" keys and respond_done is truthy. In that case the stored object, cast to
	 * the http Response type, is sent through outboundEp's respond. If respond returns an error,
	 * the error is logged and true is still returned, so callers learn only that a response was
	 * attempted.
	 */
	public static boolean respondFromJavaInterceptorpmg_hyphen_nxn_hyphen_metrics__v1(Strand strand,
			MapValue invocationContext, boolean flag1, ObjectValue outboundEp, boolean flag2) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// handled starts false and becomes true only after the respond step, so every early exit
		// reports false.
		boolean handled = false;
		int responseFound = 0;
		int respondDoneCheck = 0;
		MapValue attributes = null;
		String attributesKey = null;
		String respondDoneKey = null;
		int hasRespondDone = 0;
		MapValue attributesForObject = null;
		String attributesKey2 = null;
		String responseObjectKey = null;
		int hasResponseObject = 0;
		MapValue attributesForDone = null;
		String attributesKey3 = null;
		String respondDoneKey2 = null;
		Object respondDone = null;
		int respondDoneFlag = 0;
		MapValue attributesForResponse = null;
		String attributesKey4 = null;
		String responseObjectKey2 = null;
		Object responseObject = null;
		ObjectValue response = null;
		Object respondResult = null;
		int respondFailed = 0;
		String errorMessage = null;
		Object respondError = null;
		Object printResult = null;
		boolean resultValue = false;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			respondFromJavaInterceptorpmg_hyphen_nxn_hyphen_metrics__v1Frame frame = (respondFromJavaInterceptorpmg_hyphen_nxn_hyphen_metrics__v1Frame) strand.frames[--strand.resumeIndex];
			resultValue = frame._0;
			invocationContext = frame._1;
			flag1 = frame._syn0;
			outboundEp = frame._2;
			flag2 = frame._syn1;
			handled = frame._3;
			responseFound = frame._5 ? 1 : 0;
			respondDoneCheck = frame._6 ? 1 : 0;
			attributes = frame._7;
			attributesKey = frame._9;
			respondDoneKey = frame._10;
			hasRespondDone = frame._11 ? 1 : 0;
			attributesForObject = frame._13;
			attributesKey2 = frame._15;
			responseObjectKey = frame._16;
			hasResponseObject = frame._17 ? 1 : 0;
			respondDoneFlag = frame._20 ? 1 : 0;
			attributesForDone = frame._21;
			attributesKey3 = frame._23;
			respondDoneKey2 = frame._24;
			respondDone = frame._25;
			response = frame._26;
			attributesForResponse = frame._28;
			attributesKey4 = frame._30;
			responseObjectKey2 = frame._31;
			responseObject = frame._32;
			respondResult = frame._33;
			respondFailed = frame._37 ? 1 : 0;
			errorMessage = frame._40;
			respondError = frame._41;
			printResult = frame._43;
			resumePoint = frame.state;
		}
		// break lN resumes after block lN. State 3 leaves the switch and repeats the
		// response_object key check, state 8 repeats respond, state 10 repeats printError, and
		// state 1 reruns the respond_done key check. States 5 and 6 land on the responseFound
		// test, 7 on the respond_done test, and 11, 12 and 13 move toward the final return. States
		// 14 to 16 return resultValue directly.
		l1: {
			l2: {
				l3: {
					l4: {
						l5: {
							l6: {
								l7: {
									l8: {
										l9: {
											l10: {
												l11: {
													switch (resumePoint) {
													case 0:
														int marker1 = 0;
														handled = false;
														// The "attributes" entry is cast to a map with no
														// type check. The respond_done key check that
														// follows runs against this map.
														attributesKey = "attributes";
														attributes = (MapValue) ((MapValue) invocationContext)
																.get(attributesKey);
														respondDoneKey = "respond_done";
													case 1:
														resumePoint = 1;
														// The key check goes through the lang map module and
														// may yield, so it sits behind state 1.
														hasRespondDone = map.hasKey(strand, attributes, true, respondDoneKey, true) ? 1 : 0;
														if (strand.isYielded()) {
															break l1;
														}
														respondDoneCheck = hasRespondDone;
													case 2:
														int marker2 = 2;
														// When respond_done exists, the switch is left so
														// that the response_object key check below runs.
														// When it is missing, responseFound is set to 0 and
														// execution falls into case 5, which jumps to the
														// responseFound test and returns false.
														if (respondDoneCheck > 0) {
															attributesKey2 = "attributes";
															attributesForObject = (MapValue) ((MapValue) invocationContext)
																	.get(attributesKey2);
															responseObjectKey = "response_object";
															break;
														}
														responseFound = 0;
													// Case 5 is placed before case 3 so that the
													// missing-key path falls into it and skips the
													// second key check.
													case 5:
														int marker3 = 5;
														break l10;
													case 3:
														break;
													case 4:
														break l11;
													case 6:
														break l10;
													case 7:
														break l9;
													case 8:
														break l8;
													case 9:
														break l7;
													case 10:
														break l6;
													case 11:
														break l5;
													case 12:
														break l3;
													case 13:
														break l2;
													case 14:
														int marker4 = 14;
														int marker5 = 16;
														return resultValue;
													case 15:
														int marker6 = 15;
														int marker7 = 16;
														return resultValue;
													case 16:
														int marker8 = 16;
														return resultValue;
													default:
														break l1;
													}
													resumePoint = 3;
													// The second key check runs against a fresh read of
													// "attributes" from the invocation context rather
													// than the map read at the start.
													hasResponseObject = map.hasKey(strand, attributesForObject, true,
															responseObjectKey, true) ? 1 : 0;
													if (strand.isYielded()) {
														break l1;
													}
													responseFound = hasResponseObject;
												}
												int marker9 = 4;
											}
											int marker10 = 6;
											// responseFound is nonzero only when both keys exist.
											// For example, respond_done present with no
											// response_object leaves it at 0, and the method
											// returns false without sending anything.
											if (responseFound <= 0) {
												boolean handledCopy = handled;
												int marker11 = 14;
												int marker12 = 16;
												return handledCopy;
											}
											attributesKey3 = "attributes";
											attributesForDone = (MapValue) ((MapValue) invocationContext)
													.get(attributesKey3);
											respondDoneKey2 = "respond_done";
											respondDone = ((MapValue) attributesForDone).get(respondDoneKey2);
											// Presence of the key is not enough: anyToBoolean
											// converts the stored value, so a respond_done of
											// false skips sending and the method returns false.
											respondDoneFlag = TypeChecker.anyToBoolean(respondDone) ? 1 : 0;
										}
										int marker13 = 7;
										if (respondDoneFlag <= 0) {
											// break l2 jumps past both handled = true and the
											// respond step, so resultValue takes the false that
											// handled still holds.
											break l2;
										}
										attributesKey4 = "attributes";
										attributesForResponse = (MapValue) ((MapValue) invocationContext)
												.get(attributesKey4);
										responseObjectKey2 = "response_object";
										responseObject = ((MapValue) attributesForResponse).get(responseObjectKey2);
										// The stored response object is cast to the http module's
										// Response type before it is passed as respond's argument.
										response = (ObjectValue) TypeChecker.checkCast(responseObject,
												ballerina.http.___init.$type$Response);
									}
									resumePoint = 8;
									ObjectValue outboundCaller = (ObjectValue) outboundEp;
									Object[] args = new Object[(int) 2L];
									args[(int) 0L] = response;
									args[(int) 1L] = true;
									// respond may yield. State 8 makes a resume send again with
									// the response restored from the frame.
									respondResult = outboundCaller.call(strand, "respond", args);
									if (strand.isYielded()) {
										break l1;
									}
									// The error check runs only after respond has returned without
									// yielding.
									respondFailed = TypeChecker.checkIsType(respondResult, BTypes.typeError) ? 1 : 0;
								}
								int marker14 = 9;
								// A successful respond breaks l4, skipping the log and going
								// straight to handled = true.
								if (respondFailed <= 0) {
									break l4;
								}
								errorMessage = "Error when sending response from the interceptor";
								respondError = respondResult;
							}
							resumePoint = 10;
							// The failure is logged under the same ___init key used by the
							// Expect-header logging, with the respond error as its cause.
							printResult = utils.printError(strand, ___init.pmg_hyphen_nxn_hyphen_metrics__v1Key, true,
									errorMessage, true, respondError, true);
							if (strand.isYielded()) {
								break l1;
							}
						}
						int marker15 = 11;
					}
					// Both success and a logged failure reach this line, so a respond error still
					// yields true.
					handled = true;
				}
				int marker16 = 12;
			}
			int marker17 = 13;
			resultValue = handled;
			int marker18 = 14;
			int marker19 = 16;
			return resultValue;
		}
		// Save locals so execution can resume here.
		respondFromJavaInterceptorpmg_hyphen_nxn_hyphen_metrics__v1Frame frame = new respondFromJavaInterceptorpmg_hyphen_nxn_hyphen_metrics__v1Frame();
		frame._0 = resultValue;
		frame._1 = invocationContext;
		frame._syn0 = flag1;
		frame._2 = outboundEp;
		frame._syn1 = flag2;
		frame._3 = handled;
		frame._5 = responseFound != 0;
		frame._6 = respondDoneCheck != 0;
		frame._7 = attributes;
		frame._9 = attributesKey;
		frame._10 = respondDoneKey;
		frame._11 = hasRespondDone != 0;
		frame._13 = attributesForObject;
		frame._15 = attributesKey2;
		frame._16 = responseObjectKey;
		frame._17 = hasResponseObject != 0;
		frame._20 = respondDoneFlag != 0;
		frame._21 = attributesForDone;
		frame._23 = attributesKey3;
		frame._24 = respondDoneKey2;
		frame._25 = respondDone;
		frame._26 = response;
		frame._28 = attributesForResponse;
		frame._30 = attributesKey4;
		frame._31 = responseObjectKey2;
		frame._32 = responseObject;
		frame._33 = respondResult;
		frame._37 = respondFailed != 0;
		frame._40 = errorMessage;
		frame._41 = respondError;
		frame._43 = printResult;
		frame.state = resumePoint;
		strand.frames[strand.resumeIndex++] = frame;
		// On a yield the returned value is whatever resultValue held, which is false unless the
		// method had already finished; callers must check isYielded before trusting it.
		return resultValue;
	}

	/**
	 * Calls six accessor functions in fixed order: the request and response interceptors of the
	 * GET, POST and OPTIONS resource function classes. Their results are held only as locals and
	 * frame contents, and the method returns null. Any call may yield, and the stored state makes
	 * a resume repeat only the call that yielded.
	 */
	public static Object initInterceptorIndexespmg_hyphen_nxn_hyphen_metrics__v1(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object apiRequestInterceptor = null;
		Object apiResponseInterceptor = null;
		Object postRequestInterceptor = null;
		Object postResponseInterceptor = null;
		Object optionsRequestInterceptor = null;
		Object optionsResponseInterceptor = null;
		Object result = null;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops this method's own frame, restoring the interceptor results
			// already obtained so earlier calls are not repeated.
			initInterceptorIndexespmg_hyphen_nxn_hyphen_metrics__v1Frame frame = (initInterceptorIndexespmg_hyphen_nxn_hyphen_metrics__v1Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			apiRequestInterceptor = frame._1;
			apiResponseInterceptor = frame._2;
			postRequestInterceptor = frame._3;
			postResponseInterceptor = frame._4;
			optionsRequestInterceptor = frame._5;
			optionsResponseInterceptor = frame._6;
			resumePoint = frame.state;
		}
		// The cases fall through, so a fresh call makes all six calls in order. A resume at state
		// k calls accessor k and every one after it.
		switch (resumePoint) {
		case 0:
			int marker1 = 0;
		case 1:
			// Every accessor call is preceded by its own resumePoint value, from 1 to 6, matching
			// its position in the order.
			resumePoint = 1;
			apiRequestInterceptor = pmg_hyphen_nxn_hyphen_metrics__v1_get6272de2954374453903452a705c02fd9_resourceFunction.get6272de2954374453903452a705c02fd9_api_request_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1(
					strand);
			if (strand.isYielded()) {
				break;
			}
		case 2:
			resumePoint = 2;
			apiResponseInterceptor = pmg_hyphen_nxn_hyphen_metrics__v1_get6272de2954374453903452a705c02fd9_resourceFunction.get6272de2954374453903452a705c02fd9_api_response_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1(
					strand);
			if (strand.isYielded()) {
				break;
			}
		case 3:
			resumePoint = 3;
			postRequestInterceptor = pmg_hyphen_nxn_hyphen_metrics__v1_post37237a38f6964949b22f99bd0c70d176_resourceFunction.post37237a38f6964949b22f99bd0c70d176_api_request_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1(
					strand);
			if (strand.isYielded()) {
				break;
			}
		case 4:
			resumePoint = 4;
			postResponseInterceptor = pmg_hyphen_nxn_hyphen_metrics__v1_post37237a38f6964949b22f99bd0c70d176_resourceFunction.post37237a38f6964949b22f99bd0c70d176_api_response_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1(
					strand);
			if (strand.isYielded()) {
				break;
			}
		case 5:
			resumePoint = 5;
			optionsRequestInterceptor = pmg_hyphen_nxn_hyphen_metrics__v1_options724dd329e13b4a4b98827222cfdf7553_resourceFunction.options724dd329e13b4a4b98827222cfdf7553_api_request_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1(
					strand);
			if (strand.isYielded()) {
				break;
			}
		case 6:
			resumePoint = 6;
			optionsResponseInterceptor = pmg_hyphen_nxn_hyphen_metrics__v1_options724dd329e13b4a4b98827222cfdf7553_resourceFunction.options724dd329e13b4a4b98827222cfdf7553_api_response_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1(
					strand);
			if (strand.isYielded()) {
				break;
			}
			// result is set to null only after the sixth call returns without yielding; case 7
			// then returns it.
			result = null;
		case 7:
			int marker2 = 7;
			int marker3 = 9;
			return result;
		// Cases 8 and 9 only return result.
		case 8:
			int marker4 = 8;
			int marker5 = 9;
			return result;
		case 9:
			int marker6 = 9;
			return result;
		default:

		}
		// Save locals so execution can resume here.
		initInterceptorIndexespmg_hyphen_nxn_hyphen_metrics__v1Frame frame = new initInterceptorIndexespmg_hyphen_nxn_hyphen_metrics__v1Frame();
		frame._0 = result;
		frame._1 = apiRequestInterceptor;
		frame._2 = apiResponseInterceptor;
		frame._3 = postRequestInterceptor;
		frame._4 = postResponseInterceptor;
		frame._5 = optionsRequestInterceptor;
		frame._6 = optionsResponseInterceptor;
		frame.state = resumePoint;
		// Pushing the frame records every result already obtained, so a resume at a later state
		// keeps those results without calling the earlier accessors again.
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Builds the service's annotation map. Under "ballerina/http:ServiceConfig" it stores an
	 * HttpServiceConfig with basePath "/pmg/nxn-metrics" and an auth record whose authHandlers
	 * come from getAuthHandlers for providers "oauth2" and "jwt". Under "wso2/gateway:3.2.0:API"
	 * it stores an APIConfiguration with name "pmg-nxn-metrics", apiVersion "v1", empty publisher
	 * and apiTier, those two providers again, and a security map. The only call that can yield is
	 * getAuthHandlers.
	 */
	public static MapValue $annot_func$4470(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue serviceConfigMap = null;
		MapValue httpServiceConfig = null;
		String basePath = null;
		String basePathKey = null;
		MapValue serviceAuth = null;
		ArrayValue authProviders = null;
		long providersLength = 0L;
		String oauthProvider = null;
		long oauthIndex = 0L;
		String jwtProvider = null;
		long jwtIndex = 0L;
		boolean enableFlag = false;
		boolean enableFlag2 = false;
		ArrayValue authHandlerList = null;
		String spareString1 = null;
		String spareString2 = null;
		String spareString3 = null;
		MapValue spareMap1 = null;
		String spareString4 = null;
		String spareString5 = null;
		String spareString6 = null;
		String spareString7 = null;
		String spareString8 = null;
		String spareString9 = null;
		String spareString10 = null;
		String spareString11 = null;
		ArrayValue spareArray1 = null;
		long spareLong1 = 0L;
		String spareString12 = null;
		long spareLong2 = 0L;
		String spareString13 = null;
		long spareLong3 = 0L;
		String spareString14 = null;
		MapValue spareMap2 = null;
		ArrayValue spareArray2 = null;
		long spareLong4 = 0L;
		String spareString15 = null;
		String spareString16 = null;
		Object spareObject1 = null;
		String spareString17 = null;
		String spareString18 = null;
		boolean spareFlag1 = false;
		Object spareObject2 = null;
		boolean spareFlag2 = false;
		String spareString19 = null;
		String spareString20 = null;
		String spareString21 = null;
		MapValue result = null;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame pushed when getAuthHandlers yielded, bringing back
			// the partly built maps and the provider array.
			$annot_func$4470Frame frame = ($annot_func$4470Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			serviceConfigMap = frame._1;
			httpServiceConfig = frame._3;
			basePath = frame._5;
			basePathKey = frame._7;
			serviceAuth = frame._8;
			authProviders = frame._10;
			providersLength = frame._11;
			oauthProvider = frame._12;
			oauthIndex = frame._13;
			jwtProvider = frame._14;
			jwtIndex = frame._15;
			enableFlag = frame._16;
			enableFlag2 = frame._17;
			authHandlerList = frame._18;
			spareString1 = frame._20;
			spareString2 = frame._23;
			spareString3 = frame._26;
			spareMap1 = frame._27;
			spareString4 = frame._29;
			spareString5 = frame._31;
			spareString6 = frame._32;
			spareString7 = frame._34;
			spareString8 = frame._35;
			spareString9 = frame._37;
			spareString10 = frame._38;
			spareString11 = frame._40;
			spareArray1 = frame._41;
			spareLong1 = frame._42;
			spareString12 = frame._43;
			spareLong2 = frame._44;
			spareString13 = frame._45;
			spareLong3 = frame._46;
			spareString14 = frame._48;
			spareMap2 = frame._49;
			spareArray2 = frame._51;
			spareLong4 = frame._52;
			spareString15 = frame._54;
			spareString16 = frame._55;
			spareObject1 = frame._56;
			spareString17 = frame._57;
			spareString18 = frame._59;
			spareFlag1 = frame._60;
			spareObject2 = frame._61;
			spareFlag2 = frame._62;
			spareString19 = frame._64;
			spareString20 = frame._67;
			spareString21 = frame._70;
			resumePoint = frame.state;
		}
		switch (resumePoint) {
		case 0:
			int marker1 = 0;
			// The outer map holds values of any type, keyed by annotation names, so the http and
			// gateway records can sit side by side in it.
			serviceConfigMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
			$value$HttpServiceConfig newServiceConfig = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
			// $init fills the record's default fields before basePath is overwritten below, so
			// fields not set here keep those defaults.
			$value$HttpServiceConfig.$init(strand, newServiceConfig);
			httpServiceConfig = newServiceConfig;
			basePath = "/pmg/nxn-metrics";
			basePathKey = "basePath";
			MapUtils.handleMapStore(httpServiceConfig, basePathKey, basePath);
			$value$ServiceAuth newServiceAuth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
			$value$ServiceAuth.$init(strand, newServiceAuth);
			serviceAuth = newServiceAuth;
			// The provider array is created with length -1 and then receives "oauth2" at index 0
			// and "jwt" at index 1, ending with exactly those two entries in that order.
			providersLength = -1L;
			authProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), providersLength);
			oauthProvider = "oauth2";
			oauthIndex = 0L;
			authProviders.add(oauthIndex, oauthProvider);
			jwtProvider = "jwt";
			jwtIndex = 1L;
			authProviders.add(jwtIndex, jwtProvider);
			// Both flags are false and are passed, each followed by true, to getAuthHandlers
			// together with the provider array.
			enableFlag = false;
			enableFlag2 = false;
		// State 1 is the only resume point. Everything built in case 0 is restored from the frame,
		// so a resume repeats only the getAuthHandlers call.
		case 1:
			resumePoint = 1;
			authHandlerList = api_gateway_listener.getAuthHandlers(strand, authProviders, true, enableFlag, true,
					enableFlag2, true);
			if (strand.isYielded()) {
				break;
			}
			// The handlers are attached to the auth record only after the call has finished
			// without yielding. The auth record is then nested in the service config, and the
			// service config in the outer map.
			MapUtils.handleMapStore(serviceAuth, "authHandlers", authHandlerList);
			MapUtils.handleMapStore(httpServiceConfig, "auth", serviceAuth);
			MapUtils.handleMapStore(serviceConfigMap, "ballerina/http:ServiceConfig", httpServiceConfig);
			$value$APIConfiguration apiConfiguration = new $value$APIConfiguration<>(wso2.gateway.___init.$type$APIConfiguration);
			$value$APIConfiguration.$init(strand, apiConfiguration);
			$value$APIConfiguration apiConfigurationMap = apiConfiguration;
			MapUtils.handleMapStore(apiConfigurationMap, "publisher", "");
			MapUtils.handleMapStore(apiConfigurationMap, "name", "pmg-nxn-metrics");
			MapUtils.handleMapStore(apiConfigurationMap, "apiVersion", "v1");
			MapUtils.handleMapStore(apiConfigurationMap, "apiTier", "");
			// A separate two-entry provider array is built for the API record instead of reusing
			// authProviders, so the two records do not share one array.
			ArrayValue apiAuthProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), -1L);
			apiAuthProviders.add(0L, "oauth2");
			apiAuthProviders.add(1L, "jwt");
			MapUtils.handleMapStore(apiConfigurationMap, "authProviders", apiAuthProviders);
			// The security map holds JSON values: an empty JSON array for "apikey", "" for
			// "mutualSSL", and false for "applicationSecurityOptional".
			MapValueImpl securityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
			MapUtils.handleMapStore(securityMap, "apikey", new ArrayValueImpl(new BArrayType(BTypes.typeJSON, (int) -1L), -1L));
			MapUtils.handleMapStore(securityMap, "mutualSSL", (String) "");
			MapUtils.handleMapStore(securityMap, "applicationSecurityOptional", Boolean.valueOf(((Boolean) Boolean.valueOf(false)).booleanValue()));
			MapUtils.handleMapStore(apiConfigurationMap, "security", securityMap);
			MapUtils.handleMapStore(serviceConfigMap, "wso2/gateway:3.2.0:API", apiConfigurationMap);
			result = serviceConfigMap;
		// Cases 2 to 4 return result, which case 1 sets to the outer map once it has been fully
		// built.
		case 2:
			int marker2 = 2;
			int marker3 = 4;
			return result;
		case 3:
			int marker4 = 3;
			int marker5 = 4;
			return result;
		case 4:
			int marker6 = 4;
			return result;
		default:

		}
		// Save locals so execution can resume here.
		$annot_func$4470Frame frame = new $annot_func$4470Frame();
		frame._0 = result;
		frame._1 = serviceConfigMap;
		frame._3 = httpServiceConfig;
		frame._5 = basePath;
		frame._7 = basePathKey;
		frame._8 = serviceAuth;
		frame._10 = authProviders;
		frame._11 = providersLength;
		frame._12 = oauthProvider;
		frame._13 = oauthIndex;
		frame._14 = jwtProvider;
		frame._15 = jwtIndex;
		frame._16 = enableFlag;
		frame._17 = enableFlag2;
		frame._18 = authHandlerList;
		frame._20 = spareString1;
		frame._23 = spareString2;
		frame._26 = spareString3;
		frame._27 = spareMap1;
		frame._29 = spareString4;
		frame._31 = spareString5;
		frame._32 = spareString6;
		frame._34 = spareString7;
		frame._35 = spareString8;
		frame._37 = spareString9;
		frame._38 = spareString10;
		frame._40 = spareString11;
		frame._41 = spareArray1;
		frame._42 = spareLong1;
		frame._43 = spareString12;
		frame._44 = spareLong2;
		frame._45 = spareString13;
		frame._46 = spareLong3;
		frame._48 = spareString14;
		frame._49 = spareMap2;
		frame._51 = spareArray2;
		frame._52 = spareLong4;
		frame._54 = spareString15;
		frame._55 = spareString16;
		frame._56 = spareObject1;
		frame._57 = spareString17;
		frame._59 = spareString18;
		frame._60 = spareFlag1;
		frame._61 = spareObject2;
		frame._62 = spareFlag2;
		frame._64 = spareString19;
		frame._67 = spareString20;
		frame._70 = spareString21;
		frame.state = resumePoint;
		strand.frames[strand.resumeIndex++] = frame;
		// When getAuthHandlers yielded, result is still null here; callers must check isYielded
		// and not use this null map.
		return result;
	}

	public static MapValue $annot_func$4499(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue resourceConfigMap = null;
		MapValue httpResourceConfig = null;
		ArrayValue methodsArray = null;
		long methodsLength = 0L;
		String methodName = null;
		long methodIndex0 = 0L;
		String methodsKey = null;
		String pathValue = null;
		String pathKey = null;
		MapValue resourceAuth = null;
		boolean enabledFlag = false;
		String enabledKey = null;
		ArrayValue authProvidersList = null;
		long providersLength2 = 0L;
		String oauthName = null;
		long oauthIndex = 0L;
		String jwtName = null;
		long jwtIndex = 0L;
		boolean authFlag1 = false;
		boolean authFlag2 = false;
		ArrayValue authHandlerList = null;
		String spareString1 = null;
		String spareString2 = null;
		String spareString3 = null;
		MapValue spareMap1 = null;
		String spareString4 = null;
		String spareString5 = null;
		String spareString6 = null;
		MapValue spareMap2 = null;
		ArrayValue spareArray1 = null;
		long spareLong1 = 0L;
		String spareString7 = null;
		long spareLong2 = 0L;
		String spareString8 = null;
		long spareLong3 = 0L;
		String spareString9 = null;
		MapValue spareMap3 = null;
		ArrayValue spareArray2 = null;
		long spareLong4 = 0L;
		String spareString10 = null;
		boolean spareFlag1 = false;
		Object spareObject1 = null;
		boolean spareFlag2 = false;
		String spareString11 = null;
		String spareString12 = null;
		String spareString13 = null;
		MapValue result = null;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame saved when getAuthHandlers yielded, restoring the
			// partly built resource config and auth record.
			$annot_func$4499Frame frame = ($annot_func$4499Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			resourceConfigMap = frame._1;
			httpResourceConfig = frame._3;
			methodsArray = frame._5;
			methodsLength = frame._6;
			methodName = frame._7;
			methodIndex0 = frame._8;
			methodsKey = frame._10;
			pathValue = frame._11;
			pathKey = frame._13;
			resourceAuth = frame._14;
			enabledFlag = frame._16;
			enabledKey = frame._18;
			authProvidersList = frame._19;
			providersLength2 = frame._20;
			oauthName = frame._21;
			oauthIndex = frame._22;
			jwtName = frame._23;
			jwtIndex = frame._24;
			authFlag1 = frame._25;
			authFlag2 = frame._26;
			authHandlerList = frame._27;
			spareString1 = frame._29;
			spareString2 = frame._32;
			spareString3 = frame._35;
			spareMap1 = frame._36;
			spareString4 = frame._38;
			spareString5 = frame._40;
			spareString6 = frame._43;
			spareMap2 = frame._44;
			spareArray1 = frame._46;
			spareLong1 = frame._47;
			spareString7 = frame._48;
			spareLong2 = frame._49;
			spareString8 = frame._50;
			spareLong3 = frame._51;
			spareString9 = frame._53;
			spareMap3 = frame._54;
			spareArray2 = frame._56;
			spareLong4 = frame._57;
			spareString10 = frame._59;
			spareFlag1 = frame._60;
			spareObject1 = frame._61;
			spareFlag2 = frame._62;
			spareString11 = frame._64;
			spareString12 = frame._67;
			spareString13 = frame._70;
			resumePoint = frame.state;
		}
		switch (resumePoint) {
		case 0:
			int marker1 = 0;
			resourceConfigMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
			$value$HttpResourceConfig newResourceConfig = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
			// $init sets the record defaults before "methods" and "path" are stored over them.
			$value$HttpResourceConfig.$init(strand, newResourceConfig);
			httpResourceConfig = newResourceConfig;
			methodsLength = -1L;
			// The methods array starts with length -1 and ends with the single entry "GET" at
			// index 0.
			methodsArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), methodsLength);
			methodName = "GET";
			methodIndex0 = 0L;
			methodsArray.add(methodIndex0, methodName);
			methodsKey = "methods";
			MapUtils.handleMapStore(httpResourceConfig, methodsKey, methodsArray);
			pathValue = "/*";
			pathKey = "path";
			MapUtils.handleMapStore(httpResourceConfig, pathKey, pathValue);
			$value$ResourceAuth newResourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
			$value$ResourceAuth.$init(strand, newResourceAuth);
			resourceAuth = newResourceAuth;
			enabledFlag = false;
			enabledKey = "enabled";
			// enabled is stored as a boxed Boolean false on the auth record, which still gets its
			// authHandlers after the call below.
			MapUtils.handleMapStore(resourceAuth, enabledKey, Boolean.valueOf(enabledFlag));
			providersLength2 = -1L;
			authProvidersList = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), providersLength2);
			oauthName = "oauth2";
			oauthIndex = 0L;
			authProvidersList.add(oauthIndex, oauthName);
			jwtName = "jwt";
			jwtIndex = 1L;
			authProvidersList.add(jwtIndex, jwtName);
			authFlag1 = false;
			authFlag2 = false;
		// State 1 is the only resume point. A resume repeats getAuthHandlers with the provider
		// list and both false flags restored from the frame.
		case 1:
			resumePoint = 1;
			authHandlerList = api_gateway_listener.getAuthHandlers(strand, authProvidersList, true, authFlag1, true,
					authFlag2, true);
			if (strand.isYielded()) {
				break;
			}
			// Nesting runs inside out: handlers into the auth record, auth into the http resource
			// config, and that config into the outer map under its annotation key.
			MapUtils.handleMapStore(resourceAuth, "authHandlers", authHandlerList);
			MapUtils.handleMapStore(httpResourceConfig, "auth", resourceAuth);
			MapUtils.handleMapStore(resourceConfigMap, "ballerina/http:ResourceConfig", httpResourceConfig);
			$value$TierConfiguration tierConfiguration = new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
			$value$TierConfiguration.$init(strand, tierConfiguration);
			$value$TierConfiguration tierConfigMap = tierConfiguration;
			// The rate-limit record gets an empty "policy" string on top of the defaults set by
			// $init.
			MapUtils.handleMapStore(tierConfigMap, "policy", "");
			MapUtils.handleMapStore(resourceConfigMap, "wso2/gateway:3.2.0:RateLimit", tierConfigMap);
			$value$ResourceConfiguration resourceConfiguration = new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
			$value$ResourceConfiguration.$init(strand, resourceConfiguration);
			MapValue resourceConfigurationMap = resourceConfiguration;
			// Another two-entry provider array is built for the ResourceConfiguration, separate
			// from the list passed to getAuthHandlers.
			ArrayValue authProvidersArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), -1L);
			authProvidersArray.add(0L, "oauth2");
			authProvidersArray.add(1L, "jwt");
			MapUtils.handleMapStore(resourceConfigurationMap, "authProviders", authProvidersArray);
			// Unlike the service-level security map, this one has only "apikey" (an empty JSON
			// array) and "applicationSecurityOptional" false, with no "mutualSSL" entry.
			MapValueImpl securityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
			MapUtils.handleMapStore(securityMap, "apikey", new ArrayValueImpl(new BArrayType(BTypes.typeJSON, (int) -1L), -1L));
			MapUtils.handleMapStore(securityMap, "applicationSecurityOptional", Boolean.valueOf(((Boolean) Boolean.valueOf(false)).booleanValue()));
			MapUtils.handleMapStore(resourceConfigurationMap, "security", securityMap);
			MapUtils.handleMapStore(resourceConfigMap, "wso2/gateway:3.2.0:Resource", resourceConfigurationMap);
			// result is set only once all three annotation entries are in the outer map, so a
			// completed call returns the full map.
			result = resourceConfigMap;
		case 2:
			int marker2 = 2;
			int marker3 = 4;
			return result;
		case 3:
			int marker4 = 3;
			int marker5 = 4;
			return result;
		case 4:
			int marker6 = 4;
			return result;
		default:

		}
		// Save locals so execution can resume here.
		$annot_func$4499Frame frame = new $annot_func$4499Frame();
		frame._0 = result;
		frame._1 = resourceConfigMap;
		frame._3 = httpResourceConfig;
		frame._5 = methodsArray;
		frame._6 = methodsLength;
		frame._7 = methodName;
		frame._8 = methodIndex0;
		frame._10 = methodsKey;
		frame._11 = pathValue;
		frame._13 = pathKey;
		frame._14 = resourceAuth;
		frame._16 = enabledFlag;
		frame._18 = enabledKey;
		frame._19 = authProvidersList;
		frame._20 = providersLength2;
		frame._21 = oauthName;
		frame._22 = oauthIndex;
		frame._23 = jwtName;
		frame._24 = jwtIndex;
		frame._25 = authFlag1;
		frame._26 = authFlag2;
		frame._27 = authHandlerList;
		frame._29 = spareString1;
		frame._32 = spareString2;
		frame._35 = spareString3;
		frame._36 = spareMap1;
		frame._38 = spareString4;
		frame._40 = spareString5;
		frame._43 = spareString6;
		frame._44 = spareMap2;
		frame._46 = spareArray1;
		frame._47 = spareLong1;
		frame._48 = spareString7;
		frame._49 = spareLong2;
		frame._50 = spareString8;
		frame._51 = spareLong3;
		frame._53 = spareString9;
		frame._54 = spareMap3;
		frame._56 = spareArray2;
		frame._57 = spareLong4;
		frame._59 = spareString10;
		frame._60 = spareFlag1;
		frame._61 = spareObject1;
		frame._62 = spareFlag2;
		frame._64 = spareString11;
		frame._67 = spareString12;
		frame._70 = spareString13;
		frame.state = resumePoint;
		strand.frames[strand.resumeIndex++] = frame;
		// On a yield the returned result is null, and callers in the scheduler must resume this
		// call rather than use the value.
		return result;
	}

	public static MapValue $annot_func$4501(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue resourceConfigMap = null;
		MapValue httpResourceConfig = null;
		ArrayValue methodsArray = null;
		long methodsLength = 0L;
		String methodName = null;
		long methodIndex0 = 0L;
		String methodsKey = null;
		String pathValue = null;
		String pathKey = null;
		MapValue resourceAuth = null;
		boolean enabledFlag = false;
		String enabledKey = null;
		ArrayValue authProvidersList = null;
		long providersLength2 = 0L;
		String oauthName = null;
		long oauthIndex = 0L;
		String jwtName = null;
		long jwtIndex = 0L;
		boolean authFlag1 = false;
		boolean authFlag2 = false;
		ArrayValue authHandlerList = null;
		String spareString1 = null;
		String spareString2 = null;
		String spareString3 = null;
		MapValue spareMap1 = null;
		String spareString4 = null;
		String spareString5 = null;
		String spareString6 = null;
		MapValue spareMap2 = null;
		ArrayValue spareArray1 = null;
		long spareLong1 = 0L;
		String spareString7 = null;
		long spareLong2 = 0L;
		String spareString8 = null;
		long spareLong3 = 0L;
		String spareString9 = null;
		MapValue spareMap3 = null;
		ArrayValue spareArray2 = null;
		long spareLong4 = 0L;
		String spareString10 = null;
		boolean spareFlag1 = false;
		Object spareObject1 = null;
		boolean spareFlag2 = false;
		String spareString11 = null;
		String spareString12 = null;
		String spareString13 = null;
		MapValue result = null;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame saved when getAuthHandlers yielded in this method.
			$annot_func$4501Frame frame = ($annot_func$4501Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			resourceConfigMap = frame._1;
			httpResourceConfig = frame._3;
			methodsArray = frame._5;
			methodsLength = frame._6;
			methodName = frame._7;
			methodIndex0 = frame._8;
			methodsKey = frame._10;
			pathValue = frame._11;
			pathKey = frame._13;
			resourceAuth = frame._14;
			enabledFlag = frame._16;
			enabledKey = frame._18;
			authProvidersList = frame._19;
			providersLength2 = frame._20;
			oauthName = frame._21;
			oauthIndex = frame._22;
			jwtName = frame._23;
			jwtIndex = frame._24;
			authFlag1 = frame._25;
			authFlag2 = frame._26;
			authHandlerList = frame._27;
			spareString1 = frame._29;
			spareString2 = frame._32;
			spareString3 = frame._35;
			spareMap1 = frame._36;
			spareString4 = frame._38;
			spareString5 = frame._40;
			spareString6 = frame._43;
			spareMap2 = frame._44;
			spareArray1 = frame._46;
			spareLong1 = frame._47;
			spareString7 = frame._48;
			spareLong2 = frame._49;
			spareString8 = frame._50;
			spareLong3 = frame._51;
			spareString9 = frame._53;
			spareMap3 = frame._54;
			spareArray2 = frame._56;
			spareLong4 = frame._57;
			spareString10 = frame._59;
			spareFlag1 = frame._60;
			spareObject1 = frame._61;
			spareFlag2 = frame._62;
			spareString11 = frame._64;
			spareString12 = frame._67;
			spareString13 = frame._70;
			resumePoint = frame.state;
		}
		switch (resumePoint) {
		case 0:
			int marker1 = 0;
			resourceConfigMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
			$value$HttpResourceConfig newResourceConfig = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
			$value$HttpResourceConfig.$init(strand, newResourceConfig);
			httpResourceConfig = newResourceConfig;
			methodsLength = -1L;
			// The methods array ends with the single entry "POST"; this value decides which HTTP
			// method the resource config declares.
			methodsArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), methodsLength);
			methodName = "POST";
			methodIndex0 = 0L;
			methodsArray.add(methodIndex0, methodName);
			methodsKey = "methods";
			MapUtils.handleMapStore(httpResourceConfig, methodsKey, methodsArray);
			pathValue = "/*";
			pathKey = "path";
			MapUtils.handleMapStore(httpResourceConfig, pathKey, pathValue);
			$value$ResourceAuth newResourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
			$value$ResourceAuth.$init(strand, newResourceAuth);
			resourceAuth = newResourceAuth;
			enabledFlag = false;
			enabledKey = "enabled";
			// As for GET, enabled is false on the auth record while authHandlers are still
			// attached after the call.
			MapUtils.handleMapStore(resourceAuth, enabledKey, Boolean.valueOf(enabledFlag));
			providersLength2 = -1L;
			authProvidersList = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), providersLength2);
			oauthName = "oauth2";
			oauthIndex = 0L;
			authProvidersList.add(oauthIndex, oauthName);
			jwtName = "jwt";
			jwtIndex = 1L;
			authProvidersList.add(jwtIndex, jwtName);
			authFlag1 = false;
			authFlag2 = false;
		// Resuming at state 1 repeats only getAuthHandlers; the records built before it come back
		// from the frame.
		case 1:
			resumePoint = 1;
			authHandlerList = api_gateway_listener.getAuthHandlers(strand, authProvidersList, true, authFlag1, true,
					authFlag2, true);
			if (strand.isYielded()) {
				break;
			}
			MapUtils.handleMapStore(resourceAuth, "authHandlers", authHandlerList);
			MapUtils.handleMapStore(httpResourceConfig, "auth", resourceAuth);
			MapUtils.handleMapStore(resourceConfigMap, "ballerina/http:ResourceConfig", httpResourceConfig);
			$value$TierConfiguration tierConfiguration = new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
			$value$TierConfiguration.$init(strand, tierConfiguration);
			$value$TierConfiguration tierConfigMap = tierConfiguration;
			// Same empty rate-limit policy as the other resources.
			MapUtils.handleMapStore(tierConfigMap, "policy", "");
			MapUtils.handleMapStore(resourceConfigMap, "wso2/gateway:3.2.0:RateLimit", tierConfigMap);
			$value$ResourceConfiguration resourceConfiguration = new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
			$value$ResourceConfiguration.$init(strand, resourceConfiguration);
			MapValue resourceConfigurationMap = resourceConfiguration;
			ArrayValue authProvidersArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), -1L);
			authProvidersArray.add(0L, "oauth2");
			authProvidersArray.add(1L, "jwt");
			MapUtils.handleMapStore(resourceConfigurationMap, "authProviders", authProvidersArray);
			// The security map matches the GET resource: an empty JSON "apikey" array and
			// "applicationSecurityOptional" false.
			MapValueImpl securityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
			MapUtils.handleMapStore(securityMap, "apikey", new ArrayValueImpl(new BArrayType(BTypes.typeJSON, (int) -1L), -1L));
			MapUtils.handleMapStore(securityMap, "applicationSecurityOptional", Boolean.valueOf(((Boolean) Boolean.valueOf(false)).booleanValue()));
			MapUtils.handleMapStore(resourceConfigurationMap, "security", securityMap);
			MapUtils.handleMapStore(resourceConfigMap, "wso2/gateway:3.2.0:Resource", resourceConfigurationMap);
			// The completed outer map is returned through case 2; cases 3 and 4 also only return
			// result.
			result = resourceConfigMap;
		case 2:
			int marker2 = 2;
			int marker3 = 4;
			return result;
		case 3:
			int marker4 = 3;
			int marker5 = 4;
			return result;
		case 4:
			int marker6 = 4;
			return result;
		default:

		}
		// Save locals so execution can resume here.
		$annot_func$4501Frame frame = new $annot_func$4501Frame();
		frame._0 = result;
		frame._1 = resourceConfigMap;
		frame._3 = httpResourceConfig;
		frame._5 = methodsArray;
		frame._6 = methodsLength;
		frame._7 = methodName;
		frame._8 = methodIndex0;
		frame._10 = methodsKey;
		frame._11 = pathValue;
		frame._13 = pathKey;
		frame._14 = resourceAuth;
		frame._16 = enabledFlag;
		frame._18 = enabledKey;
		frame._19 = authProvidersList;
		frame._20 = providersLength2;
		frame._21 = oauthName;
		frame._22 = oauthIndex;
		frame._23 = jwtName;
		frame._24 = jwtIndex;
		frame._25 = authFlag1;
		frame._26 = authFlag2;
		frame._27 = authHandlerList;
		frame._29 = spareString1;
		frame._32 = spareString2;
		frame._35 = spareString3;
		frame._36 = spareMap1;
		frame._38 = spareString4;
		frame._40 = spareString5;
		frame._43 = spareString6;
		frame._44 = spareMap2;
		frame._46 = spareArray1;
		frame._47 = spareLong1;
		frame._48 = spareString7;
		frame._49 = spareLong2;
		frame._50 = spareString8;
		frame._51 = spareLong3;
		frame._53 = spareString9;
		frame._54 = spareMap3;
		frame._56 = spareArray2;
		frame._57 = spareLong4;
		frame._59 = spareString10;
		frame._60 = spareFlag1;
		frame._61 = spareObject1;
		frame._62 = spareFlag2;
		frame._64 = spareString11;
		frame._67 = spareString12;
		frame._70 = spareString13;
		frame.state = resumePoint;
		strand.frames[strand.resumeIndex++] = frame;
		// When the call yielded, the null result is returned after the frame has been pushed for
		// the resume.
		return result;
	}

	public static MapValue $annot_func$4503(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue resourceConfigMap = null;
		MapValue httpResourceConfig = null;
		ArrayValue methodsArray = null;
		long methodsLength = 0L;
		String methodName = null;
		long methodIndex0 = 0L;
		String methodsKey = null;
		String pathValue = null;
		String pathKey = null;
		MapValue resourceAuth = null;
		boolean enabledFlag = false;
		String enabledKey = null;
		ArrayValue authProvidersList = null;
		long providersLength2 = 0L;
		String oauthName = null;
		long oauthIndex = 0L;
		String jwtName = null;
		long jwtIndex = 0L;
		boolean authFlag1 = false;
		boolean authFlag2 = false;
		ArrayValue authHandlerList = null;
		String spareString1 = null;
		String spareString2 = null;
		String spareString3 = null;
		MapValue spareMap1 = null;
		String spareString4 = null;
		String spareString5 = null;
		String spareString6 = null;
		MapValue spareMap2 = null;
		ArrayValue spareArray1 = null;
		long spareLong1 = 0L;
		String spareString7 = null;
		long spareLong2 = 0L;
		String spareString8 = null;
		long spareLong3 = 0L;
		String spareString9 = null;
		MapValue spareMap3 = null;
		ArrayValue spareArray2 = null;
		long spareLong4 = 0L;
		String spareString10 = null;
		boolean spareFlag1 = false;
		Object spareObject1 = null;
		boolean spareFlag2 = false;
		String spareString11 = null;
		String spareString12 = null;
		String spareString13 = null;
		MapValue result = null;
		int resumePoint = 0;
		// Restore locals from the saved frame when resuming after a yield.
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame saved when getAuthHandlers yielded in this method.
			$annot_func$4503Frame frame = ($annot_func$4503Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			resourceConfigMap = frame._1;
			httpResourceConfig = frame._3;
			methodsArray = frame._5;
			methodsLength = frame._6;
			methodName = frame._7;
			methodIndex0 = frame._8;
			methodsKey = frame._10;
			pathValue = frame._11;
			pathKey = frame._13;
			resourceAuth = frame._14;
			enabledFlag = frame._16;
			enabledKey = frame._18;
			authProvidersList = frame._19;
			providersLength2 = frame._20;
			oauthName = frame._21;
			oauthIndex = frame._22;
			jwtName = frame._23;
			jwtIndex = frame._24;
			authFlag1 = frame._25;
			authFlag2 = frame._26;
			authHandlerList = frame._27;
			spareString1 = frame._29;
			spareString2 = frame._32;
			spareString3 = frame._35;
			spareMap1 = frame._36;
			spareString4 = frame._38;
			spareString5 = frame._40;
			spareString6 = frame._43;
			spareMap2 = frame._44;
			spareArray1 = frame._46;
			spareLong1 = frame._47;
			spareString7 = frame._48;
			spareLong2 = frame._49;
			spareString8 = frame._50;
			spareLong3 = frame._51;
			spareString9 = frame._53;
			spareMap3 = frame._54;
			spareArray2 = frame._56;
			spareLong4 = frame._57;
			spareString10 = frame._59;
			spareFlag1 = frame._60;
			spareObject1 = frame._61;
			spareFlag2 = frame._62;
			spareString11 = frame._64;
			spareString12 = frame._67;
			spareString13 = frame._70;
			resumePoint = frame.state;
		}
		switch (resumePoint) {
		case 0:
			int marker1 = 0;
			resourceConfigMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
			$value$HttpResourceConfig newResourceConfig = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
			$value$HttpResourceConfig.$init(strand, newResourceConfig);
			httpResourceConfig = newResourceConfig;
			methodsLength = -1L;
			// The methods array ends with the single entry "OPTIONS" at index 0.
			methodsArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), methodsLength);
			methodName = "OPTIONS";
			methodIndex0 = 0L;
			methodsArray.add(methodIndex0, methodName);
			methodsKey = "methods";
			MapUtils.handleMapStore(httpResourceConfig, methodsKey, methodsArray);
			pathValue = "/*";
			pathKey = "path";
			MapUtils.handleMapStore(httpResourceConfig, pathKey, pathValue);
			$value$ResourceAuth newResourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
			$value$ResourceAuth.$init(strand, newResourceAuth);
			resourceAuth = newResourceAuth;
			enabledFlag = false;
			enabledKey = "enabled";
			// enabled is stored as false on the auth record, and the authHandlers list is added
			// later all the same.
			MapUtils.handleMapStore(resourceAuth, enabledKey, Boolean.valueOf(enabledFlag));
			providersLength2 = -1L;
			authProvidersList = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), providersLength2);
			oauthName = "oauth2";
			oauthIndex = 0L;
			authProvidersList.add(oauthIndex, oauthName);
			jwtName = "jwt";
			jwtIndex = 1L;
			authProvidersList.add(jwtIndex, jwtName);
			authFlag1 = false;
			authFlag2 = false;
		// State 1 repeats only the getAuthHandlers call on resume, with the provider list and
		// flags restored from the frame.
		case 1:
			resumePoint = 1;
			authHandlerList = api_gateway_listener.getAuthHandlers(strand, authProvidersList, true, authFlag1, true,
					authFlag2, true);
			if (strand.isYielded()) {
				break;
			}
			MapUtils.handleMapStore(resourceAuth, "authHandlers", authHandlerList);
			MapUtils.handleMapStore(httpResourceConfig, "auth", resourceAuth);
			MapUtils.handleMapStore(resourceConfigMap, "ballerina/http:ResourceConfig", httpResourceConfig);
			$value$TierConfiguration tierConfiguration = new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
			$value$TierConfiguration.$init(strand, tierConfiguration);
			$value$TierConfiguration tierConfigMap = tierConfiguration;
			// The rate-limit record's "policy" is the empty string, as in the other resources.
			MapUtils.handleMapStore(tierConfigMap, "policy", "");
			MapUtils.handleMapStore(resourceConfigMap, "wso2/gateway:3.2.0:RateLimit", tierConfigMap);
			$value$ResourceConfiguration resourceConfiguration = new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
			$value$ResourceConfiguration.$init(strand, resourceConfiguration);
			MapValue resourceConfigurationMap = resourceConfiguration;
			ArrayValue authProvidersArray = new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), -1L);
			authProvidersArray.add(0L, "oauth2");
			authProvidersArray.add(1L, "jwt");
			MapUtils.handleMapStore(resourceConfigurationMap, "authProviders", authProvidersArray);
			// The security map again holds an empty JSON "apikey" array and
			// "applicationSecurityOptional" false.
			MapValueImpl securityMap = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
			MapUtils.handleMapStore(securityMap, "apikey", new ArrayValueImpl(new BArrayType(BTypes.typeJSON, (int) -1L), -1L));
			MapUtils.handleMapStore(securityMap, "applicationSecurityOptional", Boolean.valueOf(((Boolean) Boolean.valueOf(false)).booleanValue()));
			MapUtils.handleMapStore(resourceConfigurationMap, "security", securityMap);
			MapUtils.handleMapStore(resourceConfigMap, "wso2/gateway:3.2.0:Resource", resourceConfigurationMap);
			// result is assigned only after every annotation entry is stored, and case 2 then
			// returns it.
			result = resourceConfigMap;
		case 2:
			int marker2 = 2;
			int marker3 = 4;
			return result;
		case 3:
			int marker4 = 3;
			int marker5 = 4;
			return result;
		case 4:
			int marker6 = 4;
			return result;
		default:

		}
		// Save locals so execution can resume here.
		$annot_func$4503Frame frame = new $annot_func$4503Frame();
		frame._0 = result;
		frame._1 = resourceConfigMap;
		frame._3 = httpResourceConfig;
		frame._5 = methodsArray;
		frame._6 = methodsLength;
		frame._7 = methodName;
		frame._8 = methodIndex0;
		frame._10 = methodsKey;
		frame._11 = pathValue;
		frame._13 = pathKey;
		frame._14 = resourceAuth;
		frame._16 = enabledFlag;
		frame._18 = enabledKey;
		frame._19 = authProvidersList;
		frame._20 = providersLength2;
		frame._21 = oauthName;
		frame._22 = oauthIndex;
		frame._23 = jwtName;
		frame._24 = jwtIndex;
		frame._25 = authFlag1;
		frame._26 = authFlag2;
		frame._27 = authHandlerList;
		frame._29 = spareString1;
		frame._32 = spareString2;
		frame._35 = spareString3;
		frame._36 = spareMap1;
		frame._38 = spareString4;
		frame._40 = spareString5;
		frame._43 = spareString6;
		frame._44 = spareMap2;
		frame._46 = spareArray1;
		frame._47 = spareLong1;
		frame._48 = spareString7;
		frame._49 = spareLong2;
		frame._50 = spareString8;
		frame._51 = spareLong3;
		frame._53 = spareString9;
		frame._54 = spareMap3;
		frame._56 = spareArray2;
		frame._57 = spareLong4;
		frame._59 = spareString10;
		frame._60 = spareFlag1;
		frame._61 = spareObject1;
		frame._62 = spareFlag2;
		frame._64 = spareString11;
		frame._67 = spareString12;
		frame._70 = spareString13;
		frame.state = resumePoint;
		strand.frames[strand.resumeIndex++] = frame;
		// On a yield this returns null after pushing the frame; the method must be called again on
		// the same strand to finish building the map.
		return result;
	}
}
