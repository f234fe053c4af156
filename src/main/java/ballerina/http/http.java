/*
 * Runs the start-up of the HTTP package as three chained steps on one Strand, and any step can
 * pause and later resume where it stopped. ballerina_http__init_0 builds and initializes a
 * ConnectionManager and publishes it and its "poolConfig" map through fields of ___init. It then
 * records 41 annotation maps in ___init.$annotation_data under keys such as "Client.get" and calls
 * ballerina_http__init_1, which records 50 more and calls ballerina_http__init_2. Each step keeps
 * its progress in a resumeState number; when a callee yields, the step leaves its switch, saves
 * its locals in a frame pushed onto __strand.frames and returns, and the next call pops that frame
 * and re-enters at the saved case. An error returned by a later step is passed back up as the
 * result; otherwise the chain ends with null.
 */
package ballerina.http;

import ballerina.http.auth.basic_auth_handler;
import ballerina.http.auth.bearer_auth_handler;
import ballerina.http.auth.utils;
import ballerina.http.caching.http_caching_client;
import ballerina.http.cookie.csv_persistent_cookie_handler;
import ballerina.http.cookie.http_cookie_client;
import ballerina.http.redirect.redirect_client;
import ballerina.http.resiliency.http_retry_client;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Holds only static methods. The lasting state they touch lives in fields of ___init and in the
 * Strand's frame stack, so the methods can be re-entered after a pause without this class keeping
 * anything.
 */
public class http {

    /**
     * First step of the start-up chain. It returns null when the chain finished, or when
     * ballerina_http__init_1 gave back a value that is neither null nor an error. It returns the
     * ErrorValue when ballerina_http__init_1 gave one back. After a pause it returns the current
     * returnValue, which is null on a first run, so a caller must test __strand.isYielded() rather
     * than the returned value to tell a pause from completion.
     */
    public static Object ballerina_http__init_0(Strand __strand) {
        // The cancel flag is checked before any frame is popped. On a cancelled strand the method
        // throws and leaves its saved frame, if it has one, on __strand.frames at index
        // resumeIndex - 1.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared and set to null or 0 before the switch, because the frame-saving
        // code after the switch reads all of them whichever case broke out. A variable first
        // assigned inside a case would not be definitely assigned at that point, which Java
        // rejects.
        ObjectValue connectionManager =  null;
        Object initResult =  null;
        String connectionManagerKey =  null;
        Object annotationObject2 =  null;
        MapValue annotationValue2 =  null;
        String annotationKey2 =  null;
        Object annotationObject3 =  null;
        MapValue annotationValue3 =  null;
        String annotationKey3 =  null;
        Object annotationObject4 =  null;
        MapValue annotationValue4 =  null;
        String annotationKey4 =  null;
        Object annotationObject5 =  null;
        MapValue annotationValue5 =  null;
        String annotationKey5 =  null;
        Object annotationObject6 =  null;
        MapValue annotationValue6 =  null;
        String annotationKey6 =  null;
        Object annotationObject7 =  null;
        MapValue annotationValue7 =  null;
        String annotationKey7 =  null;
        Object annotationObject8 =  null;
        MapValue annotationValue8 =  null;
        String annotationKey8 =  null;
        Object annotationObject9 =  null;
        MapValue annotationValue9 =  null;
        String annotationKey9 =  null;
        Object annotationObject10 =  null;
        MapValue annotationValue10 =  null;
        String annotationKey10 =  null;
        Object annotationObject11 =  null;
        MapValue annotationValue11 =  null;
        String annotationKey11 =  null;
        Object annotationObject12 =  null;
        MapValue annotationValue12 =  null;
        String annotationKey12 =  null;
        Object annotationObject13 =  null;
        MapValue annotationValue13 =  null;
        String annotationKey13 =  null;
        Object annotationObject14 =  null;
        MapValue annotationValue14 =  null;
        String annotationKey14 =  null;
        Object annotationObject15 =  null;
        MapValue annotationValue15 =  null;
        String annotationKey15 =  null;
        Object annotationObject16 =  null;
        MapValue annotationValue16 =  null;
        String annotationKey16 =  null;
        Object annotationObject17 =  null;
        MapValue annotationValue17 =  null;
        String annotationKey17 =  null;
        Object annotationObject18 =  null;
        MapValue annotationValue18 =  null;
        String annotationKey18 =  null;
        Object annotationObject19 =  null;
        MapValue annotationValue19 =  null;
        String annotationKey19 =  null;
        Object annotationObject20 =  null;
        MapValue annotationValue20 =  null;
        String annotationKey20 =  null;
        Object annotationObject21 =  null;
        MapValue annotationValue21 =  null;
        String annotationKey21 =  null;
        Object annotationObject22 =  null;
        MapValue annotationValue22 =  null;
        String annotationKey22 =  null;
        Object annotationObject23 =  null;
        MapValue annotationValue23 =  null;
        String annotationKey23 =  null;
        Object annotationObject24 =  null;
        MapValue annotationValue24 =  null;
        String annotationKey24 =  null;
        Object annotationObject25 =  null;
        MapValue annotationValue25 =  null;
        String annotationKey25 =  null;
        Object annotationObject26 =  null;
        MapValue annotationValue26 =  null;
        String annotationKey26 =  null;
        Object annotationObject27 =  null;
        MapValue annotationValue27 =  null;
        String annotationKey27 =  null;
        Object annotationObject28 =  null;
        MapValue annotationValue28 =  null;
        String annotationKey28 =  null;
        Object annotationObject29 =  null;
        MapValue annotationValue29 =  null;
        String annotationKey29 =  null;
        Object annotationObject30 =  null;
        MapValue annotationValue30 =  null;
        String annotationKey30 =  null;
        Object annotationObject31 =  null;
        MapValue annotationValue31 =  null;
        String annotationKey31 =  null;
        Object annotationObject32 =  null;
        MapValue annotationValue32 =  null;
        String annotationKey32 =  null;
        Object annotationObject33 =  null;
        MapValue annotationValue33 =  null;
        String annotationKey33 =  null;
        Object annotationObject34 =  null;
        MapValue annotationValue34 =  null;
        String annotationKey34 =  null;
        Object annotationObject35 =  null;
        MapValue annotationValue35 =  null;
        String annotationKey35 =  null;
        Object annotationObject36 =  null;
        MapValue annotationValue36 =  null;
        String annotationKey36 =  null;
        Object annotationObject37 =  null;
        MapValue annotationValue37 =  null;
        String annotationKey37 =  null;
        Object annotationObject38 =  null;
        MapValue annotationValue38 =  null;
        String annotationKey38 =  null;
        Object annotationObject39 =  null;
        MapValue annotationValue39 =  null;
        String annotationKey39 =  null;
        Object annotationObject40 =  null;
        MapValue annotationValue40 =  null;
        String annotationKey40 =  null;
        Object annotationObject41 =  null;
        MapValue annotationValue41 =  null;
        String annotationKey41 =  null;
        Object annotationObject42 =  null;
        MapValue annotationValue42 =  null;
        String annotationKey42 =  null;
        Object savedObject42 =  null;
        Object initOneResult =  null;
        Object savedObject44 =  null;
        // The null and error checks of ballerina_http__init_1's result are held as ints, 1 for
        // true and 0 for false. They are stored in the frame as booleans with != 0 and turned back
        // into 1 or 0 on restore, so a 1 survives a pause as true and comes back as 1.
        int initOneIsNull =  0;
        Object savedObject45 =  null;
        int initOneIsError =  0;
        ErrorValue initOneError =  null;
        Object returnValue =  null;
        // resumeState is the case label the switch enters: 0 on a fresh call, or the number of the
        // step that was running when a callee yielded. Each step writes its own number here before
        // calling out, so the value saved in frame.state always names the call that must be
        // repeated.
        int resumeState =  0;
        // A positive resumeIndex means a paused call left frames on this strand, and the top one
        // must belong to this method because callees push first and callers pop first. Example: if
        // ballerina_http__init_1 pushed its frame at index 4 and this method pushed at index 5,
        // resumeIndex is 6 on return. This line pops index 5, and ballerina_http__init_1 pops
        // index 4 when case 43 calls it again.
        if ((__strand.resumeIndex > 0)) { 
        // The pre-decrement reads the top slot and also shrinks the stack. The cast throws
        // ClassCastException if another method's frame is on top, which would happen if frames
        // were popped in a different order from the one they were pushed in.
        ballerina_http__init_0Frame frame =  (ballerina_http__init_0Frame) __strand.frames[--__strand.resumeIndex];
        // Slot numbers here must match the save block after the switch one for one. Adding a local
        // means adding it here, in that block, and as a field of ballerina_http__init_0Frame.
        returnValue = frame._0;
        // Restores the manager, so a resume at state 1 calls $__init$ on the same instance that
        // case 0 built instead of on a new one.
        connectionManager =  (ObjectValue) frame._1;
        initResult = frame._4;
        connectionManagerKey =  (String) frame._8;
        annotationObject2 = frame._9;
        annotationValue2 =  (MapValue) frame._10;
        annotationKey2 =  (String) frame._12;
        annotationObject3 = frame._13;
        annotationValue3 =  (MapValue) frame._14;
        annotationKey3 =  (String) frame._16;
        annotationObject4 = frame._17;
        annotationValue4 =  (MapValue) frame._18;
        annotationKey4 =  (String) frame._20;
        annotationObject5 = frame._21;
        annotationValue5 =  (MapValue) frame._22;
        annotationKey5 =  (String) frame._24;
        annotationObject6 = frame._25;
        annotationValue6 =  (MapValue) frame._26;
        annotationKey6 =  (String) frame._28;
        annotationObject7 = frame._29;
        annotationValue7 =  (MapValue) frame._30;
        annotationKey7 =  (String) frame._32;
        annotationObject8 = frame._33;
        annotationValue8 =  (MapValue) frame._34;
        annotationKey8 =  (String) frame._36;
        annotationObject9 = frame._37;
        annotationValue9 =  (MapValue) frame._38;
        annotationKey9 =  (String) frame._40;
        annotationObject10 = frame._41;
        annotationValue10 =  (MapValue) frame._42;
        annotationKey10 =  (String) frame._44;
        annotationObject11 = frame._45;
        annotationValue11 =  (MapValue) frame._46;
        annotationKey11 =  (String) frame._48;
        annotationObject12 = frame._49;
        annotationValue12 =  (MapValue) frame._50;
        annotationKey12 =  (String) frame._52;
        annotationObject13 = frame._53;
        annotationValue13 =  (MapValue) frame._54;
        annotationKey13 =  (String) frame._56;
        annotationObject14 = frame._57;
        annotationValue14 =  (MapValue) frame._58;
        annotationKey14 =  (String) frame._60;
        annotationObject15 = frame._61;
        annotationValue15 =  (MapValue) frame._62;
        annotationKey15 =  (String) frame._64;
        annotationObject16 = frame._65;
        annotationValue16 =  (MapValue) frame._66;
        annotationKey16 =  (String) frame._68;
        annotationObject17 = frame._69;
        annotationValue17 =  (MapValue) frame._70;
        annotationKey17 =  (String) frame._72;
        annotationObject18 = frame._73;
        annotationValue18 =  (MapValue) frame._74;
        annotationKey18 =  (String) frame._76;
        annotationObject19 = frame._77;
        annotationValue19 =  (MapValue) frame._78;
        annotationKey19 =  (String) frame._80;
        annotationObject20 = frame._81;
        annotationValue20 =  (MapValue) frame._82;
        annotationKey20 =  (String) frame._84;
        annotationObject21 = frame._85;
        annotationValue21 =  (MapValue) frame._86;
        annotationKey21 =  (String) frame._88;
        annotationObject22 = frame._89;
        annotationValue22 =  (MapValue) frame._90;
        annotationKey22 =  (String) frame._92;
        annotationObject23 = frame._93;
        annotationValue23 =  (MapValue) frame._94;
        annotationKey23 =  (String) frame._96;
        annotationObject24 = frame._97;
        annotationValue24 =  (MapValue) frame._98;
        annotationKey24 =  (String) frame._100;
        annotationObject25 = frame._101;
        annotationValue25 =  (MapValue) frame._102;
        annotationKey25 =  (String) frame._104;
        annotationObject26 = frame._105;
        annotationValue26 =  (MapValue) frame._106;
        annotationKey26 =  (String) frame._108;
        annotationObject27 = frame._109;
        annotationValue27 =  (MapValue) frame._110;
        annotationKey27 =  (String) frame._112;
        annotationObject28 = frame._113;
        annotationValue28 =  (MapValue) frame._114;
        annotationKey28 =  (String) frame._116;
        annotationObject29 = frame._117;
        annotationValue29 =  (MapValue) frame._118;
        annotationKey29 =  (String) frame._120;
        annotationObject30 = frame._121;
        annotationValue30 =  (MapValue) frame._122;
        annotationKey30 =  (String) frame._124;
        annotationObject31 = frame._125;
        annotationValue31 =  (MapValue) frame._126;
        annotationKey31 =  (String) frame._128;
        annotationObject32 = frame._129;
        annotationValue32 =  (MapValue) frame._130;
        annotationKey32 =  (String) frame._132;
        annotationObject33 = frame._133;
        annotationValue33 =  (MapValue) frame._134;
        annotationKey33 =  (String) frame._136;
        annotationObject34 = frame._137;
        annotationValue34 =  (MapValue) frame._138;
        annotationKey34 =  (String) frame._140;
        annotationObject35 = frame._141;
        annotationValue35 =  (MapValue) frame._142;
        annotationKey35 =  (String) frame._144;
        annotationObject36 = frame._145;
        annotationValue36 =  (MapValue) frame._146;
        annotationKey36 =  (String) frame._148;
        annotationObject37 = frame._149;
        annotationValue37 =  (MapValue) frame._150;
        annotationKey37 =  (String) frame._152;
        annotationObject38 = frame._153;
        annotationValue38 =  (MapValue) frame._154;
        annotationKey38 =  (String) frame._156;
        annotationObject39 = frame._157;
        annotationValue39 =  (MapValue) frame._158;
        annotationKey39 =  (String) frame._160;
        annotationObject40 = frame._161;
        annotationValue40 =  (MapValue) frame._162;
        annotationKey40 =  (String) frame._164;
        annotationObject41 = frame._165;
        annotationValue41 =  (MapValue) frame._166;
        annotationKey41 =  (String) frame._168;
        annotationObject42 = frame._169;
        annotationValue42 =  (MapValue) frame._170;
        annotationKey42 =  (String) frame._172;
        savedObject42 = frame._173;
        initOneResult = frame._174;
        savedObject44 = frame._177;
        // frame._178 is a boolean slot and is turned back into the 1 or 0 int that the branch in
        // case 44 tests.
        initOneIsNull =  frame._178?1:0;
        savedObject45 = frame._179;
        initOneIsError =  frame._182?1:0;
        initOneError =  (ErrorValue) frame._184;
        // The saved state chooses the re-entry case. Steps with lower numbers are skipped on
        // resume, and their map stores are not repeated.
        resumeState =  (int) frame.state;
        }
        // No case ends in break except on a yield, so a fresh run enters at 0 and falls through
        // every step in order up to case 43 and the result checks after it. The break serves only
        // to leave the switch and save a frame.
        switch (resumeState) {
            
            case 0: 
            int caseState = 0;
            // The ConnectionManager object is built only in case 0. When resuming at state 1, the
            // object comes back from frame._1 instead, so the same instance receives the repeated
            // $__init$ call.
            connectionManager =  new $value$ConnectionManager(((BObjectType) ___init.$type$ConnectionManager));
            case 1: 
            // Writing the state before the call means that, if $__init$ yields, the frame records
            // 1. Resumption then repeats this call on the restored object rather than constructing
            // a new one.
            resumeState = 1;
            // $__init$ is invoked by name through ObjectValue.call, with an empty argument array
            // of length 0.
            initResult =  ((ObjectValue)connectionManager).call(__strand, "$__init$", new Object[(int) 0L]);
            // isYielded is tested right after each call that can pause. Leaving the switch here
            // skips every later step; those steps run only after the strand comes back and case 1
            // is entered again.
            if (__strand.isYielded()) {
            break;
            }
            // The manager is published to ___init.connectionManager only after $__init$ returned
            // without yielding. The shared field therefore never holds an object whose $__init$
            // call is still paused.
            ___init.connectionManager =  connectionManager;
            connectionManagerKey =  "poolConfig";
            // The pool map is read through the field just set, so this line must stay after the
            // assignment above. The value stored under "poolConfig" is cast to MapValue, and a
            // value of any other non-null type would throw ClassCastException here.
            ___init.globalHttpClientConnPool =  ((MapValue) ___init.connectionManager.get(connectionManagerKey));
            // Case 2 opens the annotation steps, and cases 2 to 42 all follow one pattern: set
            // resumeState, call one $annot_func$ with the strand, stop if it yielded, then store
            // its MapValue under a fixed key. Example: if $annot_func$0 yields here, state 2 is
            // saved, and the next entry calls $annot_func$0 again before storing
            // "extractAuthorizationHeaderValue".
            case 2: 
            resumeState = 2;
            annotationValue2 =  utils.$annot_func$0(__strand);
            if (__strand.isYielded()) {
            break;
            }
            // The map is assigned to an Object variable to serve as the value passed to
            // handleMapStore. It is the same reference, with nothing copied.
            annotationObject2 =  annotationValue2;
            annotationKey2 =  "extractAuthorizationHeaderValue";
            // Every step writes into the one shared ___init.$annotation_data map, so the order of
            // these cases is the order in which keys are added. A key stored here is not stored
            // again after a later pause, because resumption starts at the saved step, which lies
            // beyond this one.
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey2, annotationObject2);
            // Both utils steps come before the caching ones. If $annot_func$2 pauses, the frame
            // also carries case 2's map in slot _10, but resumption at 3 does not store that map a
            // second time.
            case 3: 
            resumeState = 3;
            annotationValue3 =  utils.$annot_func$2(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject3 =  annotationValue3;
            annotationKey3 =  "createResponseHeaderMap";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey3, annotationObject3);
            // Cases 4 to 10 take their maps from http_caching_client and use bare keys such as
            // "getCachedResponse" and "getResponseAge". The same class supplies cases 22 to 25,
            // whose keys carry the "HttpCachingClient." prefix, so the key text, not the class
            // called, decides where each map lands.
            case 4: 
            resumeState = 4;
            annotationValue4 =  http_caching_client.$annot_func$5(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject4 =  annotationValue4;
            annotationKey4 =  "getCachedResponse";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey4, annotationObject4);
            case 5: 
            resumeState = 5;
            annotationValue5 =  http_caching_client.$annot_func$7(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject5 =  annotationValue5;
            annotationKey5 =  "getValidationResponse";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey5, annotationObject5);
            case 6: 
            resumeState = 6;
            annotationValue6 =  http_caching_client.$annot_func$9(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject6 =  annotationValue6;
            annotationKey6 =  "handle304Response";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey6, annotationObject6);
            case 7: 
            resumeState = 7;
            annotationValue7 =  http_caching_client.$annot_func$11(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject7 =  annotationValue7;
            annotationKey7 =  "isFreshResponse";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey7, annotationObject7);
            case 8: 
            resumeState = 8;
            annotationValue8 =  http_caching_client.$annot_func$13(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject8 =  annotationValue8;
            annotationKey8 =  "isStaleResponseAccepted";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey8, annotationObject8);
            case 9: 
            resumeState = 9;
            annotationValue9 =  http_caching_client.$annot_func$15(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject9 =  annotationValue9;
            annotationKey9 =  "calculateCurrentResponseAge";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey9, annotationObject9);
            case 10: 
            resumeState = 10;
            annotationValue10 =  http_caching_client.$annot_func$17(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject10 =  annotationValue10;
            annotationKey10 =  "getResponseAge";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey10, annotationObject10);
            case 11: 
            resumeState = 11;
            // Cases 11 and 12 call csv_persistent_cookie_handler and store under "readFile" and
            // "writeToFile". That class is called again in ballerina_http__init_1 for three
            // "CsvPersistentCookieHandler." keys, so its entries are split across both steps of
            // the chain.
            annotationValue11 =  csv_persistent_cookie_handler.$annot_func$19(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject11 =  annotationValue11;
            annotationKey11 =  "readFile";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey11, annotationObject11);
            case 12: 
            resumeState = 12;
            annotationValue12 =  csv_persistent_cookie_handler.$annot_func$21(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject12 =  annotationValue12;
            annotationKey12 =  "writeToFile";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey12, annotationObject12);
            case 13: 
            resumeState = 13;
            // Case 13 takes its map from http_cookie_client. Cases 36 and 37 call the same class
            // again, after the client_endpoint steps, for "CookieClient.get" and
            // "CookieClient.head".
            annotationValue13 =  http_cookie_client.$annot_func$24(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject13 =  annotationValue13;
            annotationKey13 =  "addCookiesInResponseToStore";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey13, annotationObject13);
            case 14: 
            resumeState = 14;
            // Cases 14 and 15 call http_commons, which is referenced without an import and so
            // belongs to this package, ballerina.http.
            annotationValue14 =  http_commons.$annot_func$25(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject14 =  annotationValue14;
            annotationKey14 =  "isMultipartRequest";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey14, annotationObject14);
            case 15: 
            resumeState = 15;
            annotationValue15 =  http_commons.$annot_func$27(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject15 =  annotationValue15;
            annotationKey15 =  "isNestedEntity";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey15, annotationObject15);
            case 16: 
            resumeState = 16;
            // Cases 16 to 19 store four redirect_client maps under plain names. The
            // "RedirectClient." keys for the same class are written later, in cases 28 to 35 of
            // ballerina_http__init_1.
            annotationValue16 =  redirect_client.$annot_func$29(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject16 =  annotationValue16;
            annotationKey16 =  "performRedirectIfEligible";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey16, annotationObject16);
            case 17: 
            resumeState = 17;
            annotationValue17 =  redirect_client.$annot_func$31(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject17 =  annotationValue17;
            annotationKey17 =  "checkRedirectEligibility";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey17, annotationObject17);
            case 18: 
            resumeState = 18;
            annotationValue18 =  redirect_client.$annot_func$33(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject18 =  annotationValue18;
            annotationKey18 =  "redirect";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey18, annotationObject18);
            case 19: 
            resumeState = 19;
            annotationValue19 =  redirect_client.$annot_func$35(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject19 =  annotationValue19;
            annotationKey19 =  "performRedirection";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey19, annotationObject19);
            case 20: 
            resumeState = 20;
            // Cases 20 and 21 call http_retry_client for the two "perform" keys. Its
            // "RetryClient." keys follow in cases 36 to 45 of ballerina_http__init_1. The numbers
            // in the function names are not consecutive, so each call must be copied exactly
            // rather than derived from the step before it.
            annotationValue20 =  http_retry_client.$annot_func$38(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject20 =  annotationValue20;
            annotationKey20 =  "performRetryClientExecuteAction";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey20, annotationObject20);
            case 21: 
            resumeState = 21;
            annotationValue21 =  http_retry_client.$annot_func$42(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject21 =  annotationValue21;
            annotationKey21 =  "performRetryAction";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey21, annotationObject21);
            case 22: 
            resumeState = 22;
            // From case 22 on, the keys take the form "Type.method". The stored key is the whole
            // string with its dot, so "HttpCachingClient.head" here and "Client.head" in case 27
            // are separate entries in the map.
            annotationValue22 =  http_caching_client.$annot_func$44(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject22 =  annotationValue22;
            annotationKey22 =  "HttpCachingClient.head";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey22, annotationObject22);
            case 23: 
            resumeState = 23;
            annotationValue23 =  http_caching_client.$annot_func$46(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject23 =  annotationValue23;
            annotationKey23 =  "HttpCachingClient.execute";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey23, annotationObject23);
            case 24: 
            resumeState = 24;
            annotationValue24 =  http_caching_client.$annot_func$48(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject24 =  annotationValue24;
            annotationKey24 =  "HttpCachingClient.get";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey24, annotationObject24);
            case 25: 
            resumeState = 25;
            annotationValue25 =  http_caching_client.$annot_func$51(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject25 =  annotationValue25;
            annotationKey25 =  "HttpCachingClient.forward";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey25, annotationObject25);
            case 26: 
            resumeState = 26;
            // Cases 26 to 35 take ten maps from client_endpoint, one for each "Client." key from
            // "Client.post" to "Client.submit". Like http_commons, client_endpoint is used without
            // an import, so it is part of ballerina.http.
            annotationValue26 =  client_endpoint.$annot_func$54(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject26 =  annotationValue26;
            annotationKey26 =  "Client.post";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey26, annotationObject26);
            case 27: 
            resumeState = 27;
            annotationValue27 =  client_endpoint.$annot_func$56(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject27 =  annotationValue27;
            annotationKey27 =  "Client.head";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey27, annotationObject27);
            case 28: 
            resumeState = 28;
            annotationValue28 =  client_endpoint.$annot_func$58(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject28 =  annotationValue28;
            annotationKey28 =  "Client.put";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey28, annotationObject28);
            case 29: 
            resumeState = 29;
            annotationValue29 =  client_endpoint.$annot_func$60(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject29 =  annotationValue29;
            annotationKey29 =  "Client.execute";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey29, annotationObject29);
            case 30: 
            resumeState = 30;
            annotationValue30 =  client_endpoint.$annot_func$63(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject30 =  annotationValue30;
            annotationKey30 =  "Client.patch";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey30, annotationObject30);
            case 31: 
            resumeState = 31;
            annotationValue31 =  client_endpoint.$annot_func$65(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject31 =  annotationValue31;
            annotationKey31 =  "Client.delete";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey31, annotationObject31);
            case 32: 
            resumeState = 32;
            annotationValue32 =  client_endpoint.$annot_func$67(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject32 =  annotationValue32;
            annotationKey32 =  "Client.get";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey32, annotationObject32);
            case 33: 
            resumeState = 33;
            annotationValue33 =  client_endpoint.$annot_func$69(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject33 =  annotationValue33;
            annotationKey33 =  "Client.options";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey33, annotationObject33);
            case 34: 
            resumeState = 34;
            annotationValue34 =  client_endpoint.$annot_func$71(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject34 =  annotationValue34;
            annotationKey34 =  "Client.forward";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey34, annotationObject34);
            case 35: 
            resumeState = 35;
            annotationValue35 =  client_endpoint.$annot_func$73(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject35 =  annotationValue35;
            annotationKey35 =  "Client.submit";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey35, annotationObject35);
            case 36: 
            resumeState = 36;
            // Cases 36 and 37 return to http_cookie_client, after its single plain-named entry in
            // case 13, for the two "CookieClient." keys.
            annotationValue36 =  http_cookie_client.$annot_func$74(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject36 =  annotationValue36;
            annotationKey36 =  "CookieClient.get";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey36, annotationObject36);
            case 37: 
            resumeState = 37;
            annotationValue37 =  http_cookie_client.$annot_func$76(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject37 =  annotationValue37;
            annotationKey37 =  "CookieClient.head";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey37, annotationObject37);
            case 38: 
            resumeState = 38;
            // Cases 38 to 42 begin the "HttpClient." keys with post, head, put, execute and patch.
            // The first five steps of ballerina_http__init_1 store the rest of that type's keys,
            // delete through submit, so the two methods together hold the full set for that type.
            annotationValue38 =  http_client.$annot_func$79(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject38 =  annotationValue38;
            annotationKey38 =  "HttpClient.post";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey38, annotationObject38);
            case 39: 
            resumeState = 39;
            annotationValue39 =  http_client.$annot_func$81(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject39 =  annotationValue39;
            annotationKey39 =  "HttpClient.head";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey39, annotationObject39);
            case 40: 
            resumeState = 40;
            annotationValue40 =  http_client.$annot_func$83(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject40 =  annotationValue40;
            annotationKey40 =  "HttpClient.put";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey40, annotationObject40);
            case 41: 
            resumeState = 41;
            annotationValue41 =  http_client.$annot_func$85(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject41 =  annotationValue41;
            annotationKey41 =  "HttpClient.execute";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey41, annotationObject41);
            case 42: 
            resumeState = 42;
            annotationValue42 =  http_client.$annot_func$88(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject42 =  annotationValue42;
            annotationKey42 =  "HttpClient.patch";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey42, annotationObject42);
            case 43: 
            resumeState = 43;
            // Case 43 hands control to the next step of the chain. Example: on a fresh run,
            // ballerina_http__init_1 stores its 50 keys and calls ballerina_http__init_2, which
            // returns null; that null is passed back, so initOneResult is null here.
            initOneResult =  ballerina_http__init_1(__strand);
            // If the callee paused, it has already pushed its own frame. Breaking here with
            // resumeState 43 pushes this method's frame above it. Resumption re-enters case 43,
            // whose call then finds the callee's frame on top and continues from the callee's
            // saved step.
            if (__strand.isYielded()) {
            break;
            }
            // The null test goes through TypeChecker.isEqual. A result of 1 sends case 44 to its
            // early return, and 0 lets it go on to the error test.
            initOneIsNull =  TypeChecker.isEqual(initOneResult, null)?1:0;
            // Case 44 is entered by falling through from case 43. A null result ends the method
            // with null right away, without the error test.
            case 44: {
            int nextCase0 = 44;
            if ((initOneIsNull > 0)) {
            Object nullResult =  initOneResult;
            int nextCase1 = 45;
            // Null from the next step counts as success, so this step also reports null to its
            // caller.
            returnValue = null;
            int nextCase2 = 50;
            int nextCase3 = 52;
            return returnValue;
            }
            // Only a value whose runtime type is the Ballerina error type sets this flag. Any
            // other non-null result leaves it at 0 and is handled by the last return in case 46.
            initOneIsError =  TypeChecker.checkIsType(initOneResult, BTypes.typeError)?1:0;
            }
            // Reached by falling through from case 44 once the result is known to be non-null.
            case 46: {
            int nextCase0 = 46;
            if ((initOneIsError > 0)) {
            // The error object from the later step is returned as this step's own result, the same
            // reference cast to ErrorValue. An error returned by ballerina_http__init_2 therefore
            // reaches the caller of ballerina_http__init_0 through both steps.
            returnValue =  (ErrorValue) initOneResult;
            int nextCase1 = 47;
            int nextCase2 = 52;
            return returnValue;
            }
            // A non-null result that is not an error is dropped and null is returned, so callers
            // see the same null as on a plain success.
            int nextCase1 = 49;
            returnValue = null;
            int nextCase2 = 50;
            int nextCase3 = 52;
            return returnValue;
            }
            // Case 45, like cases 48 and 49, sets returnValue to null and returns it. None of them
            // touches the frame stack.
            case 45: {
            int nextCase0 = 45;
            returnValue = null;
            int nextCase1 = 50;
            int nextCase2 = 52;
            return returnValue;
            }
            // Cases 47, 50, 51 and 52 return returnValue as it stands. After a restore, that is
            // the value read from frame._0.
            case 47: {
            int nextCase0 = 47;
            int nextCase1 = 52;
            return returnValue;
            }
            case 48: {
            int nextCase0 = 48;
            int nextCase1 = 49;
            returnValue = null;
            int nextCase2 = 50;
            int nextCase3 = 52;
            return returnValue;
            }
            case 49: {
            int nextCase0 = 49;
            returnValue = null;
            int nextCase1 = 50;
            int nextCase2 = 52;
            return returnValue;
            }
            case 50: {
            int nextCase0 = 50;
            int nextCase1 = 52;
            return returnValue;
            }
            case 51: {
            int nextCase0 = 51;
            int nextCase1 = 52;
            return returnValue;
            }
            case 52: {
            int nextCase0 = 52;
            return returnValue;
            }
        }
        // Reached only through a break after a yield. Every local, the current returnValue and
        // resumeState are copied into a new frame, so the next call can rebuild this exact point.
        ballerina_http__init_0Frame frame =  new ballerina_http__init_0Frame();
        frame._0 = returnValue;
        frame._1 =  (ObjectValue) connectionManager;
        frame._4 = initResult;
        frame._8 =  (String) connectionManagerKey;
        frame._9 = annotationObject2;
        frame._10 =  (MapValue) annotationValue2;
        frame._12 =  (String) annotationKey2;
        frame._13 = annotationObject3;
        frame._14 =  (MapValue) annotationValue3;
        frame._16 =  (String) annotationKey3;
        frame._17 = annotationObject4;
        frame._18 =  (MapValue) annotationValue4;
        frame._20 =  (String) annotationKey4;
        frame._21 = annotationObject5;
        frame._22 =  (MapValue) annotationValue5;
        frame._24 =  (String) annotationKey5;
        frame._25 = annotationObject6;
        frame._26 =  (MapValue) annotationValue6;
        frame._28 =  (String) annotationKey6;
        frame._29 = annotationObject7;
        frame._30 =  (MapValue) annotationValue7;
        frame._32 =  (String) annotationKey7;
        frame._33 = annotationObject8;
        frame._34 =  (MapValue) annotationValue8;
        frame._36 =  (String) annotationKey8;
        frame._37 = annotationObject9;
        frame._38 =  (MapValue) annotationValue9;
        frame._40 =  (String) annotationKey9;
        frame._41 = annotationObject10;
        frame._42 =  (MapValue) annotationValue10;
        frame._44 =  (String) annotationKey10;
        frame._45 = annotationObject11;
        frame._46 =  (MapValue) annotationValue11;
        frame._48 =  (String) annotationKey11;
        frame._49 = annotationObject12;
        frame._50 =  (MapValue) annotationValue12;
        frame._52 =  (String) annotationKey12;
        frame._53 = annotationObject13;
        frame._54 =  (MapValue) annotationValue13;
        frame._56 =  (String) annotationKey13;
        frame._57 = annotationObject14;
        frame._58 =  (MapValue) annotationValue14;
        frame._60 =  (String) annotationKey14;
        frame._61 = annotationObject15;
        frame._62 =  (MapValue) annotationValue15;
        frame._64 =  (String) annotationKey15;
        frame._65 = annotationObject16;
        frame._66 =  (MapValue) annotationValue16;
        frame._68 =  (String) annotationKey16;
        frame._69 = annotationObject17;
        frame._70 =  (MapValue) annotationValue17;
        frame._72 =  (String) annotationKey17;
        frame._73 = annotationObject18;
        frame._74 =  (MapValue) annotationValue18;
        frame._76 =  (String) annotationKey18;
        frame._77 = annotationObject19;
        frame._78 =  (MapValue) annotationValue19;
        frame._80 =  (String) annotationKey19;
        frame._81 = annotationObject20;
        frame._82 =  (MapValue) annotationValue20;
        frame._84 =  (String) annotationKey20;
        frame._85 = annotationObject21;
        frame._86 =  (MapValue) annotationValue21;
        frame._88 =  (String) annotationKey21;
        frame._89 = annotationObject22;
        frame._90 =  (MapValue) annotationValue22;
        frame._92 =  (String) annotationKey22;
        frame._93 = annotationObject23;
        frame._94 =  (MapValue) annotationValue23;
        frame._96 =  (String) annotationKey23;
        frame._97 = annotationObject24;
        frame._98 =  (MapValue) annotationValue24;
        frame._100 =  (String) annotationKey24;
        frame._101 = annotationObject25;
        frame._102 =  (MapValue) annotationValue25;
        frame._104 =  (String) annotationKey25;
        frame._105 = annotationObject26;
        frame._106 =  (MapValue) annotationValue26;
        frame._108 =  (String) annotationKey26;
        frame._109 = annotationObject27;
        frame._110 =  (MapValue) annotationValue27;
        frame._112 =  (String) annotationKey27;
        frame._113 = annotationObject28;
        frame._114 =  (MapValue) annotationValue28;
        frame._116 =  (String) annotationKey28;
        frame._117 = annotationObject29;
        frame._118 =  (MapValue) annotationValue29;
        frame._120 =  (String) annotationKey29;
        frame._121 = annotationObject30;
        frame._122 =  (MapValue) annotationValue30;
        frame._124 =  (String) annotationKey30;
        frame._125 = annotationObject31;
        frame._126 =  (MapValue) annotationValue31;
        frame._128 =  (String) annotationKey31;
        frame._129 = annotationObject32;
        frame._130 =  (MapValue) annotationValue32;
        frame._132 =  (String) annotationKey32;
        frame._133 = annotationObject33;
        frame._134 =  (MapValue) annotationValue33;
        frame._136 =  (String) annotationKey33;
        frame._137 = annotationObject34;
        frame._138 =  (MapValue) annotationValue34;
        frame._140 =  (String) annotationKey34;
        frame._141 = annotationObject35;
        frame._142 =  (MapValue) annotationValue35;
        frame._144 =  (String) annotationKey35;
        frame._145 = annotationObject36;
        frame._146 =  (MapValue) annotationValue36;
        frame._148 =  (String) annotationKey36;
        frame._149 = annotationObject37;
        frame._150 =  (MapValue) annotationValue37;
        frame._152 =  (String) annotationKey37;
        frame._153 = annotationObject38;
        frame._154 =  (MapValue) annotationValue38;
        frame._156 =  (String) annotationKey38;
        frame._157 = annotationObject39;
        frame._158 =  (MapValue) annotationValue39;
        frame._160 =  (String) annotationKey39;
        frame._161 = annotationObject40;
        frame._162 =  (MapValue) annotationValue40;
        frame._164 =  (String) annotationKey40;
        frame._165 = annotationObject41;
        frame._166 =  (MapValue) annotationValue41;
        frame._168 =  (String) annotationKey41;
        frame._169 = annotationObject42;
        frame._170 =  (MapValue) annotationValue42;
        frame._172 =  (String) annotationKey42;
        frame._173 = savedObject42;
        frame._174 = initOneResult;
        frame._177 = savedObject44;
        // Boolean slots take the int flags as != 0, the reverse of the ?1:0 conversion used when
        // restoring.
        frame._178 =  initOneIsNull != 0;
        frame._179 = savedObject45;
        frame._182 =  initOneIsError != 0;
        frame._184 =  (ErrorValue) initOneError;
        // frame.state holds the step number set just before the call that yielded, for example 36
        // if $annot_func$74 paused. It is the value the restore uses to choose where to resume.
        frame.state =  resumeState;
        // The post-increment writes at the current top and then raises resumeIndex, mirroring the
        // pre-decrement used when restoring. This frame sits above any frame the paused callee
        // pushed, which keeps callers popping first.
        __strand.frames[__strand.resumeIndex++] =  frame;
        // On this path returnValue is null on a first pause, or whatever frame._0 held, and it is
        // not a result. The caller learns of the pause from __strand.isYielded().
        return returnValue;
    }

    /**
     * Second step of the chain, called from case 43 of ballerina_http__init_0. It stores 50 more
     * annotation maps, keys "HttpClient.delete" through "CsvPersistentCookieHandler.removeCookie",
     * then calls ballerina_http__init_2. It handles that result as the first step does: null or a
     * non-error value gives null, an error value is returned as is, and a pause returns early
     * after pushing a frame.
     */
    public static Object ballerina_http__init_1(Strand __strand) {
        // As in the first step, cancellation is tested before the frame pop, so a cancelled strand
        // throws here while this method's saved frame is still on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object annotationObject1 =  null;
        MapValue annotationValue1 =  null;
        String annotationKey1 =  null;
        Object annotationObject2 =  null;
        MapValue annotationValue2 =  null;
        String annotationKey2 =  null;
        Object annotationObject3 =  null;
        MapValue annotationValue3 =  null;
        String annotationKey3 =  null;
        Object annotationObject4 =  null;
        MapValue annotationValue4 =  null;
        String annotationKey4 =  null;
        Object annotationObject5 =  null;
        MapValue annotationValue5 =  null;
        String annotationKey5 =  null;
        Object annotationObject6 =  null;
        MapValue annotationValue6 =  null;
        String annotationKey6 =  null;
        Object annotationObject7 =  null;
        MapValue annotationValue7 =  null;
        String annotationKey7 =  null;
        Object annotationObject8 =  null;
        MapValue annotationValue8 =  null;
        String annotationKey8 =  null;
        Object annotationObject9 =  null;
        MapValue annotationValue9 =  null;
        String annotationKey9 =  null;
        Object annotationObject10 =  null;
        MapValue annotationValue10 =  null;
        String annotationKey10 =  null;
        Object annotationObject11 =  null;
        MapValue annotationValue11 =  null;
        String annotationKey11 =  null;
        Object annotationObject12 =  null;
        MapValue annotationValue12 =  null;
        String annotationKey12 =  null;
        Object annotationObject13 =  null;
        MapValue annotationValue13 =  null;
        String annotationKey13 =  null;
        Object annotationObject14 =  null;
        MapValue annotationValue14 =  null;
        String annotationKey14 =  null;
        Object annotationObject15 =  null;
        MapValue annotationValue15 =  null;
        String annotationKey15 =  null;
        Object annotationObject16 =  null;
        MapValue annotationValue16 =  null;
        String annotationKey16 =  null;
        Object annotationObject17 =  null;
        MapValue annotationValue17 =  null;
        String annotationKey17 =  null;
        Object annotationObject18 =  null;
        MapValue annotationValue18 =  null;
        String annotationKey18 =  null;
        Object annotationObject19 =  null;
        MapValue annotationValue19 =  null;
        String annotationKey19 =  null;
        Object annotationObject20 =  null;
        MapValue annotationValue20 =  null;
        String annotationKey20 =  null;
        Object annotationObject21 =  null;
        MapValue annotationValue21 =  null;
        String annotationKey21 =  null;
        Object annotationObject22 =  null;
        MapValue annotationValue22 =  null;
        String annotationKey22 =  null;
        Object annotationObject23 =  null;
        MapValue annotationValue23 =  null;
        String annotationKey23 =  null;
        Object annotationObject24 =  null;
        MapValue annotationValue24 =  null;
        String annotationKey24 =  null;
        Object annotationObject25 =  null;
        MapValue annotationValue25 =  null;
        String annotationKey25 =  null;
        Object annotationObject26 =  null;
        MapValue annotationValue26 =  null;
        String annotationKey26 =  null;
        Object annotationObject27 =  null;
        MapValue annotationValue27 =  null;
        String annotationKey27 =  null;
        Object annotationObject28 =  null;
        MapValue annotationValue28 =  null;
        String annotationKey28 =  null;
        Object annotationObject29 =  null;
        MapValue annotationValue29 =  null;
        String annotationKey29 =  null;
        Object annotationObject30 =  null;
        MapValue annotationValue30 =  null;
        String annotationKey30 =  null;
        Object annotationObject31 =  null;
        MapValue annotationValue31 =  null;
        String annotationKey31 =  null;
        Object annotationObject32 =  null;
        MapValue annotationValue32 =  null;
        String annotationKey32 =  null;
        Object annotationObject33 =  null;
        MapValue annotationValue33 =  null;
        String annotationKey33 =  null;
        Object annotationObject34 =  null;
        MapValue annotationValue34 =  null;
        String annotationKey34 =  null;
        Object annotationObject35 =  null;
        MapValue annotationValue35 =  null;
        String annotationKey35 =  null;
        Object annotationObject36 =  null;
        MapValue annotationValue36 =  null;
        String annotationKey36 =  null;
        Object annotationObject37 =  null;
        MapValue annotationValue37 =  null;
        String annotationKey37 =  null;
        Object annotationObject38 =  null;
        MapValue annotationValue38 =  null;
        String annotationKey38 =  null;
        Object annotationObject39 =  null;
        MapValue annotationValue39 =  null;
        String annotationKey39 =  null;
        Object annotationObject40 =  null;
        MapValue annotationValue40 =  null;
        String annotationKey40 =  null;
        Object annotationObject41 =  null;
        MapValue annotationValue41 =  null;
        String annotationKey41 =  null;
        Object annotationObject42 =  null;
        MapValue annotationValue42 =  null;
        String annotationKey42 =  null;
        Object annotationObject43 =  null;
        MapValue annotationValue43 =  null;
        String annotationKey43 =  null;
        Object annotationObject44 =  null;
        MapValue annotationValue44 =  null;
        String annotationKey44 =  null;
        Object annotationObject45 =  null;
        MapValue annotationValue45 =  null;
        String annotationKey45 =  null;
        Object annotationObject46 =  null;
        MapValue annotationValue46 =  null;
        String annotationKey46 =  null;
        Object annotationObject47 =  null;
        MapValue annotationValue47 =  null;
        String annotationKey47 =  null;
        Object annotationObject48 =  null;
        MapValue annotationValue48 =  null;
        String annotationKey48 =  null;
        Object annotationObject49 =  null;
        MapValue annotationValue49 =  null;
        String annotationKey49 =  null;
        Object annotationObject50 =  null;
        MapValue annotationValue50 =  null;
        String annotationKey50 =  null;
        Object savedObject50 =  null;
        Object initTwoResult =  null;
        Object savedObject52 =  null;
        // The flags for ballerina_http__init_2's result use the same 1 or 0 int form as in the
        // first step and are saved as booleans in slots _206 and _210.
        int initTwoIsNull =  0;
        Object savedObject53 =  null;
        int initTwoIsError =  0;
        ErrorValue initTwoError =  null;
        Object returnValue =  null;
        int resumeState =  0;
        // Resumption pops the top frame, which must be a ballerina_http__init_1Frame. This holds
        // when ballerina_http__init_0 has already popped its own frame and re-entered its case 43
        // before calling here.
        if ((__strand.resumeIndex > 0)) { 
        ballerina_http__init_1Frame frame =  (ballerina_http__init_1Frame) __strand.frames[--__strand.resumeIndex];
        returnValue = frame._0;
        annotationObject1 = frame._1;
        annotationValue1 =  (MapValue) frame._2;
        annotationKey1 =  (String) frame._4;
        annotationObject2 = frame._5;
        annotationValue2 =  (MapValue) frame._6;
        annotationKey2 =  (String) frame._8;
        annotationObject3 = frame._9;
        annotationValue3 =  (MapValue) frame._10;
        annotationKey3 =  (String) frame._12;
        annotationObject4 = frame._13;
        annotationValue4 =  (MapValue) frame._14;
        annotationKey4 =  (String) frame._16;
        annotationObject5 = frame._17;
        annotationValue5 =  (MapValue) frame._18;
        annotationKey5 =  (String) frame._20;
        annotationObject6 = frame._21;
        annotationValue6 =  (MapValue) frame._22;
        annotationKey6 =  (String) frame._24;
        annotationObject7 = frame._25;
        annotationValue7 =  (MapValue) frame._26;
        annotationKey7 =  (String) frame._28;
        annotationObject8 = frame._29;
        annotationValue8 =  (MapValue) frame._30;
        annotationKey8 =  (String) frame._32;
        annotationObject9 = frame._33;
        annotationValue9 =  (MapValue) frame._34;
        annotationKey9 =  (String) frame._36;
        annotationObject10 = frame._37;
        annotationValue10 =  (MapValue) frame._38;
        annotationKey10 =  (String) frame._40;
        annotationObject11 = frame._41;
        annotationValue11 =  (MapValue) frame._42;
        annotationKey11 =  (String) frame._44;
        annotationObject12 = frame._45;
        annotationValue12 =  (MapValue) frame._46;
        annotationKey12 =  (String) frame._48;
        annotationObject13 = frame._49;
        annotationValue13 =  (MapValue) frame._50;
        annotationKey13 =  (String) frame._52;
        annotationObject14 = frame._53;
        annotationValue14 =  (MapValue) frame._54;
        annotationKey14 =  (String) frame._56;
        annotationObject15 = frame._57;
        annotationValue15 =  (MapValue) frame._58;
        annotationKey15 =  (String) frame._60;
        annotationObject16 = frame._61;
        annotationValue16 =  (MapValue) frame._62;
        annotationKey16 =  (String) frame._64;
        annotationObject17 = frame._65;
        annotationValue17 =  (MapValue) frame._66;
        annotationKey17 =  (String) frame._68;
        annotationObject18 = frame._69;
        annotationValue18 =  (MapValue) frame._70;
        annotationKey18 =  (String) frame._72;
        annotationObject19 = frame._73;
        annotationValue19 =  (MapValue) frame._74;
        annotationKey19 =  (String) frame._76;
        annotationObject20 = frame._77;
        annotationValue20 =  (MapValue) frame._78;
        annotationKey20 =  (String) frame._80;
        annotationObject21 = frame._81;
        annotationValue21 =  (MapValue) frame._82;
        annotationKey21 =  (String) frame._84;
        annotationObject22 = frame._85;
        annotationValue22 =  (MapValue) frame._86;
        annotationKey22 =  (String) frame._88;
        annotationObject23 = frame._89;
        annotationValue23 =  (MapValue) frame._90;
        annotationKey23 =  (String) frame._92;
        annotationObject24 = frame._93;
        annotationValue24 =  (MapValue) frame._94;
        annotationKey24 =  (String) frame._96;
        annotationObject25 = frame._97;
        annotationValue25 =  (MapValue) frame._98;
        annotationKey25 =  (String) frame._100;
        annotationObject26 = frame._101;
        annotationValue26 =  (MapValue) frame._102;
        annotationKey26 =  (String) frame._104;
        annotationObject27 = frame._105;
        annotationValue27 =  (MapValue) frame._106;
        annotationKey27 =  (String) frame._108;
        annotationObject28 = frame._109;
        annotationValue28 =  (MapValue) frame._110;
        annotationKey28 =  (String) frame._112;
        annotationObject29 = frame._113;
        annotationValue29 =  (MapValue) frame._114;
        annotationKey29 =  (String) frame._116;
        annotationObject30 = frame._117;
        annotationValue30 =  (MapValue) frame._118;
        annotationKey30 =  (String) frame._120;
        annotationObject31 = frame._121;
        annotationValue31 =  (MapValue) frame._122;
        annotationKey31 =  (String) frame._124;
        annotationObject32 = frame._125;
        annotationValue32 =  (MapValue) frame._126;
        annotationKey32 =  (String) frame._128;
        annotationObject33 = frame._129;
        annotationValue33 =  (MapValue) frame._130;
        annotationKey33 =  (String) frame._132;
        annotationObject34 = frame._133;
        annotationValue34 =  (MapValue) frame._134;
        annotationKey34 =  (String) frame._136;
        annotationObject35 = frame._137;
        annotationValue35 =  (MapValue) frame._138;
        annotationKey35 =  (String) frame._140;
        annotationObject36 = frame._141;
        annotationValue36 =  (MapValue) frame._142;
        annotationKey36 =  (String) frame._144;
        annotationObject37 = frame._145;
        annotationValue37 =  (MapValue) frame._146;
        annotationKey37 =  (String) frame._148;
        annotationObject38 = frame._149;
        annotationValue38 =  (MapValue) frame._150;
        annotationKey38 =  (String) frame._152;
        annotationObject39 = frame._153;
        annotationValue39 =  (MapValue) frame._154;
        annotationKey39 =  (String) frame._156;
        annotationObject40 = frame._157;
        annotationValue40 =  (MapValue) frame._158;
        annotationKey40 =  (String) frame._160;
        annotationObject41 = frame._161;
        annotationValue41 =  (MapValue) frame._162;
        annotationKey41 =  (String) frame._164;
        annotationObject42 = frame._165;
        annotationValue42 =  (MapValue) frame._166;
        annotationKey42 =  (String) frame._168;
        annotationObject43 = frame._169;
        annotationValue43 =  (MapValue) frame._170;
        annotationKey43 =  (String) frame._172;
        annotationObject44 = frame._173;
        annotationValue44 =  (MapValue) frame._174;
        annotationKey44 =  (String) frame._176;
        annotationObject45 = frame._177;
        annotationValue45 =  (MapValue) frame._178;
        annotationKey45 =  (String) frame._180;
        annotationObject46 = frame._181;
        annotationValue46 =  (MapValue) frame._182;
        annotationKey46 =  (String) frame._184;
        annotationObject47 = frame._185;
        annotationValue47 =  (MapValue) frame._186;
        annotationKey47 =  (String) frame._188;
        annotationObject48 = frame._189;
        annotationValue48 =  (MapValue) frame._190;
        annotationKey48 =  (String) frame._192;
        annotationObject49 = frame._193;
        annotationValue49 =  (MapValue) frame._194;
        annotationKey49 =  (String) frame._196;
        annotationObject50 = frame._197;
        annotationValue50 =  (MapValue) frame._198;
        annotationKey50 =  (String) frame._200;
        savedObject50 = frame._201;
        initTwoResult = frame._202;
        savedObject52 = frame._205;
        initTwoIsNull =  frame._206?1:0;
        savedObject53 = frame._207;
        initTwoIsError =  frame._210?1:0;
        initTwoError =  (ErrorValue) frame._212;
        // The restored state picks the step to repeat. For example, state 48 calls $annot_func$185
        // again and stores "CsvPersistentCookieHandler.storeCookie" before moving on to 49 and 50.
        resumeState =  (int) frame.state;
        }
        switch (resumeState) {
            
            // Unlike the first step there is nothing to build here, so case 0 falls straight into
            // case 1, and a fresh call and a resume at state 1 run the same code.
            case 0: 
            int caseState = 0;
            case 1: 
            resumeState = 1;
            // Cases 1 to 5 finish the "HttpClient." keys begun in ballerina_http__init_0, each
            // with the same pattern of setting the state, calling, testing for a yield and
            // storing. A pause in case 3 saves 3, and the next entry calls $annot_func$94 again
            // before storing "HttpClient.options".
            annotationValue1 =  http_client.$annot_func$90(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject1 =  annotationValue1;
            annotationKey1 =  "HttpClient.delete";
            // This method writes into the same shared map as the first step. When it is called
            // from case 43 of ballerina_http__init_0, the 41 entries from that step are already
            // present before "HttpClient.delete" is added.
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey1, annotationObject1);
            case 2: 
            resumeState = 2;
            annotationValue2 =  http_client.$annot_func$92(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject2 =  annotationValue2;
            annotationKey2 =  "HttpClient.get";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey2, annotationObject2);
            case 3: 
            resumeState = 3;
            annotationValue3 =  http_client.$annot_func$94(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject3 =  annotationValue3;
            annotationKey3 =  "HttpClient.options";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey3, annotationObject3);
            case 4: 
            resumeState = 4;
            annotationValue4 =  http_client.$annot_func$96(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject4 =  annotationValue4;
            annotationKey4 =  "HttpClient.forward";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey4, annotationObject4);
            case 5: 
            resumeState = 5;
            annotationValue5 =  http_client.$annot_func$98(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject5 =  annotationValue5;
            annotationKey5 =  "HttpClient.submit";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey5, annotationObject5);
            case 6: 
            resumeState = 6;
            // Cases 6 to 17 take twelve maps from http_request, which is used without an import
            // and so belongs to this package. They cover "Request." keys from getQueryParamValue
            // to getFormParams.
            annotationValue6 =  http_request.$annot_func$100(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject6 =  annotationValue6;
            annotationKey6 =  "Request.getQueryParamValue";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey6, annotationObject6);
            case 7: 
            resumeState = 7;
            annotationValue7 =  http_request.$annot_func$103(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject7 =  annotationValue7;
            annotationKey7 =  "Request.getQueryParamValues";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey7, annotationObject7);
            case 8: 
            resumeState = 8;
            annotationValue8 =  http_request.$annot_func$105(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject8 =  annotationValue8;
            annotationKey8 =  "Request.getHeader";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey8, annotationObject8);
            case 9: 
            resumeState = 9;
            annotationValue9 =  http_request.$annot_func$107(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject9 =  annotationValue9;
            annotationKey9 =  "Request.getHeaders";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey9, annotationObject9);
            case 10: 
            resumeState = 10;
            annotationValue10 =  http_request.$annot_func$109(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject10 =  annotationValue10;
            annotationKey10 =  "Request.getHeaderNames";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey10, annotationObject10);
            case 11: 
            resumeState = 11;
            annotationValue11 =  http_request.$annot_func$111(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject11 =  annotationValue11;
            annotationKey11 =  "Request.getContentType";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey11, annotationObject11);
            case 12: 
            resumeState = 12;
            annotationValue12 =  http_request.$annot_func$113(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject12 =  annotationValue12;
            annotationKey12 =  "Request.getJsonPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey12, annotationObject12);
            case 13: 
            resumeState = 13;
            annotationValue13 =  http_request.$annot_func$115(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject13 =  annotationValue13;
            annotationKey13 =  "Request.getXmlPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey13, annotationObject13);
            case 14: 
            resumeState = 14;
            annotationValue14 =  http_request.$annot_func$117(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject14 =  annotationValue14;
            annotationKey14 =  "Request.getTextPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey14, annotationObject14);
            case 15: 
            resumeState = 15;
            annotationValue15 =  http_request.$annot_func$119(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject15 =  annotationValue15;
            annotationKey15 =  "Request.getByteChannel";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey15, annotationObject15);
            case 16: 
            resumeState = 16;
            annotationValue16 =  http_request.$annot_func$121(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject16 =  annotationValue16;
            annotationKey16 =  "Request.getBinaryPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey16, annotationObject16);
            case 17: 
            resumeState = 17;
            annotationValue17 =  http_request.$annot_func$123(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject17 =  annotationValue17;
            annotationKey17 =  "Request.getFormParams";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey17, annotationObject17);
            case 18: 
            resumeState = 18;
            // Cases 18 to 27 do the same for http_response with ten "Response." keys. The list
            // matches the request one except that getQueryParamValue, getQueryParamValues and
            // getFormParams are absent and getCookies is added.
            annotationValue18 =  http_response.$annot_func$125(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject18 =  annotationValue18;
            annotationKey18 =  "Response.getHeader";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey18, annotationObject18);
            case 19: 
            resumeState = 19;
            annotationValue19 =  http_response.$annot_func$127(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject19 =  annotationValue19;
            annotationKey19 =  "Response.getHeaders";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey19, annotationObject19);
            case 20: 
            resumeState = 20;
            annotationValue20 =  http_response.$annot_func$129(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject20 =  annotationValue20;
            annotationKey20 =  "Response.getHeaderNames";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey20, annotationObject20);
            case 21: 
            resumeState = 21;
            annotationValue21 =  http_response.$annot_func$131(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject21 =  annotationValue21;
            annotationKey21 =  "Response.getContentType";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey21, annotationObject21);
            case 22: 
            resumeState = 22;
            annotationValue22 =  http_response.$annot_func$133(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject22 =  annotationValue22;
            annotationKey22 =  "Response.getJsonPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey22, annotationObject22);
            case 23: 
            resumeState = 23;
            annotationValue23 =  http_response.$annot_func$135(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject23 =  annotationValue23;
            annotationKey23 =  "Response.getXmlPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey23, annotationObject23);
            case 24: 
            resumeState = 24;
            annotationValue24 =  http_response.$annot_func$137(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject24 =  annotationValue24;
            annotationKey24 =  "Response.getTextPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey24, annotationObject24);
            case 25: 
            resumeState = 25;
            annotationValue25 =  http_response.$annot_func$139(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject25 =  annotationValue25;
            annotationKey25 =  "Response.getByteChannel";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey25, annotationObject25);
            case 26: 
            resumeState = 26;
            annotationValue26 =  http_response.$annot_func$141(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject26 =  annotationValue26;
            annotationKey26 =  "Response.getBinaryPayload";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey26, annotationObject26);
            case 27: 
            resumeState = 27;
            annotationValue27 =  http_response.$annot_func$143(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject27 =  annotationValue27;
            annotationKey27 =  "Response.getCookies";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey27, annotationObject27);
            case 28: 
            resumeState = 28;
            // Cases 28 to 35 store eight "RedirectClient." keys, get through options. They come
            // from the same redirect_client class whose plain-named maps were stored in cases 16
            // to 19 of the first step.
            annotationValue28 =  redirect_client.$annot_func$145(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject28 =  annotationValue28;
            annotationKey28 =  "RedirectClient.get";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey28, annotationObject28);
            case 29: 
            resumeState = 29;
            annotationValue29 =  redirect_client.$annot_func$147(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject29 =  annotationValue29;
            annotationKey29 =  "RedirectClient.post";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey29, annotationObject29);
            case 30: 
            resumeState = 30;
            annotationValue30 =  redirect_client.$annot_func$149(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject30 =  annotationValue30;
            annotationKey30 =  "RedirectClient.head";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey30, annotationObject30);
            case 31: 
            resumeState = 31;
            annotationValue31 =  redirect_client.$annot_func$151(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject31 =  annotationValue31;
            annotationKey31 =  "RedirectClient.put";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey31, annotationObject31);
            case 32: 
            resumeState = 32;
            annotationValue32 =  redirect_client.$annot_func$153(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject32 =  annotationValue32;
            annotationKey32 =  "RedirectClient.execute";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey32, annotationObject32);
            case 33: 
            resumeState = 33;
            annotationValue33 =  redirect_client.$annot_func$155(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject33 =  annotationValue33;
            annotationKey33 =  "RedirectClient.patch";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey33, annotationObject33);
            case 34: 
            resumeState = 34;
            annotationValue34 =  redirect_client.$annot_func$157(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject34 =  annotationValue34;
            annotationKey34 =  "RedirectClient.delete";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey34, annotationObject34);
            case 35: 
            resumeState = 35;
            annotationValue35 =  redirect_client.$annot_func$159(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject35 =  annotationValue35;
            annotationKey35 =  "RedirectClient.options";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey35, annotationObject35);
            case 36: 
            resumeState = 36;
            // Cases 36 to 45 store ten "RetryClient." keys from http_retry_client in this order:
            // post, head, put, forward, execute, patch, delete, get, options and submit.
            annotationValue36 =  http_retry_client.$annot_func$161(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject36 =  annotationValue36;
            annotationKey36 =  "RetryClient.post";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey36, annotationObject36);
            case 37: 
            resumeState = 37;
            annotationValue37 =  http_retry_client.$annot_func$163(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject37 =  annotationValue37;
            annotationKey37 =  "RetryClient.head";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey37, annotationObject37);
            case 38: 
            resumeState = 38;
            annotationValue38 =  http_retry_client.$annot_func$165(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject38 =  annotationValue38;
            annotationKey38 =  "RetryClient.put";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey38, annotationObject38);
            case 39: 
            resumeState = 39;
            annotationValue39 =  http_retry_client.$annot_func$167(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject39 =  annotationValue39;
            annotationKey39 =  "RetryClient.forward";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey39, annotationObject39);
            case 40: 
            resumeState = 40;
            annotationValue40 =  http_retry_client.$annot_func$169(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject40 =  annotationValue40;
            annotationKey40 =  "RetryClient.execute";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey40, annotationObject40);
            case 41: 
            resumeState = 41;
            annotationValue41 =  http_retry_client.$annot_func$171(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject41 =  annotationValue41;
            annotationKey41 =  "RetryClient.patch";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey41, annotationObject41);
            case 42: 
            resumeState = 42;
            annotationValue42 =  http_retry_client.$annot_func$173(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject42 =  annotationValue42;
            annotationKey42 =  "RetryClient.delete";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey42, annotationObject42);
            case 43: 
            resumeState = 43;
            annotationValue43 =  http_retry_client.$annot_func$175(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject43 =  annotationValue43;
            annotationKey43 =  "RetryClient.get";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey43, annotationObject43);
            case 44: 
            resumeState = 44;
            annotationValue44 =  http_retry_client.$annot_func$177(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject44 =  annotationValue44;
            annotationKey44 =  "RetryClient.options";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey44, annotationObject44);
            case 45: 
            resumeState = 45;
            annotationValue45 =  http_retry_client.$annot_func$179(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject45 =  annotationValue45;
            annotationKey45 =  "RetryClient.submit";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey45, annotationObject45);
            case 46: 
            resumeState = 46;
            // Cases 46 and 47 each store one "canProcess" key, one from basic_auth_handler and one
            // from bearer_auth_handler. The type prefix keeps the two entries apart in the shared
            // map.
            annotationValue46 =  basic_auth_handler.$annot_func$181(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject46 =  annotationValue46;
            annotationKey46 =  "BasicAuthHandler.canProcess";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey46, annotationObject46);
            case 47: 
            resumeState = 47;
            annotationValue47 =  bearer_auth_handler.$annot_func$183(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject47 =  annotationValue47;
            annotationKey47 =  "BearerAuthHandler.canProcess";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey47, annotationObject47);
            case 48: 
            resumeState = 48;
            // Cases 48 to 50 store the last three keys, all prefixed
            // "CsvPersistentCookieHandler.". They come from the class that also supplied
            // "readFile" and "writeToFile" in the first step.
            annotationValue48 =  csv_persistent_cookie_handler.$annot_func$185(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject48 =  annotationValue48;
            annotationKey48 =  "CsvPersistentCookieHandler.storeCookie";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey48, annotationObject48);
            case 49: 
            resumeState = 49;
            annotationValue49 =  csv_persistent_cookie_handler.$annot_func$187(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject49 =  annotationValue49;
            annotationKey49 =  "CsvPersistentCookieHandler.getAllCookies";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey49, annotationObject49);
            case 50: 
            resumeState = 50;
            annotationValue50 =  csv_persistent_cookie_handler.$annot_func$189(__strand);
            if (__strand.isYielded()) {
            break;
            }
            annotationObject50 =  annotationValue50;
            annotationKey50 =  "CsvPersistentCookieHandler.removeCookie";
            MapUtils.handleMapStore(___init.$annotation_data, annotationKey50, annotationObject50);
            case 51: 
            resumeState = 51;
            // Case 51 calls the third step. A fresh call of ballerina_http__init_2 sets its result
            // to null and returns it, so initTwoResult is null and the null branch below ends this
            // step with null.
            initTwoResult =  ballerina_http__init_2(__strand);
            // A pause here leaves resumeState at 51, so the next entry calls
            // ballerina_http__init_2 again without storing any annotation a second time.
            if (__strand.isYielded()) {
            break;
            }
            // This is the same null test as in the first step: 1 sends case 52 to an early null
            // return, and 0 moves on to the error test.
            initTwoIsNull =  TypeChecker.isEqual(initTwoResult, null)?1:0;
            case 52: {
            int nextCase0 = 52;
            if ((initTwoIsNull > 0)) {
            Object nullResult =  initTwoResult;
            int nextCase1 = 53;
            returnValue = null;
            int nextCase2 = 58;
            int nextCase3 = 60;
            return returnValue;
            }
            // A result of the Ballerina error type sets the flag that case 54 tests. Other
            // non-null values fall through with 0.
            initTwoIsError =  TypeChecker.checkIsType(initTwoResult, BTypes.typeError)?1:0;
            }
            case 54: {
            int nextCase0 = 54;
            if ((initTwoIsError > 0)) {
            // The error is handed back to ballerina_http__init_0, whose case 46 then returns it to
            // that method's own caller.
            returnValue =  (ErrorValue) initTwoResult;
            int nextCase1 = 55;
            int nextCase2 = 60;
            return returnValue;
            }
            // A non-null result that is not an error is discarded and null is returned, the same
            // rule the first step applies.
            int nextCase1 = 57;
            returnValue = null;
            int nextCase2 = 58;
            int nextCase3 = 60;
            return returnValue;
            }
            // Cases 53, 56 and 57 return null. Cases 55, 58, 59 and 60 return returnValue, which
            // after a restore is frame._0.
            case 53: {
            int nextCase0 = 53;
            returnValue = null;
            int nextCase1 = 58;
            int nextCase2 = 60;
            return returnValue;
            }
            case 55: {
            int nextCase0 = 55;
            int nextCase1 = 60;
            return returnValue;
            }
            case 56: {
            int nextCase0 = 56;
            int nextCase1 = 57;
            returnValue = null;
            int nextCase2 = 58;
            int nextCase3 = 60;
            return returnValue;
            }
            case 57: {
            int nextCase0 = 57;
            returnValue = null;
            int nextCase1 = 58;
            int nextCase2 = 60;
            return returnValue;
            }
            case 58: {
            int nextCase0 = 58;
            int nextCase1 = 60;
            return returnValue;
            }
            case 59: {
            int nextCase0 = 59;
            int nextCase1 = 60;
            return returnValue;
            }
            case 60: {
            int nextCase0 = 60;
            return returnValue;
            }
        }
        // As in the first step, this is reached only after a yield break. Its slots must match the
        // restore block at the top of this method one for one.
        ballerina_http__init_1Frame frame =  new ballerina_http__init_1Frame();
        frame._0 = returnValue;
        frame._1 = annotationObject1;
        frame._2 =  (MapValue) annotationValue1;
        frame._4 =  (String) annotationKey1;
        frame._5 = annotationObject2;
        frame._6 =  (MapValue) annotationValue2;
        frame._8 =  (String) annotationKey2;
        frame._9 = annotationObject3;
        frame._10 =  (MapValue) annotationValue3;
        frame._12 =  (String) annotationKey3;
        frame._13 = annotationObject4;
        frame._14 =  (MapValue) annotationValue4;
        frame._16 =  (String) annotationKey4;
        frame._17 = annotationObject5;
        frame._18 =  (MapValue) annotationValue5;
        frame._20 =  (String) annotationKey5;
        frame._21 = annotationObject6;
        frame._22 =  (MapValue) annotationValue6;
        frame._24 =  (String) annotationKey6;
        frame._25 = annotationObject7;
        frame._26 =  (MapValue) annotationValue7;
        frame._28 =  (String) annotationKey7;
        frame._29 = annotationObject8;
        frame._30 =  (MapValue) annotationValue8;
        frame._32 =  (String) annotationKey8;
        frame._33 = annotationObject9;
        frame._34 =  (MapValue) annotationValue9;
        frame._36 =  (String) annotationKey9;
        frame._37 = annotationObject10;
        frame._38 =  (MapValue) annotationValue10;
        frame._40 =  (String) annotationKey10;
        frame._41 = annotationObject11;
        frame._42 =  (MapValue) annotationValue11;
        frame._44 =  (String) annotationKey11;
        frame._45 = annotationObject12;
        frame._46 =  (MapValue) annotationValue12;
        frame._48 =  (String) annotationKey12;
        frame._49 = annotationObject13;
        frame._50 =  (MapValue) annotationValue13;
        frame._52 =  (String) annotationKey13;
        frame._53 = annotationObject14;
        frame._54 =  (MapValue) annotationValue14;
        frame._56 =  (String) annotationKey14;
        frame._57 = annotationObject15;
        frame._58 =  (MapValue) annotationValue15;
        frame._60 =  (String) annotationKey15;
        frame._61 = annotationObject16;
        frame._62 =  (MapValue) annotationValue16;
        frame._64 =  (String) annotationKey16;
        frame._65 = annotationObject17;
        frame._66 =  (MapValue) annotationValue17;
        frame._68 =  (String) annotationKey17;
        frame._69 = annotationObject18;
        frame._70 =  (MapValue) annotationValue18;
        frame._72 =  (String) annotationKey18;
        frame._73 = annotationObject19;
        frame._74 =  (MapValue) annotationValue19;
        frame._76 =  (String) annotationKey19;
        frame._77 = annotationObject20;
        frame._78 =  (MapValue) annotationValue20;
        frame._80 =  (String) annotationKey20;
        frame._81 = annotationObject21;
        frame._82 =  (MapValue) annotationValue21;
        frame._84 =  (String) annotationKey21;
        frame._85 = annotationObject22;
        frame._86 =  (MapValue) annotationValue22;
        frame._88 =  (String) annotationKey22;
        frame._89 = annotationObject23;
        frame._90 =  (MapValue) annotationValue23;
        frame._92 =  (String) annotationKey23;
        frame._93 = annotationObject24;
        frame._94 =  (MapValue) annotationValue24;
        frame._96 =  (String) annotationKey24;
        frame._97 = annotationObject25;
        frame._98 =  (MapValue) annotationValue25;
        frame._100 =  (String) annotationKey25;
        frame._101 = annotationObject26;
        frame._102 =  (MapValue) annotationValue26;
        frame._104 =  (String) annotationKey26;
        frame._105 = annotationObject27;
        frame._106 =  (MapValue) annotationValue27;
        frame._108 =  (String) annotationKey27;
        frame._109 = annotationObject28;
        frame._110 =  (MapValue) annotationValue28;
        frame._112 =  (String) annotationKey28;
        frame._113 = annotationObject29;
        frame._114 =  (MapValue) annotationValue29;
        frame._116 =  (String) annotationKey29;
        frame._117 = annotationObject30;
        frame._118 =  (MapValue) annotationValue30;
        frame._120 =  (String) annotationKey30;
        frame._121 = annotationObject31;
        frame._122 =  (MapValue) annotationValue31;
        frame._124 =  (String) annotationKey31;
        frame._125 = annotationObject32;
        frame._126 =  (MapValue) annotationValue32;
        frame._128 =  (String) annotationKey32;
        frame._129 = annotationObject33;
        frame._130 =  (MapValue) annotationValue33;
        frame._132 =  (String) annotationKey33;
        frame._133 = annotationObject34;
        frame._134 =  (MapValue) annotationValue34;
        frame._136 =  (String) annotationKey34;
        frame._137 = annotationObject35;
        frame._138 =  (MapValue) annotationValue35;
        frame._140 =  (String) annotationKey35;
        frame._141 = annotationObject36;
        frame._142 =  (MapValue) annotationValue36;
        frame._144 =  (String) annotationKey36;
        frame._145 = annotationObject37;
        frame._146 =  (MapValue) annotationValue37;
        frame._148 =  (String) annotationKey37;
        frame._149 = annotationObject38;
        frame._150 =  (MapValue) annotationValue38;
        frame._152 =  (String) annotationKey38;
        frame._153 = annotationObject39;
        frame._154 =  (MapValue) annotationValue39;
        frame._156 =  (String) annotationKey39;
        frame._157 = annotationObject40;
        frame._158 =  (MapValue) annotationValue40;
        frame._160 =  (String) annotationKey40;
        frame._161 = annotationObject41;
        frame._162 =  (MapValue) annotationValue41;
        frame._164 =  (String) annotationKey41;
        frame._165 = annotationObject42;
        frame._166 =  (MapValue) annotationValue42;
        frame._168 =  (String) annotationKey42;
        frame._169 = annotationObject43;
        frame._170 =  (MapValue) annotationValue43;
        frame._172 =  (String) annotationKey43;
        frame._173 = annotationObject44;
        frame._174 =  (MapValue) annotationValue44;
        frame._176 =  (String) annotationKey44;
        frame._177 = annotationObject45;
        frame._178 =  (MapValue) annotationValue45;
        frame._180 =  (String) annotationKey45;
        frame._181 = annotationObject46;
        frame._182 =  (MapValue) annotationValue46;
        frame._184 =  (String) annotationKey46;
        frame._185 = annotationObject47;
        frame._186 =  (MapValue) annotationValue47;
        frame._188 =  (String) annotationKey47;
        frame._189 = annotationObject48;
        frame._190 =  (MapValue) annotationValue48;
        frame._192 =  (String) annotationKey48;
        frame._193 = annotationObject49;
        frame._194 =  (MapValue) annotationValue49;
        frame._196 =  (String) annotationKey49;
        frame._197 = annotationObject50;
        frame._198 =  (MapValue) annotationValue50;
        frame._200 =  (String) annotationKey50;
        frame._201 = savedObject50;
        frame._202 = initTwoResult;
        frame._205 = savedObject52;
        frame._206 =  initTwoIsNull != 0;
        frame._207 = savedObject53;
        frame._210 =  initTwoIsError != 0;
        frame._212 =  (ErrorValue) initTwoError;
        // The saved state is always between 1 and 51, the number of the step whose call paused.
        frame.state =  resumeState;
        // Pushed above any frame the callee left, so ballerina_http__init_0's case 43 call pops
        // this frame before ballerina_http__init_2 looks at the stack.
        __strand.frames[__strand.resumeIndex++] =  frame;
        return returnValue;
    }

    /**
     * Third and last step of the chain; it makes no calls. A fresh call takes case 0, sets result
     * to null, falls into case 1, leaves the switch and returns null. A restored state of 1, 2 or
     * 3 returns the saved frame._0 in the same way.
     */
    public static Object ballerina_http__init_2(Strand __strand) {
        // The cancel flag is tested before any frame is popped, as in the other two steps.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result =  null;
        int resumeState =  0;
        // Any positive resumeIndex makes this pop the top frame and treat it as this method's own,
        // restoring result from slot _0 and the state to switch on.
        if ((__strand.resumeIndex > 0)) { 
        ballerina_http__init_2Frame frame =  (ballerina_http__init_2Frame) __strand.frames[--__strand.resumeIndex];
        result = frame._0;
        resumeState =  (int) frame.state;
        }
        switch (resumeState) {
            
            case 0: {
            int caseState = 0;
            result =  null;
            }
            case 1: {
            int nextCase0 = 1;
            break;
            }
            case 2: {
            int nextCase0 = 2;
            break;
            }
            case 3:
            break;
            default: {
            // unknown state: keep the frame so the strand can resume later
            ballerina_http__init_2Frame frame =  new ballerina_http__init_2Frame();
            // The pushed frame keeps the same state, so a later call that pops it reaches this
            // default again and pushes it back. Example: with a restored state of 5, the method
            // returns result and leaves resumeIndex where it was before the pop.
            frame._0 = result;
            frame.state =  resumeState;
            __strand.frames[__strand.resumeIndex++] =  frame;
            return result;
            }
        }
        // Reached after cases 0 to 3 leave the switch. Nothing is pushed on this path, so
        // resumeIndex ends one lower than on entry when a frame was restored, and unchanged on a
        // fresh call.
        int nextCase0 = 3;
        return result;
    }

}
