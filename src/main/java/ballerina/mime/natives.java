package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.jvm.values.api.BHandle;
import org.ballerinalang.mime.nativeimpl.ContentDisposition;
import org.ballerinalang.mime.nativeimpl.MimeDataSourceBuilder;
import org.ballerinalang.mime.nativeimpl.MimeEntityBody;

/**
 * Each method runs as a resumable step on a strand. If the callee yields, the method saves its
 * locals into a frame on strand.frames and returns. The scheduler later calls it again with
 * resumeIndex above zero, and the method restores from that frame and continues at the saved
 * state.
 */
public class natives {
    public static HandleValue convertContentDispositionToString(Strand strand, ObjectValue contentDisposition,
                                                                boolean flag0) {
        // A cancelled strand fails before any restore or call, so a frame pushed earlier is not
        // popped on this path.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue dispositionObj = null;
        String text = null;
        HandleValue handle = null;
        int state = 0;
        // A resumeIndex above zero means this is a re-entry. The frame at the top of the stack
        // belongs to this call, so it is popped and every local and parameter is overwritten from
        // it.
        if (strand.resumeIndex > 0) {
            convertContentDispositionToStringFrame frame =
                    (convertContentDispositionToStringFrame) strand.frames[--strand.resumeIndex];
            handle = frame._0;
            contentDisposition = frame._1;
            flag0 = frame._syn0;
            dispositionObj = frame.$_param_jobject_var0_$;
            text = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label: {
            try {
                // The cases have no breaks on purpose. A fresh call falls from case 0 through to
                // the return, while a resumed call jumps straight to its saved state and skips the
                // setup steps.
                switch (state) {
                    case 0:
                        {
                            int stepMarker = 0;
                        }
                        dispositionObj = contentDisposition;
                    case 1:
                        // The state is set before the call so that a yield inside it resumes here,
                        // at the call site, rather than repeating case 0.
                        state = 1;
                        // When the strand was blocked on an extern, the result has already been
                        // delivered in strand.returnValue. The flag is cleared and that value is
                        // used, so the native call is not made a second time.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            text = (String) strand.returnValue;
                        } else {
                            text = ContentDisposition.convertContentDispositionToString(dispositionObj);
                        }
                        // On a yield the result is not ready. Breaking out of the labelled block
                        // skips the cast and falls through to the frame save below.
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = text;
                        // Any value that is not already a handle is wrapped, so the checkCast to
                        // the handle type succeeds for a plain Java String as well.
                        if (!(candidate instanceof BHandle)) {
                            candidate = HandleValue.valueOfJ(candidate);
                        }
                        handle = (HandleValue) TypeChecker.checkCast(candidate, BTypes.typeHandle);
                    case 2:
                        {
                            int stepMarker = 2;
                        }
                    case 3:
                        {
                            int stepMarker = 3;
                        }
                        return handle;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable ex) {
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Only a yield reaches this point. The frame records the current state, and resumeIndex is
        // advanced after the store so that the next re-entry's pre-decrement finds this frame.
        convertContentDispositionToStringFrame frame = new convertContentDispositionToStringFrame();
        frame._0 = handle;
        frame._1 = contentDisposition;
        frame._syn0 = flag0;
        frame.$_param_jobject_var0_$ = dispositionObj;
        frame.$_ret_jobject_var_$ = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // The handle is not final here. The scheduler re-enters the method later and takes the
        // real result from that call.
        return handle;
    }

    /**
     * This setter never assigns result, so both a completed call and a yield return null. The body
     * is updated only through MimeEntityBody.setJson.
     */
    public static Object externSetJson(Strand strand, ObjectValue entity, boolean flag0, Object content, boolean flag1,
                                       HandleValue contentType, boolean flag2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object jsonObj = null;
        String text = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externSetJsonFrame frame = (externSetJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            flag0 = frame._syn0;
            content = frame._2;
            flag1 = frame._syn1;
            contentType = frame._3;
            flag2 = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            jsonObj = frame.$_param_jobject_var1_$;
            text = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // There is no try block in the setters, so exceptions thrown by MimeEntityBody propagate
        // as they are, without being wrapped as interop errors.
        switch (state) {
            case 0:
                {
                    int stepMarker = 0;
                }
                entityObj = entity;
                jsonObj = content;
                // The content type arrives as a handle and is read as a String. A handle holding
                // any other type fails this cast with a ClassCastException.
                text = (String) contentType.getValue();
            case 1:
                state = 1;
                // On resume after an extern block there is no return value to collect. Clearing
                // the flag is enough, and it prevents setJson from running twice.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setJson(entityObj, jsonObj, text);
                }
                if (strand.isYielded()) {
                    // A plain break leaves the switch and reaches the frame save, since there is
                    // no labelled block here.
                    break;
                }
            case 2:
                {
                    int stepMarker = 2;
                }
            case 3:
                {
                    int stepMarker = 3;
                }
                return result;
        }
        externSetJsonFrame frame = new externSetJsonFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = flag0;
        frame._2 = content;
        frame._syn1 = flag1;
        frame._3 = contentType;
        frame._syn2 = flag2;
        frame.$_param_jobject_var0_$ = entityObj;
        frame.$_param_jobject_var1_$ = jsonObj;
        frame.$_param_jobject_var2_$ = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externGetJson(Strand strand, ObjectValue entity, boolean flag0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object jsonObj = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externGetJsonFrame frame = (externGetJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            flag0 = frame._syn0;
            entityObj = frame.$_param_jobject_var0_$;
            jsonObj = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label: {
            try {
                switch (state) {
                    case 0:
                        {
                            int stepMarker = 0;
                        }
                        entityObj = entity;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            jsonObj = (Object) strand.returnValue;
                        } else {
                            jsonObj = MimeDataSourceBuilder.getJson(entityObj);
                        }
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = jsonObj;
                        // Values that already have a Ballerina runtime form are kept as they are,
                        // and any other Java object is wrapped in a handle. null is kept unwrapped
                        // here because nil is a member of json.
                        if (!(candidate instanceof ErrorValue || candidate instanceof Number ||
                                candidate instanceof Boolean || candidate instanceof SimpleValue || candidate == null ||
                                candidate instanceof RefValue)) {
                            Object wrapped = candidate;
                            candidate = new HandleValue(wrapped);
                        }
                        // The result must be either json or the parser error type. Anything else
                        // that getJson returns makes checkCast throw, and that becomes an interop
                        // error.
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeJSON;
                        types[1] = ___init.$type$ParserError;
                        // The union's second argument is a flags value passed straight to
                        // BUnionType. It differs between getters: 5 here, 4 for XML and 0 for
                        // text.
                        result = TypeChecker.checkCast(candidate, new BUnionType(types, 5));
                    case 2:
                        {
                            int stepMarker = 2;
                        }
                    case 3:
                        {
                            int stepMarker = 3;
                        }
                        return result;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable ex) {
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        externGetJsonFrame frame = new externGetJsonFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = flag0;
        frame.$_param_jobject_var0_$ = entityObj;
        frame.$_ret_jobject_var_$ = jsonObj;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externSetXml(Strand strand, ObjectValue entity, boolean flag0, XMLValue content, boolean flag1,
                                      HandleValue contentType, boolean flag2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        XMLValue xmlObj = null;
        String text = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externSetXmlFrame frame = (externSetXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            flag0 = frame._syn0;
            content = frame._2;
            flag1 = frame._syn1;
            contentType = frame._3;
            flag2 = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            xmlObj = frame.$_param_jobject_var1_$;
            text = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stepMarker = 0;
                }
                entityObj = entity;
                xmlObj = content;
                text = (String) contentType.getValue();
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setXml(entityObj, xmlObj, text);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stepMarker = 2;
                }
            case 3:
                {
                    int stepMarker = 3;
                }
                return result;
        }
        externSetXmlFrame frame = new externSetXmlFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = flag0;
        frame._2 = content;
        frame._syn1 = flag1;
        frame._3 = contentType;
        frame._syn2 = flag2;
        frame.$_param_jobject_var0_$ = entityObj;
        frame.$_param_jobject_var1_$ = xmlObj;
        frame.$_param_jobject_var2_$ = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externGetXml(Strand strand, ObjectValue entity, boolean flag0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object xmlObj = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externGetXmlFrame frame = (externGetXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            flag0 = frame._syn0;
            entityObj = frame.$_param_jobject_var0_$;
            xmlObj = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label: {
            try {
                switch (state) {
                    case 0:
                        {
                            int stepMarker = 0;
                        }
                        entityObj = entity;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            xmlObj = (Object) strand.returnValue;
                        } else {
                            xmlObj = MimeDataSourceBuilder.getXml(entityObj);
                        }
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = xmlObj;
                        // Unlike in externGetJson, null is not listed here. A null from getXml is
                        // therefore wrapped in a handle and then checked against xml or the parser
                        // error type.
                        if (!(candidate instanceof ErrorValue || candidate instanceof Number ||
                                candidate instanceof Boolean || candidate instanceof SimpleValue ||
                                candidate instanceof RefValue)) {
                            Object wrapped = candidate;
                            candidate = new HandleValue(wrapped);
                        }
                        // The union is xml or the parser error type, which lets callers receive a
                        // parse failure as a value rather than as a panic.
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeXML;
                        types[1] = ___init.$type$ParserError;
                        result = TypeChecker.checkCast(candidate, new BUnionType(types, 4));
                    case 2:
                        {
                            int stepMarker = 2;
                        }
                    case 3:
                        {
                            int stepMarker = 3;
                        }
                        return result;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable ex) {
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        externGetXmlFrame frame = new externGetXmlFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = flag0;
        frame.$_param_jobject_var0_$ = entityObj;
        frame.$_ret_jobject_var_$ = xmlObj;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externSetText(Strand strand, ObjectValue entity, boolean flag0, HandleValue content,
                                       boolean flag1, HandleValue contentType, boolean flag2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        String text = null;
        String mimeType = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externSetTextFrame frame = (externSetTextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            flag0 = frame._syn0;
            content = frame._2;
            flag1 = frame._syn1;
            contentType = frame._3;
            flag2 = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            text = frame.$_param_jobject_var1_$;
            mimeType = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stepMarker = 0;
                }
                entityObj = entity;
                // Both handles are read as Strings up front in case 0. A resumed call reuses the
                // saved strings and does not read the handles again.
                text = (String) content.getValue();
                mimeType = (String) contentType.getValue();
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setText(entityObj, text, mimeType);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stepMarker = 2;
                }
            case 3:
                {
                    int stepMarker = 3;
                }
                return result;
        }
        externSetTextFrame frame = new externSetTextFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = flag0;
        frame._2 = content;
        frame._syn1 = flag1;
        frame._3 = contentType;
        frame._syn2 = flag2;
        frame.$_param_jobject_var0_$ = entityObj;
        frame.$_param_jobject_var1_$ = text;
        frame.$_param_jobject_var2_$ = mimeType;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externGetText(Strand strand, ObjectValue entity, boolean flag0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object textObj = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externGetTextFrame frame = (externGetTextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            flag0 = frame._syn0;
            entityObj = frame.$_param_jobject_var0_$;
            textObj = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        label: {
            try {
                switch (state) {
                    case 0:
                        {
                            int stepMarker = 0;
                        }
                        entityObj = entity;
                    case 1:
                        state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            textObj = (Object) strand.returnValue;
                        } else {
                            textObj = MimeDataSourceBuilder.getText(entityObj);
                        }
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = textObj;
                        // A Java String returned by getText is not a Ballerina value, so it is
                        // wrapped in a handle. That matches the handle member of the union below.
                        if (!(candidate instanceof ErrorValue || candidate instanceof Number ||
                                candidate instanceof Boolean || candidate instanceof SimpleValue ||
                                candidate instanceof RefValue)) {
                            Object wrapped = candidate;
                            candidate = new HandleValue(wrapped);
                        }
                        // The text result is exposed as a handle, not as a Ballerina string, so
                        // the caller must unwrap it.
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeHandle;
                        types[1] = ___init.$type$ParserError;
                        result = TypeChecker.checkCast(candidate, new BUnionType(types, 0));
                    case 2:
                        {
                            int stepMarker = 2;
                        }
                    case 3:
                        {
                            int stepMarker = 3;
                        }
                        return result;
                }
            } catch (ErrorValue ex) {
                throw ex;
            } catch (Throwable ex) {
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        externGetTextFrame frame = new externGetTextFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = flag0;
        frame.$_param_jobject_var0_$ = entityObj;
        frame.$_ret_jobject_var_$ = textObj;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object externSetByteArray(Strand strand, ObjectValue entity, boolean flag0, ArrayValue content,
                                            boolean flag1, HandleValue contentType, boolean flag2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        ArrayValue bytesObj = null;
        String mimeType = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externSetByteArrayFrame frame = (externSetByteArrayFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            flag0 = frame._syn0;
            content = frame._2;
            flag1 = frame._syn1;
            contentType = frame._3;
            flag2 = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            bytesObj = frame.$_param_jobject_var1_$;
            mimeType = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stepMarker = 0;
                }
                entityObj = entity;
                bytesObj = content;
                // The byte array is passed to setByteArray as the same ArrayValue reference it
                // arrived as, with no copy made here.
                mimeType = (String) contentType.getValue();
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    // On a resumed extern call this is skipped, so the body is set exactly once
                    // per logical call.
                    MimeEntityBody.setByteArray(entityObj, bytesObj, mimeType);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stepMarker = 2;
                }
            case 3:
                {
                    int stepMarker = 3;
                }
                return result;
        }
        externSetByteArrayFrame frame = new externSetByteArrayFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = flag0;
        frame._2 = content;
        frame._syn1 = flag1;
        frame._3 = contentType;
        frame._syn2 = flag2;
        frame.$_param_jobject_var0_$ = entityObj;
        frame.$_param_jobject_var1_$ = bytesObj;
        frame.$_param_jobject_var2_$ = mimeType;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

}
