/*
 * Serves the npx-service v1 API at run time with seven static methods. They answer a request that
 * expects 100-continue, choose a URL from the maps in `etcd_util` or fall back to a configured
 * default, send a response that an interceptor left in the invocation context, call four
 * interceptor functions in a fixed order, and build the annotation maps for the service and for
 * its GET and POST resources. Every method takes the current `Strand` and can pause whenever a
 * call it makes yields. A paused method saves its locals and a state number in `__strand.frames`.
 * On its next entry it restores them and jumps back to the call that yielded. The three annotation
 * builders pass the same provider list, oauth2 then jwt, to `api_gateway_listener.getAuthHandlers`
 * and store what it returns under the auth settings.
 */
package wso2.mg_PROD;

import ballerina.http.$value$CorsConfig;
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

/**
 * Every method here follows one pause protocol. A nonzero `__strand.resumeIndex` on entry means a
 * saved frame waits at `frames[resumeIndex - 1]`, and the method pops it before doing any work.
 * When a call reports `__strand.isYielded()`, the method leaves its switch, fills a new frame and
 * pushes it at `frames[resumeIndex++]`. Push and pop move the same index, so the frames form a
 * stack. Each method must therefore pop exactly the frame it pushed, in the reverse of the order
 * they were pushed.
 */
public class npx_hyphen_service__v1 {

    /**
     * Handles a request that expects 100-continue by removing its Expect header and then calling
     * `continue()` on `outboundEp`. Every completed path returns null: when no 100-continue is
     * expected, when `continue()` succeeds, and when `continue()` fails and the failure is logged
     * through `utils.printError`. The `...Passed` flags are restored and saved with the frame, but
     * no branch reads them.
     */
    public static java.lang.Object
    handleExpectHeaderFornpx_hyphen_service__v1
            (Strand __strand, ObjectValue
                    outboundEp, boolean
                     outboundEpPassed,
             ObjectValue
                     req, boolean
                     reqPassed) {
        // A cancelled strand throws here, before the frame is restored or any call is made, so a
        // frame left for this method stays on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int marker3 = 0;
        boolean expects100Continue0 = false;
        String headerName1 = null;
        Object removeHeaderResult2 = null;
        Object continueResult3 = null;
        boolean continueIsError4 = false;
        String errorMessage5 = null;
        Object errorCause6 = null;
        Object printErrorResult7 = null;

        // `returnValue0` and `state` start as null and 0 for a fresh call; a resumed call
        // overwrites both from its frame.
        java.lang.Object returnValue0 = null;
        int state = 0;
        // The pop decrements `resumeIndex` first, so it reads the frame this method pushed last.
        // It brings back both parameters, their flags and every local that the later cases read.
        if (__strand.resumeIndex > 0) {
            handleExpectHeaderFornpx_hyphen_service__v1Frame handleExpectHeaderFornpx_hyphen_service__v1Frame0 =
                    (handleExpectHeaderFornpx_hyphen_service__v1Frame) __strand.frames[--__strand.resumeIndex];
            returnValue0 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._0;
            outboundEp = handleExpectHeaderFornpx_hyphen_service__v1Frame0._1;
            outboundEpPassed = handleExpectHeaderFornpx_hyphen_service__v1Frame0._syn0;
            req = handleExpectHeaderFornpx_hyphen_service__v1Frame0._2;
            reqPassed = handleExpectHeaderFornpx_hyphen_service__v1Frame0._syn1;
            expects100Continue0 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._4;
            headerName1 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._6;
            removeHeaderResult2 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._7;
            continueResult3 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._8;
            continueIsError4 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._11;
            errorMessage5 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._14;
            errorCause6 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._15;
            printErrorResult7 = handleExpectHeaderFornpx_hyphen_service__v1Frame0._17;
            // The restored state is 1, 3, 4 or 6. These are the only values stored just before a
            // call that can yield, so the switch re-enters at that call.
            state = handleExpectHeaderFornpx_hyphen_service__v1Frame0.state;
        }

        // The cases fall through on purpose. A fresh call runs from case 0 to the end in order,
        // and a resumed call starts at its saved case and carries on the same way.
        switch (state) {
            case 0:
                marker3 = 0;
            case 1:
                // `state` is set before the call, so that if the call yields, the frame records
                // this case and the same call is made again on the next entry.
                state = 1;
                expects100Continue0 =
                        ((Boolean) ((ObjectValue) req).call(__strand, "expects100Continue", new Object[]{})).booleanValue();
                // Breaking leaves the switch for the frame-saving code below, so a result that is
                // not ready is never used.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                marker3 = 2;
                // When no 100-continue is expected there is nothing to answer, so the method
                // returns null without touching the headers or the outbound endpoint.
                if (!expects100Continue0) {
                    returnValue0 = null;
                    marker3 = 9;
                    marker3 = 11;
                    return returnValue0;
                }
                // The header name is fixed to Expect. In the call below, the true after each
                // argument fills the matching flag, the same name-then-flag pairing as this
                // document's own signatures.
                headerName1 = "Expect";
            case 3:
                state = 3;
                // The header is removed before `continue()` is sent. The result of `removeHeader`
                // is never inspected; it is kept only so a frame can carry it.
                removeHeaderResult2 =
                        ((ObjectValue) req).call(__strand, "removeHeader", new Object[]{headerName1, true});
                if (__strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                // The `continue()` result is classified by type immediately after the yield check,
                // before anything else reads it.
                continueResult3 =
                        ((ObjectValue) outboundEp).call(__strand, "continue", new Object[]{});
                if (__strand.isYielded()) {
                    break;
                }
                // `checkIsType` against `BTypes.typeError` splits the two outcomes. For example, a
                // null result gives false and the method returns null through case 5, while an
                // error value gives true and leads to the log call in case 6.
                continueIsError4 = TypeChecker.checkIsType(continueResult3, BTypes.typeError);
            case 5:
                marker3 = 5;
                // With no error from `continue()` the method ends with null. The error path below
                // also ends with null, so a caller cannot tell the two apart from the result.
                if (!continueIsError4) {
                    marker3 = 8;
                    returnValue0 = null;
                    marker3 = 9;
                    marker3 = 11;
                    return returnValue0;
                }
                // The message is a fixed string. The error value returned by `continue()` becomes
                // the cause passed to `printError`, alongside `___init.npx_hyphen_service__v1Key`.
                errorMessage5 = "Error while sending 100 continue response";
                errorCause6 = continueResult3;
            case 6:
                state = 6;
                // `printError` can yield like any other call, so it has its own state. Its result
                // is stored only so the frame can carry it.
                printErrorResult7 =
                        utils.printError(__strand, ___init.npx_hyphen_service__v1Key,
                                true, errorMessage5, true,
                                errorCause6, true);
                if (__strand.isYielded()) {
                    break;
                }
            // `state` is never set to 7 through 11, so these cases run only by falling through
            // from case 6 to the single null return.
            case 7:
                marker3 = 7;
            case 8:
                marker3 = 8;
                returnValue0 = null;
            case 9:
                marker3 = 9;
            case 10:
                marker3 = 10;
            case 11:
                marker3 = 11;
                return returnValue0;
        }

        // Reached only through a break after a yield. Every local, both parameters with their
        // flags, and the current state are copied into a new frame, so the next entry picks up at
        // the same call.
        handleExpectHeaderFornpx_hyphen_service__v1Frame handleExpectHeaderFornpx_hyphen_service__v1Frame0 =
                new handleExpectHeaderFornpx_hyphen_service__v1Frame();
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._0 = returnValue0;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._1 = outboundEp;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._syn0 = outboundEpPassed;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._2 = req;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._syn1 = reqPassed;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._4 = expects100Continue0;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._6 = headerName1;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._7 = removeHeaderResult2;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._8 = continueResult3;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._11 = continueIsError4;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._14 = errorMessage5;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._15 = errorCause6;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0._17 = printErrorResult7;
        handleExpectHeaderFornpx_hyphen_service__v1Frame0.state = state;

        // The post-increment stores the frame at the current top and moves `resumeIndex` past it;
        // the pop at entry undoes this.
        __strand.frames[__strand.resumeIndex++] = handleExpectHeaderFornpx_hyphen_service__v1Frame0;
        // `returnValue0` is still null at every pause point, so this return is a placeholder and
        // not the method's answer.
        return returnValue0;
    }

    /**
     * Resolves a URL in two stages. It first reads a value through `utils.retrieveConfig(etcdRef,
     * etcdKey)` and uses that value as the key into two maps from `etcd_util`. It returns the
     * string found in the URL map unless that string is empty, in which case it returns
     * `retrieveConfig(defaultUrlRef, defaultUrl)`. On both branches it first writes false under
     * that key in the URL-changed map. For example, if the first lookup gives k and the URL map
     * holds u for k, with u not empty, the result is u and the changed map ends with false for k.
     */
    public static java.lang.String
    getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1
            (Strand __strand, String defaultUrlRef,
             boolean defaultUrlRefPassed,
             String etcdRef,
             boolean etcdRefPassed, String defaultUrl,
             boolean defaultUrlPassed, String etcdKey,
             boolean etcdKeyPassed) {
        // This cancellation check runs before any frame is popped, as in the other methods, so a
        // cancelled resume leaves its frame in place.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int marker2 = 0;

        // Every local below is saved into and restored from the frame, so a value computed before
        // a pause is still there when the method resumes.
        String returnValue0 = null;
        String url0 = null;
        String result1 = null;
        MapValue urlChangedMap3 = null;
        Object urlChangedFlag2 = null;
        boolean urlChanged4 = false;
        String urlChangedKey5 = null;
        MapValue etcdUrlsMap6 = null;
        String mappedUrl7 = null;
        Object mappedUrlValue8 = null;
        String emptyStr9 = null;
        boolean mappedUrlEmpty10 = false;
        String defaultUrlValue11 = null;

        int state = 0;
        // Restores the four String parameters, their flags and every local. The saved state is 1,
        // 2, 3 or 5, the four points where a call can yield.
        if (__strand.resumeIndex > 0) {
            getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0 =
                    (getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame) __strand.frames[--__strand.resumeIndex];
            returnValue0 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._0;
            defaultUrlRef = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._1;
            defaultUrlRefPassed = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn0;
            etcdRef = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._2;
            etcdRefPassed = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn1;
            defaultUrl = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._3;
            defaultUrlPassed = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn2;
            etcdKey = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._4;
            etcdKeyPassed = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn3;
            url0 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._5;
            result1 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._9;
            urlChangedMap3 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._10;
            urlChangedFlag2 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._12;
            urlChanged4 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._13;
            urlChangedKey5 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._15;
            etcdUrlsMap6 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._17;
            mappedUrl7 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._19;
            mappedUrlValue8 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._23;
            emptyStr9 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._25;
            mappedUrlEmpty10 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._26;
            defaultUrlValue11 = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._30;
            state = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0.state;
        }

        // The cases fall through, so a fresh call runs all four lookups in order and a resumed
        // call starts at the lookup that paused.
        switch (state) {
            case 0:
                marker2 = 0;
            case 1:
                state = 1;
                // `retrieveConfig` receives `etcdRef` and `etcdKey`, each followed by its flag.
                // Its result is not the final URL: it becomes the key used in both `etcd_util`
                // maps.
                result1 = utils.retrieveConfig(__strand,

                        etcdRef, true

                        , etcdKey, true

                );

                if (__strand.isYielded()) {
                    break;
                }
                // `url0` is assigned only after the yield check. When state 1 resumes, the value
                // comes from the repeated call rather than from the frame.
                url0 = result1;
            case 2:
                state = 2;
                // `getUrlChangedMap` may yield, so it has a state of its own and a resume does not
                // repeat the config lookup.
                urlChangedMap3 = etcd_util.getUrlChangedMap(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // False is written for `url0` before the URL map is consulted. After this method
                // the changed map holds false for that key, whichever URL is returned.
                // `handleMapStore` replaces any value already stored under the key.
                urlChanged4 = false;
                urlChangedFlag2 = urlChanged4;
                urlChangedKey5 = url0;
                MapUtils.handleMapStore(urlChangedMap3, urlChangedKey5, urlChangedFlag2);
            case 3:
                state = 3;
                // `getEtcdUrlsMap` is a separate call from the changed-map fetch and may also
                // yield, hence state 3.
                etcdUrlsMap6 = etcd_util.getEtcdUrlsMap(__strand
                );
                if (__strand.isYielded()) {
                    break;
                }
                // The entry for `url0` is cast to string with `TypeChecker.checkCast` and then
                // compared by value, through `TypeChecker.isEqual`, with the empty string.
                mappedUrlValue8 = ((MapValue) etcdUrlsMap6).get(url0);
                mappedUrl7 = (String) TypeChecker.checkCast(mappedUrlValue8, BTypes.typeString);
                emptyStr9 = "";
                mappedUrlEmpty10 = TypeChecker.isEqual(mappedUrl7, emptyStr9);
            case 4:
                marker2 = 4;
                // A non-empty mapped URL is returned at once, and the default config is never read
                // on that path. For example, a mapped value u returns u, while an empty mapped
                // string moves on to case 5.
                if (!mappedUrlEmpty10) {
                    returnValue0 = mappedUrl7;
                    marker2 = 8;
                    marker2 = 11;
                    return returnValue0;
                }
            case 5:
                // No URL stored in etcd for the key, fall back to the configured default
                state = 5;
                // The fallback lookup has the same shape as the first one, a reference followed by
                // a key, each with its flag. Its result is returned unchanged.
                defaultUrlValue11 = utils.retrieveConfig(__strand,

                        defaultUrlRef, true

                        , defaultUrl, true

                );

                if (__strand.isYielded()) {
                    break;
                }
                // Cases 6 to 11 only pass this value through to the single return at the end.
                returnValue0 = defaultUrlValue11;
            case 6:
                marker2 = 6;
            case 7:
                marker2 = 7;
            case 8:
                marker2 = 8;
            case 9:
                marker2 = 9;
            case 10:
                marker2 = 10;
            case 11:
                marker2 = 11;
                return returnValue0;
        }

        // Built only after a yield. It stores the state together with every local, so the call
        // that yielded is made again on the next entry.
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0 =
                new getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame();
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._0 = returnValue0;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._1 = defaultUrlRef;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn0 = defaultUrlRefPassed;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._2 = etcdRef;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn1 = etcdRefPassed;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._3 = defaultUrl;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn2 = defaultUrlPassed;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._4 = etcdKey;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._syn3 = etcdKeyPassed;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._5 = url0;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._9 = result1;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._10 = urlChangedMap3;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._12 = urlChangedFlag2;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._13 = urlChanged4;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._15 = urlChangedKey5;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._17 = etcdUrlsMap6;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._19 = mappedUrl7;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._23 = mappedUrlValue8;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._25 = emptyStr9;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._26 = mappedUrlEmpty10;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0._30 = defaultUrlValue11;
        getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0.state = state;

        __strand.frames[__strand.resumeIndex++] = getUrlOfEtcdKeyForReInitnpx_hyphen_service__v1Frame0;
        // `returnValue0` is still null at every pause point, because both real results are set
        // only after their yield checks.
        return returnValue0;
    }

    /**
     * Sends a response that an interceptor left in `invocationContext`. It returns true once it
     * has called `outboundEp.respond` with that response, even if `respond` returned an error,
     * which is only logged. It returns false when it did not respond. Three conditions must all
     * hold before it responds: attributes has a respond_done key, attributes has a response_object
     * key, and respond_done converts to true with `TypeChecker.anyToBoolean`. For example,
     * respond_done true with response_object r sends r and returns true, while respond_done false
     * or no respond_done returns false without sending.
     */
    public static boolean
    respondFromJavaInterceptornpx_hyphen_service__v1
            (Strand __strand, MapValue
                    invocationContext, boolean
                     invocationContextPassed,
             ObjectValue
                     outboundEp, boolean
                     outboundEpPassed) {
        // The cancellation check runs before the frame is popped, as in the other methods.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int marker = 0;
        boolean responded0 = false;
        boolean
                responseObjectPresent1 = false;
        boolean
                respondDonePresent2 = false;
        MapValue attributes3 = null;
        String attributesKey4 = null;
        String respondDoneKey5 = null;
        boolean
                hasRespondDone6 = false;
        MapValue responseAttributes7 = null;
        String responseAttributesKey8 = null;
        String responseObjectKey9 = null;
        boolean
                hasResponseObjectKey10 = false;
        boolean
                respondDoneSet11 = false;
        MapValue
                attributes12 = null;
        String attributesKey13 = null;
        String respondDoneKey14 = null;
        Object respondDone15 = null;
        ObjectValue responseObject16 = null;
        MapValue responseAttributes17 = null;
        String responseAttributesKey18 = null;
        String responseObjectKey19 = null;
        Object
                responseObject20 = null;
        Object respondResult21 = null;
        boolean respondIsError22 = false;
        String errorMessage23 = null;
        Object errorCause24 = null;
        Object printErrorResult25 = null;

        // `returnValue0` stays false until the final block copies `responded0` into it. The early
        // exit at the response_object check returns `responded0` directly instead.
        boolean returnValue0 = false;
        int state = 0;
        // The saved state is 1, 3, 8 or 10. These match the four calls that can yield: the two
        // `hasKey` checks, `respond` and `printError`.
        if (__strand.resumeIndex > 0) {
            respondFromJavaInterceptornpx_hyphen_service__v1Frame respondFromJavaInterceptornpx_hyphen_service__v1Frame0 =
                    (respondFromJavaInterceptornpx_hyphen_service__v1Frame) __strand.frames[--__strand.resumeIndex];
            returnValue0 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._0;
            invocationContext = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._1;
            invocationContextPassed = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._syn0;
            outboundEp = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._2;
            outboundEpPassed = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._syn1;
            responded0 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._3;
            responseObjectPresent1 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._5;
            respondDonePresent2 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._6;
            attributes3 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._7;
            attributesKey4 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._9;
            respondDoneKey5 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._10;
            hasRespondDone6 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._11;
            responseAttributes7 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._13;
            responseAttributesKey8 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._15;
            responseObjectKey9 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._16;
            hasResponseObjectKey10 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._17;
            respondDoneSet11 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._20;
            attributes12 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._21;
            attributesKey13 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._23;
            respondDoneKey14 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._24;
            respondDone15 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._25;
            responseObject16 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._26;
            responseAttributes17 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._28;
            responseAttributesKey18 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._30;
            responseObjectKey19 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._31;
            responseObject20 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._32;
            respondResult21 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._33;
            respondIsError22 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._37;
            errorMessage23 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._40;
            errorCause24 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._41;
            printErrorResult25 = respondFromJavaInterceptornpx_hyphen_service__v1Frame0._43;
            state = respondFromJavaInterceptornpx_hyphen_service__v1Frame0.state;
        }

        // Each state resumes at the block that follows its label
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
                                                    // Only cases 0 to 2 do real work inside the switch.
                                                    // The other resumable cases turn a saved state into
                                                    // a break: state 3 leaves the switch to reach the
                                                    // second `hasKey` call, state 8 breaks out of l8 to
                                                    // reach `respond`, and state 10 breaks out of l6 to
                                                    // reach `printError`.
                                                    switch (state) {
                                                        case 0:
                                                            marker = 0;
                                                            // `responded0` starts false, so every path that ends
                                                            // before `respond` is called returns false.
                                                            responded0 = false;
                                                            attributesKey4 = "attributes";
                                                            // The attributes entry is cast straight to
                                                            // `MapValue`, so a value there of any other type
                                                            // fails at this cast with a `ClassCastException`.
                                                            attributes3 = (MapValue) invocationContext.get(attributesKey4);
                                                            respondDoneKey5 = "respond_done";
                                                        case 1:
                                                            state = 1;
                                                            // `hasKey` tests only whether respond_done is
                                                            // present. Its truth value is checked later with
                                                            // `anyToBoolean`.
                                                            hasRespondDone6 = map.hasKey(__strand, attributes3, true, respondDoneKey5, true);
                                                            if (__strand.isYielded()) {
                                                                break l1;
                                                            }
                                                            respondDonePresent2 = hasRespondDone6;
                                                        case 2:
                                                            marker = 2;
                                                            // With respond_done present, the attributes map is
                                                            // read again under the same key and the
                                                            // response_object key is prepared. The plain break
                                                            // then leaves the switch for the second `hasKey`
                                                            // call.
                                                            if (respondDonePresent2) {
                                                                responseAttributesKey8 = "attributes";
                                                                responseAttributes7 = (MapValue) invocationContext.get(responseAttributesKey8);
                                                                responseObjectKey9 = "response_object";
                                                                break;
                                                            }
                                                            // Without respond_done there is nothing to send. The
                                                            // presence flag is set false, and case 5 jumps out
                                                            // of l10 to the check that returns false.
                                                            responseObjectPresent1 = false;
                                                        case 5:
                                                            marker = 5;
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
                                                            marker = 14;
                                                            marker = 16;
                                                            return returnValue0;
                                                        case 15:
                                                            marker = 15;
                                                            marker = 16;
                                                            return returnValue0;
                                                        case 16:
                                                            marker = 16;
                                                            return returnValue0;
                                                        default:
                                                            break l1;
                                                    }
                                                    // A fresh run arrives here through the plain break
                                                    // in case 2, and a resumed state 3 arrives through
                                                    // the break in case 3. In both cases
                                                    // `responseAttributes7` holds the attributes map.
                                                    state = 3;
                                                    hasResponseObjectKey10 = map.hasKey(__strand, responseAttributes7, true, responseObjectKey9,
                                                            true);
                                                    if (__strand.isYielded()) {
                                                        break l1;
                                                    }
                                                    // Leaving l11 and then l10 brings control to the
                                                    // response_object check just below.
                                                    responseObjectPresent1 = hasResponseObjectKey10;
                                                }
                                                marker = 4;
                                            }
                                            marker = 6;
                                            // A missing response_object ends the method with
                                            // false, even though respond_done was present.
                                            if (!responseObjectPresent1) {
                                                marker = 14;
                                                marker = 16;
                                                return responded0;
                                            }
                                            attributesKey13 = "attributes";
                                            attributes12 = (MapValue) invocationContext.get(attributesKey13);
                                            respondDoneKey14 = "respond_done";
                                            // respond_done is read with a fresh `get` on
                                            // attributes and converted by `anyToBoolean`, so a
                                            // value that is present but false stops the send at
                                            // the next check.
                                            respondDone15 = attributes12.get(respondDoneKey14);
                                            respondDoneSet11 = TypeChecker.anyToBoolean(respondDone15);
                                        }
                                        marker = 7;
                                        // A false respond_done breaks out of l2. The tail of l1
                                        // then copies the still-false `responded0` into the
                                        // result.
                                        if (!respondDoneSet11) {
                                            break l2;
                                        }
                                        responseAttributesKey18 = "attributes";
                                        responseAttributes17 = (MapValue) invocationContext.get(responseAttributesKey18);
                                        responseObjectKey19 = "response_object";
                                        // The response_object entry is cast to the http Response
                                        // type through `TypeChecker.checkCast` before it is handed
                                        // to `respond`.
                                        responseObject20 = responseAttributes17.get(responseObjectKey19);
                                        responseObject16 =
                                                (ObjectValue) TypeChecker.
                                                        checkCast(responseObject20, ballerina.http.___init.$type$Response);
                                    }
                                    // A fresh run reaches this point by falling out of l8, and a
                                    // resumed state 8 reaches it by breaking out of l8. On resume,
                                    // `responseObject16` comes back from the frame, so the same
                                    // response is sent.
                                    state = 8;
                                    respondResult21 =
                                            ((ObjectValue) outboundEp).call(__strand, "respond",
                                                    new Object[]{responseObject16, true});
                                    if (__strand.isYielded()) {
                                        break l1;
                                    }
                                    // Only an error result leads to logging. Any other result goes
                                    // straight on to set `responded0`.
                                    respondIsError22 =
                                            TypeChecker.checkIsType(respondResult21, BTypes.typeError);
                                }
                                marker = 9;
                                // Breaking out of l4 skips the message and `printError` and lands
                                // on the line that sets `responded0` to true.
                                if (!respondIsError22) {
                                    break l4;
                                }
                                // The error returned by `respond` becomes the cause passed to
                                // `printError`, alongside this service's key from `___init`.
                                errorMessage23 = "Error when sending response from the interceptor";
                                errorCause24 = respondResult21;
                            }
                            // A resumed state 10 re-enters here by breaking out of l6, so a paused
                            // log call is made again with the saved message and cause.
                            state = 10;
                            printErrorResult25 =
                                    utils.printError(__strand, ___init.npx_hyphen_service__v1Key,
                                            true, errorMessage23, true,
                                            errorCause24, true);
                            if (__strand.isYielded()) {
                                break l1;
                            }
                        }
                        marker = 11;
                    }
                    // `responded0` becomes true on both the success path and the logged-error
                    // path. It records that `respond` was called, not that it succeeded.
                    responded0 = true;
                }
                marker = 12;
            }
            marker = 13;
            // The send paths and the respond_done-false path all end here; the respond_done-false
            // path still returns false because `responded0` was never set.
            returnValue0 = responded0;
            marker = 14;
            marker = 16;
            return returnValue0;
        }

        // Only a break out of l1 after a yield gets here. The frame keeps every local, including
        // the response object and the `respond` result, so states 8 and 10 can carry on with them.
        respondFromJavaInterceptornpx_hyphen_service__v1Frame respondFromJavaInterceptornpx_hyphen_service__v1Frame0 =
                new respondFromJavaInterceptornpx_hyphen_service__v1Frame();
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._0 = returnValue0;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._1 = invocationContext;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._syn0 = invocationContextPassed;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._2 = outboundEp;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._syn1 = outboundEpPassed;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._3 = responded0;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._5 = responseObjectPresent1;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._6 = respondDonePresent2;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._7 = attributes3;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._9 = attributesKey4;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._10 = respondDoneKey5;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._11 = hasRespondDone6;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._13 = responseAttributes7;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._15 = responseAttributesKey8;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._16 = responseObjectKey9;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._17 = hasResponseObjectKey10;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._20 = respondDoneSet11;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._21 = attributes12;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._23 = attributesKey13;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._24 = respondDoneKey14;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._25 = respondDone15;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._26 = responseObject16;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._28 = responseAttributes17;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._30 = responseAttributesKey18;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._31 = responseObjectKey19;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._32 = responseObject20;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._33 = respondResult21;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._37 = respondIsError22;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._40 = errorMessage23;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._41 = errorCause24;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0._43 = printErrorResult25;
        respondFromJavaInterceptornpx_hyphen_service__v1Frame0.state = state;

        __strand.frames[__strand.resumeIndex++] = respondFromJavaInterceptornpx_hyphen_service__v1Frame0;
        // `returnValue0` is still false at every pause, so this return is a placeholder rather
        // than an answer.
        return returnValue0;
    }

    /**
     * Calls four interceptor functions in a fixed order. First come the request and then the
     * response function of the first resource-function class, then the request and then the
     * response function of the second. Their results are kept only so a pause can save them, and
     * the method returns null after all four have run. Each call has its own state, so a resume
     * repeats only the call that yielded and none of those already done.
     */
    public static java.lang.Object
    initInterceptorIndexesnpx_hyphen_service__v1
            (Strand __strand) {
        // The cancellation check runs before any frame is restored, as in the other methods.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int marker2 = 0;

        java.lang.Object returnValue0 = null;
        Object apiRequestInterceptorResult1 = null;
        Object apiResponseInterceptorResult2 = null;
        Object postRequestInterceptorResult3 = null;
        Object postResponseInterceptorResult4 = null;

        int state = 0;
        // The saved state is 1 to 4, one per call. The four results are restored only so that the
        // next frame can carry them again.
        if (__strand.resumeIndex > 0) {
            initInterceptorIndexesnpx_hyphen_service__v1Frame initInterceptorIndexesnpx_hyphen_service__v1Frame0 =
                    (initInterceptorIndexesnpx_hyphen_service__v1Frame) __strand.frames[--__strand.resumeIndex];
            returnValue0 = initInterceptorIndexesnpx_hyphen_service__v1Frame0._0;
            apiRequestInterceptorResult1 = initInterceptorIndexesnpx_hyphen_service__v1Frame0._1;
            apiResponseInterceptorResult2 = initInterceptorIndexesnpx_hyphen_service__v1Frame0._2;
            postRequestInterceptorResult3 = initInterceptorIndexesnpx_hyphen_service__v1Frame0._3;
            postResponseInterceptorResult4 = initInterceptorIndexesnpx_hyphen_service__v1Frame0._4;
            state = initInterceptorIndexesnpx_hyphen_service__v1Frame0.state;
        }

        // The cases fall through, so a fresh call runs all four calls in sequence, and a resumed
        // call continues from the one that paused.
        switch (state) {
            case 0:
                marker2 = 0;
            case 1:
                state = 1;
                // This is the first call and the first possible pause point. Each call sets
                // `state` beforehand so a pause records it.
                apiRequestInterceptorResult1 =
                        npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunction.getf832df315c544c51b87920929865b6dd_api_request_interceptor_npx_hyphen_service__v1(
                                __strand)
                ;

                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                apiResponseInterceptorResult2 =
                        npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunction.getf832df315c544c51b87920929865b6dd_api_response_interceptor_npx_hyphen_service__v1(
                                __strand)
                ;

                if (__strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // The calls move on to the second class only after both calls on the first class
                // have finished without yielding.
                postRequestInterceptorResult3 =
                        npx_hyphen_service__v1_posta236e85d1238458aba9f1372872feecc_resourceFunction.posta236e85d1238458aba9f1372872feecc_api_request_interceptor_npx_hyphen_service__v1(
                                __strand)
                ;

                if (__strand.isYielded()) {
                    break;
                }
            case 4:
                state = 4;
                postResponseInterceptorResult4 =
                        npx_hyphen_service__v1_posta236e85d1238458aba9f1372872feecc_resourceFunction.posta236e85d1238458aba9f1372872feecc_api_response_interceptor_npx_hyphen_service__v1(
                                __strand)
                ;

                if (__strand.isYielded()) {
                    break;
                }
                // `returnValue0` is set to null only after the fourth call completes, and case 5
                // then returns it.
                returnValue0 = null;
            case 5:
                marker2 = 5;
                marker2 = 7;
                return returnValue0;
            case 6:
                marker2 = 6;
            case 7:
                marker2 = 7;
                return returnValue0;
        }

        // Reached only after a pause. The frame holds the results gathered so far and the state of
        // the call that yielded.
        initInterceptorIndexesnpx_hyphen_service__v1Frame initInterceptorIndexesnpx_hyphen_service__v1Frame0 =
                new initInterceptorIndexesnpx_hyphen_service__v1Frame();
        initInterceptorIndexesnpx_hyphen_service__v1Frame0._0 = returnValue0;
        initInterceptorIndexesnpx_hyphen_service__v1Frame0._1 = apiRequestInterceptorResult1;
        initInterceptorIndexesnpx_hyphen_service__v1Frame0._2 = apiResponseInterceptorResult2;
        initInterceptorIndexesnpx_hyphen_service__v1Frame0._3 = postRequestInterceptorResult3;
        initInterceptorIndexesnpx_hyphen_service__v1Frame0._4 = postResponseInterceptorResult4;
        initInterceptorIndexesnpx_hyphen_service__v1Frame0.state = state;

        __strand.frames[__strand.resumeIndex++] = initInterceptorIndexesnpx_hyphen_service__v1Frame0;
        return returnValue0;
    }

    /**
     * Builds the annotation map for the service. The root, a map typed any, receives an http
     * ServiceConfig under its ballerina/http key and an APIConfiguration under the gateway API
     * key. The service config sets basePath to /api/npx-service, adds an auth entry whose
     * authHandlers come from `api_gateway_listener.getAuthHandlers`, and adds a CORS entry. The
     * API configuration names the service npx-service with version v1, leaves publisher and
     * apiTier empty, lists providers oauth2 and jwt, and adds a security map. Only
     * `getAuthHandlers` can yield, so the only state ever saved is 1.
     */
    public static MapValue
    $annot_func$4466
            (Strand __strand) {
        // The cancellation check runs before the frame is popped, as in the other methods.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int marker1 = 0;

        MapValue
                serviceConfigRoot4177 = null;
        MapValue
                httpServiceConfig4217 = null;
        String basePath4178 = null;
        String basePathKey4219 = null;
        MapValue
                serviceAuth4218 = null;
        // `authProviders` is the list handed to `getAuthHandlers`. The API configuration later
        // gets its own list holding the same two names.
        ArrayValue authProviders = null;
        long mapStoreReference = 0L;
        String oauth2Name4222 = null;
        long mapStoreReference1 = 0L;
        String jwtName4223 = null;
        long
                mapStoreReference2 = 0L;
        boolean
                authHandlersFlag1 = false;
        boolean
                authHandlersFlag2 = false;
        ArrayValue authHandlers4179 = null;

        MapValue
                returnValue0 = null;
        int state = 0;
        // Restoring brings back the root map, the service config, the service auth map and
        // `authProviders`. These are built in case 0 and still needed in case 1.
        if (__strand.resumeIndex > 0) {
            $annot_func$4466Frame $annot_func$4466Frame0 =
                    ($annot_func$4466Frame) __strand.frames[--__strand.resumeIndex];
            returnValue0 = $annot_func$4466Frame0._0;
            serviceConfigRoot4177 = $annot_func$4466Frame0._1;
            httpServiceConfig4217 = $annot_func$4466Frame0._3;
            basePath4178 = $annot_func$4466Frame0._5;
            basePathKey4219 = $annot_func$4466Frame0._7;
            serviceAuth4218 = $annot_func$4466Frame0._8;
            authProviders = $annot_func$4466Frame0._10;
            mapStoreReference = $annot_func$4466Frame0._11;
            oauth2Name4222 = $annot_func$4466Frame0._12;
            mapStoreReference1 = $annot_func$4466Frame0._13;
            jwtName4223 = $annot_func$4466Frame0._14;
            mapStoreReference2 = $annot_func$4466Frame0._15;
            authHandlersFlag1 = $annot_func$4466Frame0._16;
            authHandlersFlag2 = $annot_func$4466Frame0._17;
            authHandlers4179 = $annot_func$4466Frame0._18;
            state = $annot_func$4466Frame0.state;
        }

        switch (state) {
            // Case 0 is a braced block with no break, so it falls into case 1 and the
            // `getAuthHandlers` call.
            case 0: {
                marker1 = 0;
                // The root is typed any so that it can hold records of different types under their
                // annotation keys.
                serviceConfigRoot4177 = new MapValueImpl<>(new
                        BMapType
                        (BTypes.
                                typeAny)
                );
                $value$HttpServiceConfig httpServiceConfig =
                        new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                // `$init` runs on each record right after it is constructed and before any field
                // is stored. Values stored afterwards therefore take precedence over anything
                // `$init` sets.
                $value$HttpServiceConfig.$init(__strand, httpServiceConfig);
                httpServiceConfig4217 = httpServiceConfig;
                basePath4178 = "/api/npx-service";
                basePathKey4219 = "basePath";
                MapUtils.handleMapStore(httpServiceConfig4217, basePathKey4219, basePath4178);
                $value$ServiceAuth serviceAuth = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                $value$ServiceAuth.$init(__strand, serviceAuth);
                serviceAuth4218 = serviceAuth;
                mapStoreReference = -1L;
                authProviders = new ArrayValueImpl
                        (new BArrayType
                                (BTypes.
                                        typeString, -1), mapStoreReference);
                oauth2Name4222 = "oauth2";
                mapStoreReference1 = 0L;
                // The names are added at index 0 and then index 1, so the list reads oauth2, jwt
                // in that order.
                authProviders.add
                        (mapStoreReference1, oauth2Name4222);
                jwtName4223 = "jwt";
                mapStoreReference2 = 1L;
                authProviders.add
                        (mapStoreReference2, jwtName4223);
                // Both flags passed to `getAuthHandlers` are false. They are kept in locals, so a
                // resumed call receives the same arguments.
                authHandlersFlag1 = false;
                authHandlersFlag2 = false;
            }
            case 1: {
                state = 1;
                // `getAuthHandlers` is the only call here that can yield. A resumed run skips case
                // 0 entirely and calls it again with the saved list and flags.
                authHandlers4179 = api_gateway_listener.
                        getAuthHandlers(__strand, authProviders, true
                                , authHandlersFlag1, true, authHandlersFlag2
                                , true);
                if (__strand.isYielded()) {
                    break;
                }
                // The handlers go into the service auth map, which is then stored as the auth
                // entry of the service config restored from the frame.
                MapUtils.handleMapStore(serviceAuth4218, "authHandlers", authHandlers4179);
                MapUtils.handleMapStore(httpServiceConfig4217, "auth", serviceAuth4218);
                // Everything from here on is built after the last point where the method can
                // pause, so none of it needs a frame slot.
                $value$CorsConfig corsConfig = new $value$CorsConfig<>(ballerina.http.___init.$type$CorsConfig);
                $value$CorsConfig.$init(__strand, corsConfig);
                MapValue corsConfigMap4220 = corsConfig;
                // allowOrigins and exposeHeaders receive empty string lists, and allowCredentials
                // is false. allowHeaders holds authorization, Access-Control-Allow-Origin and
                // Content-Type, and allowMethods holds GET, POST and OPTIONS.
                MapUtils.handleMapStore(corsConfigMap4220, "allowOrigins",
                        new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
                MapUtils.handleMapStore(corsConfigMap4220, "allowCredentials", Boolean.valueOf(false));
                ArrayValue allowHeaders4226 = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                allowHeaders4226.add(0L, "authorization");
                allowHeaders4226.add(1L, "Access-Control-Allow-Origin");
                allowHeaders4226.add(2L, "Content-Type");
                MapUtils.handleMapStore(corsConfigMap4220, "allowHeaders", allowHeaders4226);
                ArrayValue allowMethods4230 = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                allowMethods4230.add(0L, "GET");
                allowMethods4230.add(1L, "POST");
                allowMethods4230.add(2L, "OPTIONS");
                MapUtils.handleMapStore(corsConfigMap4220, "allowMethods", allowMethods4230);
                MapUtils.handleMapStore(corsConfigMap4220, "exposeHeaders",
                        new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
                MapUtils.handleMapStore(httpServiceConfig4217, "cors", corsConfigMap4220);
                // The service config is stored in the root only after its basePath, auth and cors
                // entries have all been set.
                MapUtils.handleMapStore(serviceConfigRoot4177, "ballerina/http:ServiceConfig", httpServiceConfig4217);
                $value$APIConfiguration apiConfiguration =
                        new $value$APIConfiguration<>(wso2.gateway.___init.$type$APIConfiguration);
                $value$APIConfiguration.$init(__strand, apiConfiguration);
                // publisher and apiTier are stored as empty strings. The provider list built below
                // is a new array, separate from the one passed to `getAuthHandlers`.
                MapUtils.handleMapStore(apiConfiguration, "publisher", "");
                MapUtils.handleMapStore(apiConfiguration, "name", "npx-service");
                MapUtils.handleMapStore(apiConfiguration, "apiVersion", "v1");
                MapUtils.handleMapStore(apiConfiguration, "apiTier", "");
                ArrayValue apiAuthProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                apiAuthProviders.add(0L, "oauth2");
                apiAuthProviders.add(1L, "jwt");
                MapUtils.handleMapStore(apiConfiguration, "authProviders", apiAuthProviders);
                // The security map is typed json and holds an empty apikey list, an empty
                // mutualSSL string and applicationSecurityOptional set to false.
                MapValue apiSecurity = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                MapUtils.handleMapStore(apiSecurity, "apikey",
                        new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                MapUtils.handleMapStore(apiSecurity, "mutualSSL", "");
                MapUtils.handleMapStore(apiSecurity, "applicationSecurityOptional", Boolean.valueOf(false));
                MapUtils.handleMapStore(apiConfiguration, "security", apiSecurity);
                MapUtils.handleMapStore(serviceConfigRoot4177, "wso2/gateway:3.2.0:API", apiConfiguration);
                // The root is the result. Case 1's block ends without a break, so control falls
                // into case 2, which returns it.
                returnValue0 = serviceConfigRoot4177;
            }
            case 2:
                marker1 = 2;
                marker1 = 4;
                return returnValue0;
            case 3:
                marker1 = 3;
                marker1 = 4;
                return returnValue0;
            case 4:
                marker1 = 4;
                return returnValue0;
        }

        // Saved only when `getAuthHandlers` yields, with state 1. The root, the config and the
        // auth map are carried over, so case 1 finishes filling those same objects.
        $annot_func$4466Frame $annot_func$4466Frame0 =
                new $annot_func$4466Frame();
        $annot_func$4466Frame0._0 = returnValue0;
        $annot_func$4466Frame0._1 = serviceConfigRoot4177;
        $annot_func$4466Frame0._3 = httpServiceConfig4217;
        $annot_func$4466Frame0._5 = basePath4178;
        $annot_func$4466Frame0._7 = basePathKey4219;
        $annot_func$4466Frame0._8 = serviceAuth4218;
        $annot_func$4466Frame0._10 = authProviders;
        $annot_func$4466Frame0._11 = mapStoreReference;
        $annot_func$4466Frame0._12 = oauth2Name4222;
        $annot_func$4466Frame0._13 = mapStoreReference1;
        $annot_func$4466Frame0._14 = jwtName4223;
        $annot_func$4466Frame0._15 = mapStoreReference2;
        $annot_func$4466Frame0._16 = authHandlersFlag1;
        $annot_func$4466Frame0._17 = authHandlersFlag2;
        $annot_func$4466Frame0._18 = authHandlers4179;
        $annot_func$4466Frame0.state = state;

        __strand.frames[__strand.resumeIndex++] = $annot_func$4466Frame0;
        // `returnValue0` is still null at this pause, because the root is assigned to it only at
        // the end of case 1.
        return returnValue0;
    }

    public static MapValue
    $annot_func$4489
            (Strand __strand) {
        // The cancellation check runs before the frame is popped, as in the other methods.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int marker1 = 0;

        MapValue
                resourceConfigRoot4182 = null;
        MapValue
                httpResourceConfig4236 = null;
        ArrayValue methods = null;
        long mapStoreReference = 0L;
        String GET4237 = null;
        long mapStoreReference1 = 0L;
        String methodsKey4238 = null;
        String path4183 = null;
        String pathKey4240 = null;
        MapValue
                resourceAuth4239 = null;
        boolean resourceAuthEnabled = false;
        String enabledKey4241 = null;
        ArrayValue authProviders = null;
        long mapStoreReference2 = 0L;
        String oauth2Name4242 = null;
        long mapStoreReference3 = 0L;
        String jwtName4243 = null;
        long mapStoreReference4 = 0L;
        boolean
                authHandlersFlag1 = false;
        boolean
                authHandlersFlag2 = false;
        ArrayValue authHandlers4184 = null;

        MapValue
                returnValue0 = null;
        int state = 0;
        // Restoring brings back the root, the resource config, the resource auth map and the
        // provider list built in case 0.
        if (__strand.resumeIndex > 0) {
            $annot_func$4489Frame $annot_func$4489Frame0 =
                    ($annot_func$4489Frame) __strand.frames[--__strand.resumeIndex];
            returnValue0 = $annot_func$4489Frame0._0;
            resourceConfigRoot4182 = $annot_func$4489Frame0._1;
            httpResourceConfig4236 = $annot_func$4489Frame0._3;
            methods = $annot_func$4489Frame0._5;
            mapStoreReference = $annot_func$4489Frame0._6;
            GET4237 = $annot_func$4489Frame0._7;
            mapStoreReference1 = $annot_func$4489Frame0._8;
            methodsKey4238 = $annot_func$4489Frame0._10;
            path4183 = $annot_func$4489Frame0._11;
            pathKey4240 = $annot_func$4489Frame0._13;
            resourceAuth4239 = $annot_func$4489Frame0._14;
            resourceAuthEnabled = $annot_func$4489Frame0._16;
            enabledKey4241 = $annot_func$4489Frame0._18;
            authProviders = $annot_func$4489Frame0._19;
            mapStoreReference2 = $annot_func$4489Frame0._20;
            oauth2Name4242 = $annot_func$4489Frame0._21;
            mapStoreReference3 = $annot_func$4489Frame0._22;
            jwtName4243 = $annot_func$4489Frame0._23;
            mapStoreReference4 = $annot_func$4489Frame0._24;
            authHandlersFlag1 = $annot_func$4489Frame0._25;
            authHandlersFlag2 = $annot_func$4489Frame0._26;
            authHandlers4184 = $annot_func$4489Frame0._27;
            state = $annot_func$4489Frame0.state;
        }

        switch (state) {
            case 0: {
                marker1 = 0;
                resourceConfigRoot4182 = new MapValueImpl<>(new
                        BMapType
                        (BTypes.
                                typeAny)
                );
                // The resource config is initialised with `$init` before its methods and path are
                // stored, so the stored values win over anything `$init` sets.
                $value$HttpResourceConfig httpResourceConfig =
                        new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                $value$HttpResourceConfig.$init(__strand, httpResourceConfig);
                httpResourceConfig4236 = httpResourceConfig;
                mapStoreReference = -1L;
                methods = new ArrayValueImpl
                        (new BArrayType
                                (BTypes.
                                        typeString, -1), mapStoreReference);
                // The methods list holds only GET. This value is the only thing that differs from
                // the POST builder below.
                GET4237 = "GET";
                mapStoreReference1 = 0L;
                methods.add
                        (mapStoreReference1, GET4237);
                methodsKey4238 = "methods";
                MapUtils.handleMapStore(httpResourceConfig4236, methodsKey4238, methods);
                path4183 = "/*";
                pathKey4240 = "path";
                MapUtils.handleMapStore(httpResourceConfig4236, pathKey4240, path4183);
                $value$ResourceAuth resourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                $value$ResourceAuth.$init(__strand, resourceAuth);
                resourceAuth4239 = resourceAuth;
                // The enabled flag is stored as false on the resource auth map. Case 1 still adds
                // authHandlers to that same map.
                resourceAuthEnabled = false;
                enabledKey4241 = "enabled";
                MapUtils.handleMapStore(resourceAuth4239, enabledKey4241, Boolean.valueOf(resourceAuthEnabled));
                mapStoreReference2 = -1L;
                authProviders = new ArrayValueImpl
                        (new BArrayType
                                (BTypes.
                                        typeString, -1), mapStoreReference2);
                oauth2Name4242 = "oauth2";
                mapStoreReference3 = 0L;
                // The names are added at index 0 and then index 1, giving oauth2, jwt.
                authProviders.add
                        (mapStoreReference3, oauth2Name4242);
                jwtName4243 = "jwt";
                mapStoreReference4 = 1L;
                authProviders.add
                        (mapStoreReference4, jwtName4243);
                authHandlersFlag1 = false;
                authHandlersFlag2 = false;
            }
            case 1: {
                state = 1;
                // This is the one pause point. A resumed state 1 calls `getAuthHandlers` again
                // with the restored list and the two false flags.
                authHandlers4184 = api_gateway_listener.
                        getAuthHandlers(__strand, authProviders, true
                                , authHandlersFlag1, true, authHandlersFlag2
                                , true);
                if (__strand.isYielded()) {
                    break;
                }
                // The handlers go into the resource auth map restored from the frame, which is
                // then stored as the auth entry of the resource config.
                MapUtils.handleMapStore(resourceAuth4239, "authHandlers", authHandlers4184);
                MapUtils.handleMapStore(httpResourceConfig4236, "auth", resourceAuth4239);
                // The http resource config enters the root before the gateway records are built.
                // Each record is a separate map under its own key.
                MapUtils.handleMapStore(resourceConfigRoot4182, "ballerina/http:ResourceConfig", httpResourceConfig4236);
                $value$TierConfiguration tierConfiguration =
                        new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
                $value$TierConfiguration.$init(__strand, tierConfiguration);
                // The tier configuration carries an empty policy string.
                MapUtils.handleMapStore(tierConfiguration, "policy", "");
                MapUtils.handleMapStore(resourceConfigRoot4182, "wso2/gateway:3.2.0:RateLimit", tierConfiguration);
                $value$ResourceConfiguration resourceConfiguration =
                        new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
                $value$ResourceConfiguration.$init(__strand, resourceConfiguration);
                // The provider list here is a new array, separate from the one passed to
                // `getAuthHandlers`, though it holds the same names.
                ArrayValue resourceAuthProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                resourceAuthProviders.add(0L, "oauth2");
                resourceAuthProviders.add(1L, "jwt");
                MapUtils.handleMapStore(resourceConfiguration, "authProviders", resourceAuthProviders);
                // Unlike the service security map, this one has no mutualSSL entry, only an empty
                // apikey list and applicationSecurityOptional set to false.
                MapValueImpl resourceSecurity = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                MapUtils.handleMapStore(resourceSecurity, "apikey",
                        new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                MapUtils.handleMapStore(resourceSecurity, "applicationSecurityOptional", Boolean.valueOf(false));
                MapUtils.handleMapStore(resourceConfiguration, "security", resourceSecurity);
                MapUtils.handleMapStore(resourceConfigRoot4182, "wso2/gateway:3.2.0:Resource", resourceConfiguration);
                // The root is the result; control falls from the case 1 block into case 2, which
                // returns it.
                returnValue0 = resourceConfigRoot4182;
            }
            case 2:
                marker1 = 2;
                marker1 = 4;
                return returnValue0;
            case 3:
                marker1 = 3;
                marker1 = 4;
                return returnValue0;
            case 4:
                marker1 = 4;
                return returnValue0;
        }

        // Saved only when `getAuthHandlers` yields. The frame carries the partly built root and
        // resource maps, so case 1 completes those same objects.
        $annot_func$4489Frame $annot_func$4489Frame0 =
                new $annot_func$4489Frame();
        $annot_func$4489Frame0._0 = returnValue0;
        $annot_func$4489Frame0._1 = resourceConfigRoot4182;
        $annot_func$4489Frame0._3 = httpResourceConfig4236;
        $annot_func$4489Frame0._5 = methods;
        $annot_func$4489Frame0._6 = mapStoreReference;
        $annot_func$4489Frame0._7 = GET4237;
        $annot_func$4489Frame0._8 = mapStoreReference1;
        $annot_func$4489Frame0._10 = methodsKey4238;
        $annot_func$4489Frame0._11 = path4183;
        $annot_func$4489Frame0._13 = pathKey4240;
        $annot_func$4489Frame0._14 = resourceAuth4239;
        $annot_func$4489Frame0._16 = resourceAuthEnabled;
        $annot_func$4489Frame0._18 = enabledKey4241;
        $annot_func$4489Frame0._19 = authProviders;
        $annot_func$4489Frame0._20 = mapStoreReference2;
        $annot_func$4489Frame0._21 = oauth2Name4242;
        $annot_func$4489Frame0._22 = mapStoreReference3;
        $annot_func$4489Frame0._23 = jwtName4243;
        $annot_func$4489Frame0._24 = mapStoreReference4;
        $annot_func$4489Frame0._25 = authHandlersFlag1;
        $annot_func$4489Frame0._26 = authHandlersFlag2;
        $annot_func$4489Frame0._27 = authHandlers4184;
        $annot_func$4489Frame0.state = state;

        __strand.frames[__strand.resumeIndex++] = $annot_func$4489Frame0;
        return returnValue0;
    }

    public static MapValue
    $annot_func$4491
            (Strand __strand) {
        // The cancellation check runs before the frame is popped, as in the other methods.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int marker1 = 0;

        MapValue
                resourceConfigRoot4187 = null;
        MapValue
                httpResourceConfig4245 = null;
        ArrayValue methods = null;
        long mapStoreReference = 0L;
        String POST4246 = null;
        long mapStoreReference1 = 0L;
        String methodsKey4247 = null;
        String path4188 = null;
        String pathKey4249 = null;
        MapValue
                resourceAuth4248 = null;
        boolean resourceAuthEnabled = false;
        String enabledKey4250 = null;
        ArrayValue authProviders = null;
        long mapStoreReference2 = 0L;
        String oauth2Name4251 = null;
        long mapStoreReference3 = 0L;
        String jwtName4252 = null;
        long mapStoreReference4 = 0L;
        boolean
                authHandlersFlag1 = false;
        boolean
                authHandlersFlag2 = false;
        ArrayValue authHandlers4189 = null;

        MapValue
                returnValue0 = null;
        int state = 0;
        // Restoring brings back the root, the resource config, the resource auth map and the
        // provider list that case 1 still needs.
        if (__strand.resumeIndex > 0) {
            $annot_func$4491Frame $annot_func$4491Frame0 =
                    ($annot_func$4491Frame) __strand.frames[--__strand.resumeIndex];
            returnValue0 = $annot_func$4491Frame0._0;
            resourceConfigRoot4187 = $annot_func$4491Frame0._1;
            httpResourceConfig4245 = $annot_func$4491Frame0._3;
            methods = $annot_func$4491Frame0._5;
            mapStoreReference = $annot_func$4491Frame0._6;
            POST4246 = $annot_func$4491Frame0._7;
            mapStoreReference1 = $annot_func$4491Frame0._8;
            methodsKey4247 = $annot_func$4491Frame0._10;
            path4188 = $annot_func$4491Frame0._11;
            pathKey4249 = $annot_func$4491Frame0._13;
            resourceAuth4248 = $annot_func$4491Frame0._14;
            resourceAuthEnabled = $annot_func$4491Frame0._16;
            enabledKey4250 = $annot_func$4491Frame0._18;
            authProviders = $annot_func$4491Frame0._19;
            mapStoreReference2 = $annot_func$4491Frame0._20;
            oauth2Name4251 = $annot_func$4491Frame0._21;
            mapStoreReference3 = $annot_func$4491Frame0._22;
            jwtName4252 = $annot_func$4491Frame0._23;
            mapStoreReference4 = $annot_func$4491Frame0._24;
            authHandlersFlag1 = $annot_func$4491Frame0._25;
            authHandlersFlag2 = $annot_func$4491Frame0._26;
            authHandlers4189 = $annot_func$4491Frame0._27;
            state = $annot_func$4491Frame0.state;
        }

        switch (state) {
            case 0: {
                marker1 = 0;
                resourceConfigRoot4187 = new MapValueImpl<>(new
                        BMapType
                        (BTypes.
                                typeAny)
                );
                $value$HttpResourceConfig httpResourceConfig =
                        new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                $value$HttpResourceConfig.$init(__strand, httpResourceConfig);
                httpResourceConfig4245 = httpResourceConfig;
                mapStoreReference = -1L;
                methods = new ArrayValueImpl
                        (new BArrayType
                                (BTypes.
                                        typeString, -1), mapStoreReference);
                // The methods list holds only POST, the one value that sets this builder apart
                // from the GET one.
                POST4246 = "POST";
                mapStoreReference1 = 0L;
                methods.add
                        (mapStoreReference1, POST4246);
                methodsKey4247 = "methods";
                MapUtils.handleMapStore(httpResourceConfig4245, methodsKey4247, methods);
                path4188 = "/*";
                pathKey4249 = "path";
                MapUtils.handleMapStore(httpResourceConfig4245, pathKey4249, path4188);
                $value$ResourceAuth resourceAuth = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                $value$ResourceAuth.$init(__strand, resourceAuth);
                resourceAuth4248 = resourceAuth;
                // The enabled flag is stored as false on the resource auth map, while case 1 adds
                // its handlers to the same map.
                resourceAuthEnabled = false;
                enabledKey4250 = "enabled";
                MapUtils.handleMapStore(resourceAuth4248, enabledKey4250, Boolean.valueOf(resourceAuthEnabled));
                mapStoreReference2 = -1L;
                authProviders = new ArrayValueImpl
                        (new BArrayType
                                (BTypes.
                                        typeString, -1), mapStoreReference2);
                oauth2Name4251 = "oauth2";
                mapStoreReference3 = 0L;
                authProviders.add
                        (mapStoreReference3, oauth2Name4251);
                jwtName4252 = "jwt";
                mapStoreReference4 = 1L;
                authProviders.add
                        (mapStoreReference4, jwtName4252);
                authHandlersFlag1 = false;
                authHandlersFlag2 = false;
            }
            case 1: {
                state = 1;
                // This is the one pause point; a resumed state 1 repeats this call with the
                // restored list and flags.
                authHandlers4189 = api_gateway_listener.
                        getAuthHandlers(__strand, authProviders, true
                                , authHandlersFlag1, true, authHandlersFlag2
                                , true);
                if (__strand.isYielded()) {
                    break;
                }
                // The handlers go into the resource auth map, which then becomes the auth entry of
                // the resource config stored in the root.
                MapUtils.handleMapStore(resourceAuth4248, "authHandlers", authHandlers4189);
                MapUtils.handleMapStore(httpResourceConfig4245, "auth", resourceAuth4248);
                MapUtils.handleMapStore(resourceConfigRoot4187, "ballerina/http:ResourceConfig", httpResourceConfig4245);
                $value$TierConfiguration tierConfiguration =
                        new $value$TierConfiguration<>(wso2.gateway.___init.$type$TierConfiguration);
                $value$TierConfiguration.$init(__strand, tierConfiguration);
                // As for GET, the tier configuration carries an empty policy string under the
                // gateway RateLimit key.
                MapUtils.handleMapStore(tierConfiguration, "policy", "");
                MapUtils.handleMapStore(resourceConfigRoot4187, "wso2/gateway:3.2.0:RateLimit", tierConfiguration);
                $value$ResourceConfiguration resourceConfiguration =
                        new $value$ResourceConfiguration<>(wso2.gateway.___init.$type$ResourceConfiguration);
                $value$ResourceConfiguration.$init(__strand, resourceConfiguration);
                ArrayValue resourceAuthProviders = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
                resourceAuthProviders.add(0L, "oauth2");
                resourceAuthProviders.add(1L, "jwt");
                MapUtils.handleMapStore(resourceConfiguration, "authProviders", resourceAuthProviders);
                // The security map holds an empty apikey list and applicationSecurityOptional set
                // to false, with no mutualSSL entry.
                MapValueImpl resourceSecurity = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                MapUtils.handleMapStore(resourceSecurity, "apikey",
                        new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1L));
                MapUtils.handleMapStore(resourceSecurity, "applicationSecurityOptional", Boolean.valueOf(false));
                MapUtils.handleMapStore(resourceConfiguration, "security", resourceSecurity);
                MapUtils.handleMapStore(resourceConfigRoot4187, "wso2/gateway:3.2.0:Resource", resourceConfiguration);
                // The root is the result, returned by case 2 after the fall-through from the case
                // 1 block.
                returnValue0 = resourceConfigRoot4187;
            }
            case 2:
                marker1 = 2;
                marker1 = 4;
                return returnValue0;
            case 3:
                marker1 = 3;
                marker1 = 4;
                return returnValue0;
            case 4:
                marker1 = 4;
                return returnValue0;
        }

        // Saved only when `getAuthHandlers` yields. Its fields mirror those of the GET builder's
        // frame, with state 1.
        $annot_func$4491Frame $annot_func$4491Frame0 =
                new $annot_func$4491Frame();
        $annot_func$4491Frame0._0 = returnValue0;
        $annot_func$4491Frame0._1 = resourceConfigRoot4187;
        $annot_func$4491Frame0._3 = httpResourceConfig4245;
        $annot_func$4491Frame0._5 = methods;
        $annot_func$4491Frame0._6 = mapStoreReference;
        $annot_func$4491Frame0._7 = POST4246;
        $annot_func$4491Frame0._8 = mapStoreReference1;
        $annot_func$4491Frame0._10 = methodsKey4247;
        $annot_func$4491Frame0._11 = path4188;
        $annot_func$4491Frame0._13 = pathKey4249;
        $annot_func$4491Frame0._14 = resourceAuth4248;
        $annot_func$4491Frame0._16 = resourceAuthEnabled;
        $annot_func$4491Frame0._18 = enabledKey4250;
        $annot_func$4491Frame0._19 = authProviders;
        $annot_func$4491Frame0._20 = mapStoreReference2;
        $annot_func$4491Frame0._21 = oauth2Name4251;
        $annot_func$4491Frame0._22 = mapStoreReference3;
        $annot_func$4491Frame0._23 = jwtName4252;
        $annot_func$4491Frame0._24 = mapStoreReference4;
        $annot_func$4491Frame0._25 = authHandlersFlag1;
        $annot_func$4491Frame0._26 = authHandlersFlag2;
        $annot_func$4491Frame0._27 = authHandlers4189;
        $annot_func$4491Frame0.state = state;

        __strand.frames[__strand.resumeIndex++] = $annot_func$4491Frame0;
        // `returnValue0` is still null at this pause, because the root is assigned to it only
        // after the last possible yield.
        return returnValue0;
    }

}
