/*
 * Connects the MIME module's functions to Java helpers and builds the module's annotation maps,
 * with each method written as a resumable state machine over a Strand. Every method first throws
 * if the strand is cancelled. When resumeIndex is positive, it then pops its own saved frame to
 * restore its locals and the state it stopped at. Extern wrappers unwrap handle arguments, call
 * the Java helper or take a blocked call's result from strand.returnValue, and cast the result to
 * the declared type. Outer wrappers turn strings into handles before calling them, and on any
 * yield a method pushes its frame and returns a placeholder.
 */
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
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.mime.nativeimpl.EntityHeaders;
import ballerina.java.ballerina_values_to_Java;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.mime.nativeimpl.MimeBase64;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Holds only static methods and declares no fields, so everything a suspended call needs between a
 * yield and its resume lives in the frame objects pushed onto strand.frames.
 */
public class natives {
    /**
     * Asks ContentDisposition.convertContentDispositionToString for the header text of the given
     * object and returns that text wrapped as a handle. The boolean parameter is saved into and
     * restored from the frame alongside the object, so a resumed call sees the same arguments it
     * started with.
     */
    public static HandleValue convertContentDispositionToString(Strand strand, ObjectValue contentDisposition,
                                                                boolean flag0) {
        // Cancellation is tested before any frame is popped, so a cancelled strand throws without
        // touching resumeIndex or strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue dispositionObj = null;
        String text = null;
        HandleValue handle = null;
        int state = 0;
        // A positive resumeIndex means the scheduler is re-running a call that yielded. The
        // pre-decrement pops the frame this method pushed at its end, and the restored state
        // chooses the case to jump back into.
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
                switch (state) {
                    case 0:
                        {
                            int stepMarker = 0;
                        }
                        // On a fresh call, case 0 copies the argument and falls through into case
                        // 1. A resumed call that enters at case 1 uses the dispositionObj restored
                        // from the frame instead.
                        dispositionObj = contentDisposition;
                    case 1:
                        // state is written before the Java call so that, if the strand yields
                        // here, 1 is the value saved and the resume re-enters this same step.
                        state = 1;
                        // If the strand parked on this extern call, the helper's String result was
                        // left in strand.returnValue. Taking it from there and clearing
                        // blockedOnExtern keeps the conversion from running a second time for that
                        // block.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            text = (String) strand.returnValue;
                        } else {
                            text = ContentDisposition.convertContentDispositionToString(dispositionObj);
                        }
                        // A yielded strand has no usable result yet, so control leaves the
                        // labelled block, skipping the wrapping and the return, and reaches the
                        // frame-saving code after the try.
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = text;
                        // A plain Java String does not implement BHandle, so valueOfJ wraps it in
                        // a HandleValue; a value that already implements BHandle is used as it is.
                        if (!(candidate instanceof BHandle)) {
                            candidate = HandleValue.valueOfJ(candidate);
                        }
                        // checkCast against the handle type produces the value that the
                        // fall-through cases 2 and 3 finally return.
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
                // Runtime errors are rethrown unchanged so their type and details reach the caller
                // intact.
                throw ex;
            } catch (Throwable ex) {
                // Any other throwable, for example a ClassCastException when returnValue held
                // something other than a String, is turned into an interop error.
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // This point is reached only when the strand yielded. Every parameter and local goes into
        // a fresh frame, and the post-increment leaves resumeIndex one past it, ready for the
        // pre-decrement on resume.
        convertContentDispositionToStringFrame frame = new convertContentDispositionToStringFrame();
        frame._0 = handle;
        frame._1 = contentDisposition;
        frame._syn0 = flag0;
        frame.$_param_jobject_var0_$ = dispositionObj;
        frame.$_ret_jobject_var_$ = text;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // On this path the cast has not run, so handle is still null; the caller gets a
        // placeholder while the strand is suspended.
        return handle;
    }

    /**
     * Sets the entity body to a JSON value with the given content type by calling
     * MimeEntityBody.setJson. Nothing ever assigns result, so the method returns null whether it
     * finishes or yields.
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
        // Restores the parameters and the three unwrapped locals, so a resume at state 1 calls
        // setJson with exactly the values prepared on the first pass.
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
        switch (state) {
            case 0:
                {
                    int stepMarker = 0;
                }
                // The entity and the JSON value are passed on as they are; only the content type
                // needs unwrapping.
                entityObj = entity;
                jsonObj = content;
                // The content-type handle must hold a Java String, or this cast throws
                // ClassCastException. This method has no try block, so that exception reaches the
                // caller unconverted.
                text = (String) contentType.getValue();
            case 1:
                state = 1;
                // A resume after a blocked extern call means setJson already ran, so only the flag
                // is cleared. strand.returnValue is ignored because this method has nothing to
                // return.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setJson(entityObj, jsonObj, text);
                }
                // This break leaves only the switch, dropping into the frame-saving code after it.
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
                // Cases 2 and 3 are empty steps that fall through to the return, so a frame
                // restored with state 2 or 3 returns null at once.
                return result;
        }
        // Saving state 1 means the resume re-enters at the extern step, where blockedOnExtern
        // decides whether setJson is called again.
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

    /**
     * Reads an entity's body as JSON through MimeDataSourceBuilder.getJson and returns it narrowed
     * to the union of json and the module's ParserError type.
     */
    public static Object externGetJson(Strand strand, ObjectValue entity, boolean flag0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object jsonObj = null;
        Object result = null;
        int state = 0;
        // Pops this method's own frame. The restored jsonObj only matters when the yield came
        // after the Java call had already returned.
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
                        // When resuming from a blocked extern call, the result comes from
                        // strand.returnValue and getJson is not called again for that block.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            jsonObj = strand.returnValue;
                        } else {
                            jsonObj = MimeDataSourceBuilder.getJson(entityObj);
                        }
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = jsonObj;
                        // Values the runtime already models (errors, numbers, booleans, simple and
                        // reference values) pass through as they are, and so does null. Any other
                        // Java object is wrapped in a HandleValue before the type check.
                        if (!(candidate instanceof ErrorValue || candidate instanceof Number ||
                                candidate instanceof Boolean || candidate instanceof SimpleValue || candidate == null ||
                                candidate instanceof RefValue)) {
                            Object wrapped = candidate;
                            candidate = new HandleValue(wrapped);
                        }
                        // The target union has two members, the json type and the ParserError type
                        // from this module's ___init class. The value checkCast returns becomes
                        // the method's result.
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeJSON;
                        types[1] = ___init.$type$ParserError;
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
                // Errors from the helper or from checkCast are rethrown unchanged. Any other
                // throwable is converted into an interop error on the next catch.
                throw ex;
            } catch (Throwable ex) {
                throw BallerinaErrors.createInteropError(ex);
            }
        }
        // Only a yield reaches this point. result is still null, and state 1 is saved so that the
        // resume re-enters at the extern step.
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

    /**
     * Sets the entity body to an XML value with the given content type through
     * MimeEntityBody.setXml. Like the other setters, it returns null on both the finished path and
     * the yield path.
     */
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
                // The XML value is handed on unchanged, while the content-type handle is unwrapped
                // to the Java String the helper takes.
                entityObj = entity;
                xmlObj = content;
                text = (String) contentType.getValue();
            case 1:
                state = 1;
                // setXml is skipped when the strand is resuming from a block on this very call,
                // because that call has already done its work.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setXml(entityObj, xmlObj, text);
                }
                // On a yield, the switch is left and the frame below keeps entityObj, xmlObj and
                // text for the next attempt.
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
        // The frame mirrors the local layout: _0 to _3 hold result and the three object
        // parameters, _syn0 to _syn2 hold the flags, and the $_param_ fields hold the unwrapped
        // arguments.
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

    /**
     * Reads the entity body as XML through MimeDataSourceBuilder.getXml and returns the value cast
     * to the union of xml and ParserError.
     */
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
                        // A resumed blocked call supplies the XML result through
                        // strand.returnValue, so the helper is not run again for that block.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            xmlObj = strand.returnValue;
                        } else {
                            xmlObj = MimeDataSourceBuilder.getXml(entityObj);
                        }
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = xmlObj;
                        // Errors, numbers, booleans, simple values and reference values go to the
                        // cast as they are; any other object is first wrapped in a HandleValue.
                        if (!(candidate instanceof ErrorValue || candidate instanceof Number ||
                                candidate instanceof Boolean || candidate instanceof SimpleValue ||
                                candidate instanceof RefValue)) {
                            Object wrapped = candidate;
                            candidate = new HandleValue(wrapped);
                        }
                        // The union pairs the xml type with the module's ParserError type;
                        // checkCast tests the value against these two members.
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
        // Saved only on a yield. The next call restores entityObj and the partial xmlObj from this
        // frame, then resumes at state 1.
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

    /**
     * Sets the entity body to text with a content type through MimeEntityBody.setText. Both
     * content and contentType are handles around Java Strings, and the method returns null on
     * every path.
     */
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
                // Both handles are unwrapped on the first pass only. On a resume, case 0 is not
                // re-entered, so these casts are not repeated.
                entityObj = entity;
                text = (String) content.getValue();
                mimeType = (String) contentType.getValue();
            case 1:
                state = 1;
                // Clearing blockedOnExtern without calling setText treats the blocked call as
                // having already stored the text.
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
        // text and mimeType are saved as unwrapped Strings, so the resume does not need to read
        // the handles again.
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

    /**
     * Fetches the entity body as text via MimeDataSourceBuilder.getText and returns it cast to a
     * union of handle and ParserError. Text therefore reaches the caller wrapped in a handle.
     */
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
                        // After a blocked extern call, the text is taken from strand.returnValue
                        // rather than read from the entity again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            textObj = strand.returnValue;
                        } else {
                            textObj = MimeDataSourceBuilder.getText(entityObj);
                        }
                        if (strand.isYielded()) {
                            break label;
                        }
                        Object candidate = textObj;
                        // A Java String, for example, is none of the listed runtime types, so it
                        // ends up wrapped in a HandleValue, which is what lets it match the handle
                        // member of the union.
                        if (!(candidate instanceof ErrorValue || candidate instanceof Number ||
                                candidate instanceof Boolean || candidate instanceof SimpleValue ||
                                candidate instanceof RefValue)) {
                            Object wrapped = candidate;
                            candidate = new HandleValue(wrapped);
                        }
                        // The union is handle plus ParserError. An ErrorValue skips the wrapping
                        // step and is tested against the ParserError member.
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
        // A yield saves the entity copy and any text already read, with state 1, so the next call
        // resumes at the extern step.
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

    /**
     * Sets the entity body to a byte array with a content type via MimeEntityBody.setByteArray.
     * The ArrayValue goes to Java as it is, and the method returns null.
     */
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
                // The byte array reference is handed over without any copy made here; only the
                // content-type handle is unwrapped.
                bytesObj = content;
                mimeType = (String) contentType.getValue();
            case 1:
                state = 1;
                // If the strand is coming back from a block on setByteArray, the body was already
                // set, so the helper is skipped.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                } else {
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
        // The frame holds the array reference and the unwrapped content type, so a resume passes
        // the same array to the helper.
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



    /**
     * Reads the entity body as bytes through MimeDataSourceBuilder.getByteArray and returns it
     * cast to the union of byte[] and ParserError.
     */
    public static Object externGetByteArray(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetByteArrayFrame frame = (externGetByteArrayFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    // A fresh call copies the entity and falls into case 1. A resume with state 1
                    // enters case 1 directly, with entityArg taken from the frame.
                    entityArg = entity;
                case 1:
                    state = 1;
                    // A strand resuming from a block on this call already holds the byte result in
                    // returnValue, so the helper is not asked again.
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeDataSourceBuilder.getByteArray(entityArg);
                    }
                    // If the strand yielded during the call, break exits the switch and the try,
                    // landing on the frame-saving code.
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    // The union is built afresh on each call: an open byte array type first, then
                    // the module's ParserError type.
                    BType[] memberTypes = new BType[(int) 2L];
                    memberTypes[(int) 0L] = new BArrayType(BTypes.typeByte, (int) -1L);
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 4));
                // States 2 and 3 only return what returnValue already holds. A frame restored at
                // either state therefore returns its saved value without calling Java.
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            // Errors raised by the helper or by checkCast keep their identity when rethrown.
            throw error;
        } catch(Throwable throwable) {
            // Other throwables, such as a ClassCastException or a failure inside the helper,
            // become interop errors.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetByteArrayFrame frame = new externGetByteArrayFrame();
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Sets the entity body to a byte channel object with the given content type through
     * MimeEntityBody.setByteChannel, and always returns null.
     */
    public static Object externSetByteChannel(final Strand __strand, ObjectValue entity, boolean entityProvided, ObjectValue byteChannel, boolean byteChannelProvided, HandleValue contentType, boolean contentTypeProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ObjectValue entityArg = null;
        ObjectValue byteChannelArg = null;
        String contentTypeArg = null;
        Object returnValue = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externSetByteChannelFrame frame = (externSetByteChannelFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            byteChannel = frame._2;
            byteChannelProvided = frame._syn1;
            contentType = frame._3;
            contentTypeProvided = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            byteChannelArg = frame.$_param_jobject_var1_$;
            contentTypeArg = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch(state) {
            case 0:
                // The channel object is passed through untouched; the content-type handle is
                // unwrapped once, on the first pass only.
                entityArg = entity;
                byteChannelArg = byteChannel;
                contentTypeArg = (String) contentType.getValue();
            case 1:
                state = 1;
                // Skipping the helper after a blocked call keeps the channel from being set twice
                // for a single call.
                if(__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setByteChannel(entityArg, byteChannelArg, contentTypeArg);
                }
                if(__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnValue;
        }

        // Save the locals so the call can be resumed
        externSetByteChannelFrame frame = new externSetByteChannelFrame();
        // These fields are written in a different order from the other setters. This has no
        // effect, because each field is read back by name on resume.
        frame._2 = byteChannel;
        frame.$_param_jobject_var1_$ = byteChannelArg;
        frame._0 = returnValue;
        frame._1 = entity;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_param_jobject_var2_$ = contentTypeArg;
        frame._syn1 = byteChannelProvided;
        frame._3 = contentType;
        frame._syn0 = entityProvided;
        frame._syn2 = contentTypeProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Gets the entity body as a readable byte channel through MimeEntityBody.getByteChannel, and
     * casts the result to the union of the io module's ReadableByteChannel and ParserError.
     */
    public static Object externGetByteChannel(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetByteChannelFrame frame = (externGetByteChannelFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                case 1:
                    state = 1;
                    // The blocked call's result is reused from returnValue, so the entity is not
                    // asked for a second channel.
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeEntityBody.getByteChannel(entityArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    // ReadableByteChannel comes from the io module's ___init class, while
                    // ParserError comes from this module's own ___init class.
                    BType[] memberTypes = new BType[(int) 2L];
                    memberTypes[(int) 0L] = ballerina.io.___init.$type$ReadableByteChannel;
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetByteChannelFrame frame = new externGetByteChannelFrame();
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Sets the entity's body parts with a content type via MimeEntityBody.setBodyParts. bodyParts
     * is an ArrayValue handed over directly, and the method returns null.
     */
    public static Object externSetBodyParts(final Strand __strand, ObjectValue entity, boolean entityProvided, ArrayValue bodyParts, boolean bodyPartsProvided, HandleValue contentType, boolean contentTypeProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ObjectValue entityArg = null;
        ArrayValue bodyPartsArg = null;
        String contentTypeArg = null;
        Object returnValue = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externSetBodyPartsFrame frame = (externSetBodyPartsFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            bodyParts = frame._2;
            bodyPartsProvided = frame._syn1;
            contentType = frame._3;
            contentTypeProvided = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            bodyPartsArg = frame.$_param_jobject_var1_$;
            contentTypeArg = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch(state) {
            case 0:
                entityArg = entity;
                bodyPartsArg = bodyParts;
                // Only the content type needs unwrapping; the array of parts goes to Java as
                // received.
                contentTypeArg = (String) contentType.getValue();
            case 1:
                state = 1;
                // A resume from a block on setBodyParts means the parts were already stored, so
                // the flag is cleared and the helper is not called.
                if(__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    MimeEntityBody.setBodyParts(entityArg, bodyPartsArg, contentTypeArg);
                }
                if(__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnValue;
        }

        // Save the locals so the call can be resumed
        externSetBodyPartsFrame frame = new externSetBodyPartsFrame();
        // The frame keeps both the original parameters and the unwrapped copies, so a resumed call
        // overwrites whatever arguments it was given with these saved ones.
        frame._2 = bodyParts;
        frame.$_param_jobject_var1_$ = bodyPartsArg;
        frame._0 = returnValue;
        frame._1 = entity;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_param_jobject_var2_$ = contentTypeArg;
        frame._syn1 = bodyPartsProvided;
        frame._3 = contentType;
        frame._syn0 = entityProvided;
        frame._syn2 = contentTypeProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Gets the entity's body parts through MimeEntityBody.getBodyParts and casts them to the union
     * of an Entity array and ParserError.
     */
    public static Object externGetBodyParts(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetBodyPartsFrame frame = (externGetBodyPartsFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                case 1:
                    state = 1;
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The blocked call's result is read back from the strand, so the helper
                        // runs only when the strand did not block on this step.
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeEntityBody.getBodyParts(entityArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    BType[] memberTypes = new BType[(int) 2L];
                    // The array member is built from the module's Entity object type, so the value
                    // must be an array of that type or a ParserError for the cast to accept it.
                    memberTypes[(int) 0L] = new BArrayType(___init.$type$Entity, (int) -1L);
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetBodyPartsFrame frame = new externGetBodyPartsFrame();
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Gets the entity's body parts as one readable byte channel through
     * MimeEntityBody.getBodyPartsAsChannel. The result type is the same
     * ReadableByteChannel-or-ParserError union that externGetByteChannel uses.
     */
    public static Object externGetBodyPartsAsChannel(final Strand __strand, ObjectValue entity, boolean entityProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        ObjectValue entityArg = null;
        Object externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetBodyPartsAsChannelFrame frame = (externGetBodyPartsAsChannelFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            entityArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                case 1:
                    state = 1;
                    // Resuming from a block on this call takes the channel from strand.returnValue
                    // rather than building another one.
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = __strand.returnValue;
                    } else {
                        externResult = MimeEntityBody.getBodyPartsAsChannel(entityArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    // Plain Java objects are wrapped in a handle before the type check
                    Object converted = externResult;
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number) && !(converted instanceof Boolean)
                            && !(converted instanceof SimpleValue) && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    BType[] memberTypes = new BType[(int) 2L];
                    // Same two-member union as the single-channel reader: the io module's
                    // ReadableByteChannel first, then ParserError.
                    memberTypes[(int) 0L] = ballerina.io.___init.$type$ReadableByteChannel;
                    memberTypes[(int) 1L] = ___init.$type$ParserError;
                    returnValue = TypeChecker.checkCast(converted, new BUnionType(memberTypes, 0));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetBodyPartsAsChannelFrame frame = new externGetBodyPartsAsChannelFrame();
        frame._0 = returnValue;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Looks up one header value through EntityHeaders.getHeader and returns it as a handle. The
     * header name arrives as a handle around a Java String, and position is passed to Java
     * untouched.
     */
    public static HandleValue externGetHeader(final Strand __strand, ObjectValue entity, boolean entityProvided, HandleValue headerName, boolean headerNameProvided, Object position, boolean positionProvided) {
        if(__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        HandleValue returnValue = null;
        String externResult = null;

        // Restore the locals saved when the strand last yielded
        if(__strand.resumeIndex > 0) {
            externGetHeaderFrame frame = (externGetHeaderFrame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            headerName = frame._2;
            headerNameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch(state) {
                case 0:
                    entityArg = entity;
                    // The name is unwrapped to a String once. Position is stored as it is, because
                    // the Java helper takes it as an Object.
                    headerNameArg = (String) headerName.getValue();
                    positionArg = position;
                case 1:
                    state = 1;
                    // A resumed blocked call's result is cast to String, so returnValue has to
                    // hold a String; otherwise the cast throws and becomes an interop error.
                    if(__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        externResult = (String) __strand.returnValue;
                    } else {
                        externResult = EntityHeaders.getHeader(entityArg, headerNameArg, positionArg);
                    }
                    if(__strand.isYielded()) {
                        break;
                    }
                    Object converted = externResult;
                    // valueOfJ wraps the String into a HandleValue; a value already implementing
                    // BHandle skips that step.
                    if (!(converted instanceof BHandle)) {
                        converted = HandleValue.valueOfJ(converted);
                    }
                    returnValue = (HandleValue) TypeChecker.checkCast(converted, BTypes.typeHandle);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch(ErrorValue error) {
            throw error;
        } catch(Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Save the locals so the call can be resumed
        externGetHeaderFrame frame = new externGetHeaderFrame();
        // The frame is filled in a scattered order, but every field is read back by name, so the
        // order does not matter.
        frame._1 = entity;
        frame._0 = returnValue;
        frame.$_param_jobject_var2_$ = positionArg;
        frame._2 = headerName;
        frame._3 = position;
        frame.$_param_jobject_var0_$ = entityArg;
        frame.$_param_jobject_var1_$ = headerNameArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame._syn1 = headerNameProvided;
        frame._syn0 = entityProvided;
        frame._syn2 = positionProvided;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return returnValue;
    }



    /**
     * Returns every value of one header through EntityHeaders.getHeaders as an array of handles.
     * The body uses two labelled blocks: leaving finish goes to the return step, and leaving
     * yielded goes to the frame-saving code.
     */
    public static ArrayValue externGetHeaders(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externGetHeadersFrame frame = (externGetHeadersFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            position = frame._3;
            positionFlag = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Inside yielded, a normal exit from the switch reaches the extern step, break finish
        // jumps to the return step, and break yielded skips both and saves a frame.
        yielded: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        // Case 0 unwraps the arguments and then breaks out of the switch only, so
                        // it continues into the extern step below rather than into case 1.
                        try {
                            int blockId = 0;
                            entityArg = (ObjectValue) entity;
                            headerNameArg = (String) headerName.getValue();
                            positionArg = position;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    // Resuming at state 1 lands on the extern step directly, using the restored
                    // arguments.
                    case 1:
                        break;
                    // State 2 means the result is already known, so control goes straight to the
                    // return step.
                    case 2:
                        break finish;
                    case 3:
                        {
                            int blockId = 3;
                            return result;
                        }
                    // Any other state value saves a frame and returns without calling Java.
                    default:
                        break yielded;
                }
                try {
                    // Recording state 1 before the call means a yield during it resumes at this
                    // step.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A blocked call's result must be an ArrayValue. A different type throws
                        // ClassCastException, which the catch below turns into an interop error.
                        externResult = (ArrayValue) __strand.returnValue;
                    } else {
                        externResult = EntityHeaders.getHeaders(entityArg, headerNameArg, positionArg);
                    }
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // The returned array is checked against an open array-of-handles type before
                    // being handed back.
                    result = (ArrayValue) TypeChecker.checkCast(externResult, new BArrayType(BTypes.typeHandle, (int) -1));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            // Return step, reached either after the extern step completes or directly from state
            // 2.
            try {
                int blockId = 2;
                int nextBlockId = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            // A non-runtime throwable caught just above is rethrown here as an interop error once
            // the try has closed.
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals so the call can be resumed.
        externGetHeadersFrame frame = new externGetHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = position;
        frame._syn2 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = positionArg;
        // The casts in these assignments only restate the locals' declared types, so they cannot
        // fail.
        frame.$_ret_jobject_var_$ = (ArrayValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the names of all headers through EntityHeaders.getHeaderNames as an array of
     * handles. It uses the same finish and yielded block layout as externGetHeaders, but has no
     * header-name argument.
     */
    public static ArrayValue externGetHeaderNames(Strand __strand, ObjectValue entity, boolean entityFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        Object positionArg = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externGetHeaderNamesFrame frame = (externGetHeaderNamesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            position = frame._2;
            positionFlag = frame._syn1;
            entityArg = frame.$_param_jobject_var0_$;
            positionArg = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yielded: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int blockId = 0;
                            // Only the entity and position are needed, so case 0 has no handle to
                            // unwrap.
                            entityArg = (ObjectValue) entity;
                            positionArg = position;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        // State 2 jumps past the Java call to the return step.
                        break finish;
                    case 3:
                        {
                            int blockId = 3;
                            return result;
                        }
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // On a blocked resume, returnValue must be an ArrayValue or the cast fails
                        // inside the try.
                        externResult = (ArrayValue) __strand.returnValue;
                    } else {
                        externResult = EntityHeaders.getHeaderNames(entityArg, positionArg);
                    }
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // The names array must fit an open array-of-handles type to be returned.
                    result = (ArrayValue) TypeChecker.checkCast(externResult, new BArrayType(BTypes.typeHandle, (int) -1));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int blockId = 2;
                int nextBlockId = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals so the call can be resumed.
        externGetHeaderNamesFrame frame = new externGetHeaderNamesFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = position;
        frame._syn1 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = positionArg;
        frame.$_ret_jobject_var_$ = (ArrayValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds a header value through EntityHeaders.addHeader. The name and value arrive as handles
     * and are unwrapped to Strings, while position is passed unchanged. result is never set, so
     * the method returns null on every path.
     */
    public static Object externAddHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, HandleValue headerValue, boolean headerValueFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        String headerValueArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externAddHeaderFrame frame = (externAddHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            headerValue = frame._3;
            headerValueFlag = frame._syn2;
            position = frame._4;
            positionFlag = frame._syn3;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            headerValueArg = frame.$_param_jobject_var2_$;
            positionArg = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    // All four arguments are prepared once; a resume at state 1 reuses the copies
                    // restored from the frame.
                    entityArg = (ObjectValue) entity;
                    headerNameArg = (String) headerName.getValue();
                    headerValueArg = (String) headerValue.getValue();
                    positionArg = position;
                }
            case 1:
                state = 1;
                // If the strand is resuming from a block on addHeader, that call already ran, so
                // the helper is not invoked a second time.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.addHeader(entityArg, headerNameArg, headerValueArg, positionArg);
                }
                if (__strand.isYielded()) {
                    break;
                }
            // States 2 and 3 just return null; state 2 falls into state 3's return.
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            // An unexpected state breaks out of the switch and is saved in a new frame instead of
            // running the helper.
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externAddHeaderFrame frame = new externAddHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn2 = headerValueFlag;
        frame._4 = position;
        frame._syn3 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = (String) headerValueArg;
        frame.$_param_jobject_var3_$ = positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a header through EntityHeaders.setHeader, using the unwrapped name and value Strings
     * and the position object as given. The method returns null.
     */
    public static Object externSetHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, HandleValue headerValue, boolean headerValueFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        String headerValueArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externSetHeaderFrame frame = (externSetHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            headerValue = frame._3;
            headerValueFlag = frame._syn2;
            position = frame._4;
            positionFlag = frame._syn3;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            headerValueArg = frame.$_param_jobject_var2_$;
            positionArg = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    // Case 0 is the only place the handles are read; later states depend on the
                    // unwrapped Strings kept in the frame.
                    entityArg = (ObjectValue) entity;
                    headerNameArg = (String) headerName.getValue();
                    headerValueArg = (String) headerValue.getValue();
                    positionArg = position;
                }
            case 1:
                state = 1;
                // A blocked resume skips setHeader, since the blocked call already carried it out.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.setHeader(entityArg, headerNameArg, headerValueArg, positionArg);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externSetHeaderFrame frame = new externSetHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = headerValue;
        frame._syn2 = headerValueFlag;
        frame._4 = position;
        frame._syn3 = positionFlag;
        // Four parameters, their flags and four unwrapped locals all go into the frame, so the
        // arguments passed on a resumed call are overwritten by these saved ones.
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = (String) headerValueArg;
        frame.$_param_jobject_var3_$ = positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes a header by name through EntityHeaders.removeHeader, with the name unwrapped from
     * its handle and position passed as given. The method returns null.
     */
    public static Object externRemoveHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externRemoveHeaderFrame frame = (externRemoveHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            position = frame._3;
            positionFlag = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    entityArg = (ObjectValue) entity;
                    headerNameArg = (String) headerName.getValue();
                    positionArg = position;
                }
            case 1:
                state = 1;
                // Clearing the flag without calling removeHeader treats the blocked call as
                // already having removed the header.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.removeHeader(entityArg, headerNameArg, positionArg);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externRemoveHeaderFrame frame = new externRemoveHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = position;
        frame._syn2 = positionFlag;
        // Saving state 1 with the prepared arguments lets the resume go straight to the removal
        // step.
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Clears every header of the entity at the given position through
     * EntityHeaders.removeAllHeaders. It takes no header name and returns null.
     */
    public static Object externRemoveAllHeaders(Strand __strand, ObjectValue entity, boolean entityFlag,
            Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        Object positionArg = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externRemoveAllHeadersFrame frame = (externRemoveAllHeadersFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            position = frame._2;
            positionFlag = frame._syn1;
            entityArg = frame.$_param_jobject_var0_$;
            positionArg = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int blockId = 0;
                    // The entity and position are copied so the frame can carry them; there is
                    // nothing to unwrap.
                    entityArg = (ObjectValue) entity;
                    positionArg = position;
                }
            case 1:
                state = 1;
                // A block on this call means the headers were already cleared, so only the flag is
                // reset.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    EntityHeaders.removeAllHeaders(entityArg, positionArg);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int blockId = 2;
                }
            case 3:
                {
                    int blockId = 3;
                    return result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can be resumed.
        externRemoveAllHeadersFrame frame = new externRemoveAllHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = position;
        frame._syn1 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = positionArg;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Asks EntityHeaders.hasHeader whether a header exists and returns the answer as a Java
     * boolean. result starts false, which is also the value returned when the strand yields.
     */
    public static boolean externHasHeader(Strand __strand, ObjectValue entity, boolean entityFlag,
            HandleValue headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityArg = null;
        String headerNameArg = null;
        Object positionArg = null;
        boolean externResult = false;
        boolean result = false;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            externHasHeaderFrame frame = (externHasHeaderFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityFlag = frame._syn0;
            headerName = frame._2;
            headerNameFlag = frame._syn1;
            position = frame._3;
            positionFlag = frame._syn2;
            entityArg = frame.$_param_jobject_var0_$;
            headerNameArg = frame.$_param_jobject_var1_$;
            positionArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        yielded: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int blockId = 0;
                            entityArg = (ObjectValue) entity;
                            headerNameArg = (String) headerName.getValue();
                            positionArg = position;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int blockId = 3;
                            return result;
                        }
                    default:
                        break yielded;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A blocked resume delivers the answer as an object, and anyToJBoolean
                        // converts it to a primitive boolean.
                        externResult = TypeChecker.anyToJBoolean(__strand.returnValue);
                    } else {
                        externResult = EntityHeaders.hasHeader(entityArg, headerNameArg, positionArg);
                    }
                    if (__strand.isYielded()) {
                        break yielded;
                    }
                    // No type check is needed, because the helper's result is already a boolean.
                    result = externResult;
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int blockId = 2;
                int nextBlockId = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The strand yielded: save the locals so the call can be resumed.
        externHasHeaderFrame frame = new externHasHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityFlag;
        frame._2 = headerName;
        frame._syn1 = headerNameFlag;
        frame._3 = position;
        frame._syn2 = positionFlag;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityArg;
        frame.$_param_jobject_var1_$ = (String) headerNameArg;
        frame.$_param_jobject_var2_$ = positionArg;
        // The frame keeps both externResult and result, so a resume at state 2 returns the saved
        // answer.
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Base64-encodes content with a charset, using utf-8 when the caller left the charset out. It
     * converts the charset String to a handle with ballerina_values_to_Java.fromString and then
     * calls externBase64Encode; either call may yield.
     */
    public static Object base64Encode(Strand __strand, Object contentToBeEncoded, boolean contentFlag, String charset,
            boolean charsetFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue charsetHandle = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            base64EncodeFrame frame = (base64EncodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeEncoded = frame._1;
            contentFlag = frame._syn0;
            charset = frame._2;
            charsetFlag = frame._syn1;
            charsetHandle = frame._6;
            state = frame.state;
        }
        yielded: {
            encode: {
                switch (state) {
                    case 0:
                        {
                            int blockId = 0;
                            // From here on the flag means that the default charset is to be used.
                            charsetFlag = !charsetFlag;
                        }
                    case 1:
                        {
                            int blockId = 1;
                            // After the flip, false means a charset was supplied. break leaves the
                            // switch and goes to the handle conversion with the caller's charset.
                            if (!charsetFlag) {
                                int nextBlockId = 3;
                                break;
                            }
                            // Example: base64EncodeBlob passes null with the flag false. The flip
                            // makes the flag true, so charset becomes utf-8 here, and case 2 then
                            // breaks to the conversion. The flipped flag is what the frame saves,
                            // and case 0 is never re-entered, so the flag is not flipped twice.
                            charset = "utf-8";
                        }
                    case 2:
                        {
                            int blockId = 2;
                            int nextBlockId = 3;
                            break;
                        }
                    case 3:
                        {
                            int blockId = 3;
                            break;
                        }
                    // State 4 resumes at the handle conversion. State 5 breaks out of encode to
                    // resume at the extern call, skipping the conversion because the handle came
                    // back from the frame.
                    case 4:
                        break;
                    case 5:
                        break encode;
                    // States 6 to 8 return the stored result; any other value saves a frame
                    // immediately.
                    case 6:
                        {
                            int blockId = 6;
                            int nextBlockId = 8;
                            return result;
                        }
                    case 7:
                        {
                            int blockId = 7;
                            int nextBlockId = 8;
                            return result;
                        }
                    case 8:
                        {
                            int blockId = 8;
                            return result;
                        }
                    default:
                        break yielded;
                }
                // state is set before each call so that a yield saves the step to resume at. The
                // charset handle is kept in frame field _6.
                state = 4;
                charsetHandle = ballerina_values_to_Java.fromString(__strand, charset, true);
                if (__strand.isYielded()) {
                    break yielded;
                }
            }
            state = 5;
            // If the inner call yields, it pushes its own frame first, and this method's frame
            // goes on top. On resume this method pops first and re-enters externBase64Encode,
            // which then pops the frame beneath.
            result = externBase64Encode(__strand, contentToBeEncoded, true, charsetHandle, true);
            if (!__strand.isYielded()) {
                int blockId = 6;
                int nextBlockId = 8;
                return result;
            }
        }
        // The strand yielded: save the locals so the call can be resumed.
        base64EncodeFrame frame = new base64EncodeFrame();
        frame._0 = result;
        frame._1 = contentToBeEncoded;
        frame._syn0 = contentFlag;
        frame._2 = charset;
        frame._syn1 = charsetFlag;
        frame._6 = charsetHandle;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * Calls MimeBase64.base64Encode with the content and the unwrapped charset name, then casts
     * the result to the union of string, byte[], ReadableByteChannel and EncodeError.
     */
    public static Object externBase64Encode(Strand __strand, Object contentToBeEncoded, boolean contentToBeEncodedIsSet,
            HandleValue charset, boolean charsetIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object content = null;
        String charsetName = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externBase64EncodeFrame frame = (externBase64EncodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeEncoded = frame._1;
            contentToBeEncodedIsSet = frame._syn0;
            charset = frame._2;
            charsetIsSet = frame._syn1;
            content = frame.$_param_jobject_var0_$;
            charsetName = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    // The content is passed on as the untyped value the caller supplied; only the
                    // charset handle is unwrapped.
                    content = contentToBeEncoded;
                    charsetName = (String) charset.getValue();
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    // Resuming from a block on the encoder takes its output from
                    // strand.returnValue instead of encoding again.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        nativeResult = __strand.returnValue;
                    } else {
                        nativeResult = MimeBase64.base64Encode(content, charsetName);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object value = nativeResult;
                    // plain Java objects are wrapped as handles before the type check
                    if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    // The union has four members: string, byte array, the io module's
                    // ReadableByteChannel, and this module's EncodeError.
                    BType[] types = new BType[4];
                    types[0] = BTypes.typeString;
                    types[1] = new BArrayType(BTypes.typeByte, -1);
                    types[2] = ballerina.io.___init.$type$ReadableByteChannel;
                    types[3] = ___init.$type$EncodeError;
                    result = TypeChecker.checkCast(value, new BUnionType(types, 0));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
                // Success returns straight from case 1; states 2 and 3 only return the saved
                // result.
                return result;
            case 2:
            case 3:
                return result;
            // Any other state saves a frame without calling the helper.
            default:
                break;
        }
        // the strand yielded: keep the state so the call can be resumed
        externBase64EncodeFrame frame = new externBase64EncodeFrame();
        frame._0 = result;
        frame._1 = contentToBeEncoded;
        frame._syn0 = contentToBeEncodedIsSet;
        frame._2 = charset;
        frame._syn1 = charsetIsSet;
        frame.$_param_jobject_var0_$ = content;
        frame.$_param_jobject_var1_$ = charsetName;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Base64-decodes content with a charset, using utf-8 when none was given, by converting the
     * charset to a handle and calling externBase64Decode. It runs the same steps as base64Encode
     * but uses fall-through cases instead of labelled blocks.
     */
    public static Object base64Decode(Strand __strand, Object contentToBeDecoded, boolean contentToBeDecodedIsSet,
            String charset, boolean charsetIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue charsetValue = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            base64DecodeFrame frame = (base64DecodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeDecoded = frame._1;
            contentToBeDecodedIsSet = frame._syn0;
            charset = frame._2;
            charsetIsSet = frame._syn1;
            charsetValue = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // from here on the flag tells whether the charset was left out
                charsetIsSet = !charsetIsSet;
            case 1:
                // true now means the charset was left out, so the default is filled in; a supplied
                // charset is kept. For example, base64DecodeBlob passes null and false, which ends
                // up as utf-8 here.
                if (charsetIsSet) {
                    charset = "utf-8";
                }
            case 2:
            case 3:
            case 4:
                // Cases 2 and 3 have no work of their own and fall into the conversion; resuming
                // at state 4 repeats only the conversion.
                state = 4;
                charsetValue = ballerina_values_to_Java.fromString(__strand, charset, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 5:
                // Resuming at state 5 reuses the charset handle restored from frame field _6 and
                // goes straight to the inner call.
                state = 5;
                result = externBase64Decode(__strand, contentToBeDecoded, true, charsetValue, true);
                if (__strand.isYielded()) {
                    break;
                }
                return result;
            // States 6 to 8 return the saved result without making any further calls.
            case 6:
            case 7:
            case 8:
                return result;
            default:
                break;
        }
        base64DecodeFrame frame = new base64DecodeFrame();
        frame._0 = result;
        frame._1 = contentToBeDecoded;
        frame._syn0 = contentToBeDecodedIsSet;
        frame._2 = charset;
        frame._syn1 = charsetIsSet;
        frame._6 = charsetValue;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls MimeBase64.base64Decode with the content and the unwrapped charset name, and casts the
     * result to the union of string, byte[], ReadableByteChannel and DecodeError.
     */
    public static Object externBase64Decode(Strand __strand, Object contentToBeDecoded, boolean contentToBeDecodedIsSet,
            HandleValue charset, boolean charsetIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object content = null;
        String charsetName = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externBase64DecodeFrame frame = (externBase64DecodeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentToBeDecoded = frame._1;
            contentToBeDecodedIsSet = frame._syn0;
            charset = frame._2;
            charsetIsSet = frame._syn1;
            content = frame.$_param_jobject_var0_$;
            charsetName = frame.$_param_jobject_var1_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    content = contentToBeDecoded;
                    // The charset handle must wrap a String; a failure here is converted like any
                    // failure of the helper.
                    charsetName = (String) charset.getValue();
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    // A blocked decode leaves its output on the strand, so the helper is skipped
                    // on that resume.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        nativeResult = __strand.returnValue;
                    } else {
                        nativeResult = MimeBase64.base64Decode(content, charsetName);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object value = nativeResult;
                    // plain Java objects are wrapped as handles before the type check
                    if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    // Same union shape as the encoder, with DecodeError in place of EncodeError.
                    BType[] types = new BType[4];
                    types[0] = BTypes.typeString;
                    types[1] = new BArrayType(BTypes.typeByte, -1);
                    types[2] = ballerina.io.___init.$type$ReadableByteChannel;
                    types[3] = ___init.$type$DecodeError;
                    result = TypeChecker.checkCast(value, new BUnionType(types, 0));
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
                break;
        }
        externBase64DecodeFrame frame = new externBase64DecodeFrame();
        frame._0 = result;
        frame._1 = contentToBeDecoded;
        frame._syn0 = contentToBeDecodedIsSet;
        frame._2 = charset;
        frame._syn1 = charsetIsSet;
        frame.$_param_jobject_var0_$ = content;
        frame.$_param_jobject_var1_$ = charsetName;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Base64-encodes a byte array with the default charset and returns the result when it is a
     * byte[] or an EncodeError. Any other result from base64Encode is replaced by an encoding
     * error built from a fixed message.
     */
    public static Object base64EncodeBlob(Strand __strand, ArrayValue valueToBeEncoded, boolean valueToBeEncodedIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object encodingResult = null;
        boolean isEncoded = false;
        String errorMessage = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            base64EncodeBlobFrame frame = (base64EncodeBlobFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            valueToBeEncoded = frame._1;
            valueToBeEncodedIsSet = frame._syn0;
            encodingResult = frame._2;
            isEncoded = frame._5;
            errorMessage = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // States 0 and 1 both run the encode call. A resume at state 1 repeats it with the
            // restored valueToBeEncoded, and base64Encode restores its own progress from its
            // frame.
            case 1: {
                state = 1;
                // Passing null with false tells base64Encode to fall back to its utf-8 default.
                encodingResult = base64Encode(__strand, valueToBeEncoded, true, null, false);
                if (__strand.isYielded()) {
                    break;
                }
                BType[] types = new BType[2];
                types[0] = new BArrayType(BTypes.typeByte, -1);
                types[1] = ___init.$type$EncodeError;
                // checkIsType only tests membership, so isEncoded is true for a byte array or an
                // EncodeError, and false for a string or channel result.
                isEncoded = TypeChecker.checkIsType(encodingResult, new BUnionType(types, 4));
            }
            case 2:
                // A matching result, including an error, is returned as it is.
                if (isEncoded) {
                    result = encodingResult;
                    return result;
                }
                // For any other result, the message is set and control falls into case 5 to build
                // the error.
                errorMessage = "Error occurred while encoding byte[]";
            case 5:
                state = 5;
                // prepareEncodingErrorWithDetail may itself yield. In that case state 5 and the
                // message are saved, so the resume retries this call.
                result = mime_errors.prepareEncodingErrorWithDetail(__strand, errorMessage, true);
                if (__strand.isYielded()) {
                    break;
                }
                return result;
            // The remaining state numbers only return the saved result.
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                return result;
            default:
                break;
        }
        base64EncodeBlobFrame frame = new base64EncodeBlobFrame();
        frame._0 = result;
        frame._1 = valueToBeEncoded;
        frame._syn0 = valueToBeEncodedIsSet;
        frame._2 = encodingResult;
        frame._5 = isEncoded;
        frame._9 = errorMessage;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Base64-decodes a byte array with the default charset. A byte[] or DecodeError result is
     * returned as it is, and any other result is turned into a decoding error.
     */
    public static Object base64DecodeBlob(Strand __strand, ArrayValue valueToBeDecoded, boolean valueToBeDecodedIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object decodingResult = null;
        boolean isDecoded = false;
        String errorMessage = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            base64DecodeBlobFrame frame = (base64DecodeBlobFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            valueToBeDecoded = frame._1;
            valueToBeDecodedIsSet = frame._syn0;
            decodingResult = frame._2;
            isDecoded = frame._5;
            errorMessage = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1: {
                state = 1;
                // null and false make base64Decode fall back to utf-8.
                decodingResult = base64Decode(__strand, valueToBeDecoded, true, null, false);
                if (__strand.isYielded()) {
                    break;
                }
                BType[] types = new BType[2];
                types[0] = new BArrayType(BTypes.typeByte, -1);
                types[1] = ___init.$type$DecodeError;
                // The test is against byte[] or DecodeError; a string or channel result fails it
                // and leads to the error path.
                isDecoded = TypeChecker.checkIsType(decodingResult, new BUnionType(types, 4));
            }
            case 2:
                if (isDecoded) {
                    result = decodingResult;
                    return result;
                }
                errorMessage = "Error occurred while decoding byte[]";
            case 5:
                state = 5;
                // The error builder from mime_errors may yield; if so, its state is saved together
                // with the message in frame field _9.
                result = mime_errors.prepareDecodingErrorWithDetail(__strand, errorMessage, true);
                if (__strand.isYielded()) {
                    break;
                }
                return result;
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                return result;
            default:
                break;
        }
        base64DecodeBlobFrame frame = new base64DecodeBlobFrame();
        frame._0 = result;
        frame._1 = valueToBeDecoded;
        frame._syn0 = valueToBeDecodedIsSet;
        frame._2 = decodingResult;
        frame._5 = isDecoded;
        frame._9 = errorMessage;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the value stored under "charset" in the content type's "parameters" map, with no
     * conversion. For example, if parameters maps charset to utf-8, that value is returned.
     */
    public static Object getEncoding(Strand __strand, ObjectValue contentType, boolean contentTypeIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue parameters = null;
        String charsetName = null;
        String charsetText = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getEncodingFrame frame = (getEncodingFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            contentTypeIsSet = frame._syn0;
            parameters = frame._2;
            charsetName = frame._4;
            charsetText = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The parameters field must be a MapValue or the cast throws. There is no try
                // here, so such an exception reaches the caller unconverted.
                result = ((MapValue) contentType.get("parameters")).get("charset");
            // There is no yield point, so a fresh call always returns from here; a frame is pushed
            // only for a restored state outside 0 to 3.
            case 1:
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        getEncodingFrame frame = new getEncodingFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = contentTypeIsSet;
        frame._2 = parameters;
        frame._4 = charsetName;
        frame._5 = charsetText;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Parses a content-type String into a MediaType object or an InvalidContentTypeError. It
     * converts the String to a handle and passes that handle to externGetMediaType.
     */
    public static Object getMediaType(Strand __strand, String contentType, boolean contentTypeIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue contentTypeValue = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getMediaTypeFrame frame = (getMediaTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            contentTypeIsSet = frame._syn0;
            contentTypeValue = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // Both calls may yield. States 1 and 2 record which one to re-enter, and the
                // handle saved in frame field _3 lets a resume at state 2 skip the conversion.
                state = 1;
                contentTypeValue = ballerina_values_to_Java.fromString(__strand, contentType, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // If externGetMediaType yields, it has already pushed its own frame, so this
                // method's frame lands above it and is popped first on resume.
                result = externGetMediaType(__strand, contentTypeValue, true);
                if (__strand.isYielded()) {
                    break;
                }
            // States 3 to 5 return the saved result directly.
            case 3:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        getMediaTypeFrame frame = new getMediaTypeFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = contentTypeIsSet;
        frame._3 = contentTypeValue;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls MimeEntityBody.getMediaType on the unwrapped content-type String and casts the result
     * to the union of MediaType and InvalidContentTypeError.
     */
    public static Object externGetMediaType(Strand __strand, HandleValue contentType, boolean contentTypeIsSet) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String contentTypeText = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externGetMediaTypeFrame frame = (externGetMediaTypeFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            contentTypeIsSet = frame._syn0;
            contentTypeText = frame.$_param_jobject_var0_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    // The handle must wrap a String; a ClassCastException here becomes an interop
                    // error.
                    contentTypeText = (String) contentType.getValue();
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 1:
                try {
                    state = 1;
                    // Resuming from a block on the parser takes its value from the strand, so the
                    // String is not parsed twice for that block.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        nativeResult = __strand.returnValue;
                    } else {
                        nativeResult = MimeEntityBody.getMediaType(contentTypeText);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    Object value = nativeResult;
                    // plain Java objects are wrapped as handles before the type check
                    if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                        value = new HandleValue(value);
                    }
                    // An ErrorValue skips the wrapping step and is tested against the
                    // InvalidContentTypeError member of the union.
                    BType[] types = new BType[2];
                    types[0] = ___init.$type$MediaType;
                    types[1] = ___init.$type$InvalidContentTypeError;
                    result = TypeChecker.checkCast(value, new BUnionType(types, 0));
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
                break;
        }
        externGetMediaTypeFrame frame = new externGetMediaTypeFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = contentTypeIsSet;
        frame.$_param_jobject_var0_$ = contentTypeText;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * Parses a content-disposition String into a ContentDisposition object. It turns the String
     * into a handle and passes that handle to externGetContentDispositionObject.
     */
    public static ObjectValue getContentDispositionObject(Strand __strand, String contentDisposition, boolean $async$) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        HandleValue handle = null;
        ObjectValue result = null;
        int state = 0;
        // Restore the saved locals when a yielded strand resumes here.
        if (__strand.resumeIndex > 0) {
            getContentDispositionObjectFrame frame =
                    (getContentDispositionObjectFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentDisposition = frame._1;
            $async$ = frame._syn0;
            handle = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                ;
            case 1:
                // Case 0 does nothing beyond falling into the conversion, so state 0 and state 1
                // behave the same.
                state = 1;
                handle = ballerina_values_to_Java.fromString(__strand, contentDisposition, true);
                if (__strand.isYielded()) {
                    break;
                }
                ;
            case 2:
                state = 2;
                // A resume at state 2 reuses the handle restored from frame field _3 instead of
                // converting the String again.
                result = externGetContentDispositionObject(__strand, handle, true);
                if (__strand.isYielded()) {
                    break;
                }
                ;
            // States 3 to 5 only return the saved result. With no default case, any other state
            // falls out of the switch and is saved again.
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                ;
            case 5:
                label = 5;
                return result;
        }
        getContentDispositionObjectFrame frame = new getContentDispositionObjectFrame();
        frame._0 = result;
        frame._1 = contentDisposition;
        frame._syn0 = $async$;
        frame._3 = handle;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls ContentDisposition.getContentDispositionObject on the unwrapped String and returns the
     * object cast to the module's ContentDisposition type. The parameter is named contentType, but
     * getContentDispositionObject passes it the disposition text.
     */
    public static ObjectValue externGetContentDispositionObject(Strand __strand, HandleValue contentType, boolean $async$) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String contentTypeString = null;
        ObjectValue disposition = null;
        ObjectValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            externGetContentDispositionObjectFrame frame =
                    (externGetContentDispositionObjectFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            contentType = frame._1;
            $async$ = frame._syn0;
            contentTypeString = frame.$_param_jobject_var0_$;
            disposition = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    int label = 0;
                    contentTypeString = (String) contentType.getValue();
                case 1:
                    state = 1;
                    // A blocked extern call left its result on the strand.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A blocked resume's value must be an ObjectValue. The cast is inside the
                        // try, so a mismatch becomes an interop error.
                        disposition = (ObjectValue) __strand.returnValue;
                    } else {
                        disposition = ContentDisposition.getContentDispositionObject(contentTypeString);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    ;
                    // The cast narrows to the ContentDisposition object type from ___init; there
                    // is no union and no handle wrapping in this method.
                    result = (ObjectValue) TypeChecker.checkCast(disposition,
                            ___init.$type$ContentDisposition);
                case 2:
                    label = 2;
                    ;
                case 3:
                    label = 3;
                    return result;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        externGetContentDispositionObjectFrame frame = new externGetContentDispositionObjectFrame();
        frame._0 = result;
        frame._1 = contentType;
        frame._syn0 = $async$;
        frame.$_param_jobject_var0_$ = (String) contentTypeString;
        frame.$_ret_jobject_var_$ = (ObjectValue) disposition;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a new map of any-typed values with one entry, the tainted annotation key set to true.
     * $annot_func$0 stores this map under its "$returns$" key.
     */
    public static MapValue $annot_func$1(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        // Restores result, the state and the other locals from a saved frame; the leaf itself
        // never yields, so a frame exists only if one was pushed for an unexpected state.
        if (__strand.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // The map is created afresh on every call, so no two callers share the same
                // instance.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            // Cases 1 and 2 fall through to case 3's return. Any state outside 0 to 3 has no
            // matching case and drops to the frame-saving code.
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$1Frame frame = new $annot_func$1Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds the annotation map whose "$returns$" entry is the tainted marker map produced by
     * $annot_func$1.
     */
    public static MapValue $annot_func$0(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // The outer map is created before the nested call so it can be saved in frame
                // field _1 if that call yields.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // state 1 is recorded first, so a resume re-enters here with the restored outer
                // map and calls $annot_func$1 again.
                result = $annot_func$1(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                // handleMapStore writes the marker map under "$returns$", and the filled map
                // becomes the result returned by case 4.
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Returns a fresh any-typed map whose only entry sets the tainted annotation key to true;
     * $annot_func$2 nests it under "$returns$".
     */
    public static MapValue $annot_func$3(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$3Frame frame = ($annot_func$3Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // Building the map needs no call that could yield, so a fresh call always returns
                // from case 3.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                // State 3 is the single exit; states 1 and 2 only fall through to it.
                return result;
        }
        $annot_func$3Frame frame = new $annot_func$3Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Wraps the tainted marker from $annot_func$3 in a new map under the "$returns$" key.
     */
    public static MapValue $annot_func$2(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$2Frame frame = ($annot_func$2Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // Created before the call so that a yield during $annot_func$3 can save the outer
                // map in the frame.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = $annot_func$3(__strand);
                // A yield here saves state 1 and the still-empty outer map; the resume calls
                // $annot_func$3 again and then stores its result.
                if (__strand.isYielded()) {
                    break;
                }
                ;
                // Only after the nested call succeeds is the marker stored and the outer map made
                // the result.
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$2Frame frame = new $annot_func$2Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Produces one more tainted marker map, a single entry with the value true, for $annot_func$4.
     */
    public static MapValue $annot_func$5(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$5Frame frame = ($annot_func$5Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // The marker value is a boxed true from Boolean.valueOf, stored under the tainted
                // annotation key.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            // All four known states end at this return; unknown states fall out and push a frame.
            case 3:
                label = 3;
                return result;
        }
        $annot_func$5Frame frame = new $annot_func$5Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds the map holding $annot_func$5's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$4(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$4Frame frame = ($annot_func$4Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // The empty outer map is saved with the frame if the nested call yields, so the
                // resume keeps the same instance.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = $annot_func$5(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                // Stores the marker and makes the outer map the result, which cases 2 to 4 then
                // return.
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$4Frame frame = new $annot_func$4Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Returns a new map containing just the tainted annotation key set to true; $annot_func$6
     * nests it.
     */
    public static MapValue $annot_func$7(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$7Frame frame = ($annot_func$7Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // A new map per call, typed as a map of any, receives the single marker entry.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$7Frame frame = new $annot_func$7Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Nests $annot_func$7's tainted marker under "$returns$" in a fresh outer map.
     */
    public static MapValue $annot_func$6(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$6Frame frame = ($annot_func$6Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // Calling the leaf after recording state 1 lets a yielded strand resume at this
                // same call.
                result = $annot_func$7(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                // The stored marker is the exact map returned by the leaf; it is not copied here.
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$6Frame frame = new $annot_func$6Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Builds a tainted marker map with one true-valued entry, consumed by $annot_func$8.
     */
    public static MapValue $annot_func$9(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$9Frame frame = ($annot_func$9Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // Fresh map, single entry; no step here can yield.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                return result;
        }
        $annot_func$9Frame frame = new $annot_func$9Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Wraps $annot_func$9's tainted marker in an outer map under "$returns$".
     */
    public static MapValue $annot_func$8(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue result = null;
        String text = null;
        MapValue result1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$8Frame frame = ($annot_func$8Frame) __strand.frames[--__strand.resumeIndex];
            result1 = frame._0;
            map = frame._1;
            result = frame._3;
            text = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // The outer map exists before the nested call so the frame can carry it across a
                // yield.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                result = $annot_func$9(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                ;
                // "$returns$" receives the marker, and the outer map becomes the value returned.
                MapUtils.handleMapStore(map, "$returns$", result);
                result1 = map;

            case 2:
                label = 2;
                ;
            case 3:
                label = 3;
                ;
            case 4:
                label = 4;
                return result1;
        }
        $annot_func$8Frame frame = new $annot_func$8Frame();
        frame._0 = result1;
        frame._1 = map;
        frame._3 = result;
        frame._5 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result1;
    }

    /**
     * Returns a new map whose only entry is the tainted annotation key set to true; $annot_func$10
     * stores it under "$returns$".
     */
    public static MapValue $annot_func$11(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object obj = null;
        boolean flag = false;
        String text = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$11Frame frame = ($annot_func$11Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            obj = frame._3;
            flag = frame._4;
            text = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                int label = 0;
                // Each call builds its own map instance with the single tainted entry.
                MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                result = mapping;
            case 1:
                label = 1;
                ;
            case 2:
                label = 2;
                ;
            // The last known state returns the map; states 1 and 2 fall into it.
            case 3:
                label = 3;
                return result;
        }
        $annot_func$11Frame frame = new $annot_func$11Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = obj;
        frame._4 = flag;
        frame._6 = text;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }



    /**
     * Nests $annot_func$11's tainted marker under "$returns$" in a new outer map.
     */
    public static MapValue $annot_func$10(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$1=null;
        MapValue $ret$=null;
        String $map$2=null;
        MapValue $funcReturn$=null;
        int $sf$ = 0;
        // The popped frame restores the outer map, the marker and state, so a resume at state 1
        // reuses the same outer map.
        if ($strand$.resumeIndex > 0) { $annot_func$10Frame ret = ($annot_func$10Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$=ret._0; $map$1=ret._1; $ret$=ret._3; $map$2=ret._5; $sf$=ret.state; }
        switch ($sf$) {
             case 0:
                 
     { $sf$ = 0;
         $map$1 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // state becomes 1 before the call, so a yield inside $annot_func$11 resumes here.
            case 1: $sf$ = 1;$ret$ = natives.$annot_func$11($strand$);
            // On a yield, break leaves the switch to save the frame; otherwise the marker is
            // stored under "$returns$".
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$1, "$returns$", $ret$);
            $funcReturn$=$map$1;
            case 2:
            case 3:
            case 4:
        // States 2 to 4 share this return; only the default case falls through to save a frame.
        return $funcReturn$;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$10Frame ret3 = new $annot_func$10Frame(); ret3._0=$funcReturn$; ret3._1=$map$1; ret3._3=$ret$; ret3._5=$map$2; ret3.state=$sf$; $strand$.frames[$strand$.resumeIndex++]=ret3;
        return $funcReturn$;
    }

    /**
     * Builds a single-entry map with the tainted annotation key set to true, used by
     * $annot_func$12.
     */
    public static MapValue $annot_func$13(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$3=null;
        Object $ret$1=null;
        boolean $flag$1=false;
        String $map$4=null;
        MapValue $funcReturn$1=null;
        int $sf$1 = 0;
        // A restored frame brings back the state, and for states 1 to 3 also the earlier result.
        if ($strand$.resumeIndex > 0) { $annot_func$13Frame ret2 = ($annot_func$13Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$1=ret2._0; $map$3=ret2._1; $ret$1=ret2._3; $flag$1=ret2._4; $map$4=ret2._6; $sf$1=ret2.state; }
        switch ($sf$1) {
             case 0:
                 
     { $sf$1 = 0;
         MapValue $map$5$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // The autoboxed true is stored under the tainted annotation key.
         MapUtils.handleMapStore($map$5$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$1 = $map$5$1;
     }
            case 1:
            case 2:
            case 3:
                // Case 0 falls into case 1, whose break goes to the return after the switch;
                // states 1 to 3 also return the restored result.
                break;
            default:
            {
                // Only a state outside 0 to 3 reaches this default case, which pushes a frame and
                // returns the current result.
                $annot_func$13Frame ret1 = new $annot_func$13Frame(); ret1._0=$funcReturn$1; ret1._1=$map$3; ret1._3=$ret$1; ret1._4=$flag$1; ret1._6=$map$4; ret1.state=$sf$1; $strand$.frames[$strand$.resumeIndex++]=ret1;
                return $funcReturn$1;
            }
        }
        return $funcReturn$1;
    }

    /**
     * Places $annot_func$13's tainted marker under "$returns$" in a fresh outer map.
     */
    public static MapValue $annot_func$12(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$6=null;
        MapValue $ret$2=null;
        String $map$7=null;
        MapValue $funcReturn$2=null;
        int $sf$2 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$12Frame ret4 = ($annot_func$12Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$2=ret4._0; $map$6=ret4._1; $ret$2=ret4._3; $map$7=ret4._5; $sf$2=ret4.state; }
        switch ($sf$2) {
             case 0:
                 
     { $sf$2 = 0;
         // The outer map is made before the call so it can be saved if the nested call yields.
         $map$6 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            case 1: $sf$2 = 1;$ret$2 = natives.$annot_func$13($strand$);
            // After a successful call the marker is stored under "$returns$"; a yield instead
            // breaks to the frame-saving code.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$6, "$returns$", $ret$2);
            $funcReturn$2=$map$6;
            case 2:
            case 3:
            case 4:
        // Known later states return directly; the default case is the only path to saving a frame.
        return $funcReturn$2;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$12Frame ret6 = new $annot_func$12Frame(); ret6._0=$funcReturn$2; ret6._1=$map$6; ret6._3=$ret$2; ret6._5=$map$7; ret6.state=$sf$2; $strand$.frames[$strand$.resumeIndex++]=ret6;
        return $funcReturn$2;
    }

    /**
     * Creates a one-entry map marking the tainted annotation key as true, for $annot_func$14.
     */
    public static MapValue $annot_func$15(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$9=null;
        Object $ret$3=null;
        boolean $flag$3=false;
        String $map$10=null;
        MapValue $funcReturn$3=null;
        int $sf$3 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$15Frame ret5 = ($annot_func$15Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$3=ret5._0; $map$9=ret5._1; $ret$3=ret5._3; $flag$3=ret5._4; $map$10=ret5._6; $sf$3=ret5.state; }
        switch ($sf$3) {
             case 0:
                 
     { $sf$3 = 0;
         MapValue $map$11$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // No step in this method can yield; the map is complete once this store returns.
         MapUtils.handleMapStore($map$11$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$3 = $map$11$1;
     }
            case 1:
            case 2:
            case 3:
                // States 0 to 3 all end at the return after the switch.
                break;
            default:
            {
                $annot_func$15Frame ret7 = new $annot_func$15Frame(); ret7._0=$funcReturn$3; ret7._1=$map$9; ret7._3=$ret$3; ret7._4=$flag$3; ret7._6=$map$10; ret7.state=$sf$3; $strand$.frames[$strand$.resumeIndex++]=ret7;
                return $funcReturn$3;
            }
        }
        return $funcReturn$3;
    }

    /**
     * Nests $annot_func$15's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$14(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$12=null;
        MapValue $ret$4=null;
        String $map$13=null;
        MapValue $funcReturn$4=null;
        int $sf$4 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$14Frame ret8 = ($annot_func$14Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$4=ret8._0; $map$12=ret8._1; $ret$4=ret8._3; $map$13=ret8._5; $sf$4=ret8.state; }
        switch ($sf$4) {
             case 0:
                 
     { $sf$4 = 0;
         $map$12 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // state 1 is recorded first, so a yielded nested call resumes at this step with the
            // saved outer map.
            case 1: $sf$4 = 1;$ret$4 = natives.$annot_func$15($strand$);
            // The marker is stored only when the strand did not yield.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$12, "$returns$", $ret$4);
            $funcReturn$4=$map$12;
            case 2:
            case 3:
            case 4:
        return $funcReturn$4;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$14Frame ret9 = new $annot_func$14Frame(); ret9._0=$funcReturn$4; ret9._1=$map$12; ret9._3=$ret$4; ret9._5=$map$13; ret9.state=$sf$4; $strand$.frames[$strand$.resumeIndex++]=ret9;
        return $funcReturn$4;
    }

    /**
     * Returns a fresh map whose one entry is the tainted annotation key set to true;
     * $annot_func$16 uses it.
     */
    public static MapValue $annot_func$17(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$15=null;
        Object $ret$5=null;
        boolean $flag$5=false;
        String $map$16=null;
        MapValue $funcReturn$5=null;
        int $sf$5 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$17Frame ret10 = ($annot_func$17Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$5=ret10._0; $map$15=ret10._1; $ret$5=ret10._3; $flag$5=ret10._4; $map$16=ret10._6; $sf$5=ret10.state; }
        switch ($sf$5) {
             case 0:
                 
     { $sf$5 = 0;
         MapValue $map$17 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // A boxed true is written under the tainted key of the new map.
         MapUtils.handleMapStore($map$17,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$5 = $map$17;
     }
            case 1:
            case 2:
            case 3:
                // The break sends states 0 to 3 to the shared return below.
                break;
            default:
            {
                $annot_func$17Frame ret11 = new $annot_func$17Frame(); ret11._0=$funcReturn$5; ret11._1=$map$15; ret11._3=$ret$5; ret11._4=$flag$5; ret11._6=$map$16; ret11.state=$sf$5; $strand$.frames[$strand$.resumeIndex++]=ret11;
                return $funcReturn$5;
            }
        }
        return $funcReturn$5;
    }

    /**
     * Wraps $annot_func$17's tainted marker under "$returns$" in a new outer map.
     */
    public static MapValue $annot_func$16(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$18=null;
        MapValue $ret$6=null;
        String $map$19=null;
        MapValue $funcReturn$6=null;
        int $sf$6 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$16Frame ret12 = ($annot_func$16Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$6=ret12._0; $map$18=ret12._1; $ret$6=ret12._3; $map$19=ret12._5; $sf$6=ret12.state; }
        switch ($sf$6) {
             case 0:
                 
     { $sf$6 = 0;
         $map$18 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // Calling the leaf after setting state 1 makes this the resume point after a yield.
            case 1: $sf$6 = 1;$ret$6 = natives.$annot_func$17($strand$);
            // The marker map goes under "$returns$" and the outer map becomes the result.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$18, "$returns$", $ret$6);
            $funcReturn$6=$map$18;
            case 2:
            case 3:
            case 4:
        return $funcReturn$6;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$16Frame ret13 = new $annot_func$16Frame(); ret13._0=$funcReturn$6; ret13._1=$map$18; ret13._3=$ret$6; ret13._5=$map$19; ret13.state=$sf$6; $strand$.frames[$strand$.resumeIndex++]=ret13;
        return $funcReturn$6;
    }

    /**
     * Builds a map with one entry, the untainted annotation key set to true; $annot_func$19 stores
     * it under the mediaType parameter key.
     */
    public static MapValue $annot_func$18(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$21=null;
        Object $ret$7=null;
        boolean $flag$7=false;
        String $map$22=null;
        MapValue $funcReturn$7=null;
        int $sf$7 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$18Frame ret15 = ($annot_func$18Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$7=ret15._0; $map$21=ret15._1; $ret$7=ret15._3; $flag$7=ret15._4; $map$22=ret15._6; $sf$7=ret15.state; }
        switch ($sf$7) {
             case 0:
                 
     { $sf$7 = 0;
         MapValue $map$23$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // Unlike the tainted markers elsewhere, this entry uses the untainted annotation key.
         MapUtils.handleMapStore($map$23$1,
                                             "ballerina/lang.annotations:untainted",
                                             true);
         $funcReturn$7 = $map$23$1;
     }
            case 1:
            case 2:
            case 3:
                // States 0 to 3 reach the return after the switch; other states push a frame.
                break;
            default:
            {
                $annot_func$18Frame ret14 = new $annot_func$18Frame(); ret14._0=$funcReturn$7; ret14._1=$map$21; ret14._3=$ret$7; ret14._4=$flag$7; ret14._6=$map$22; ret14.state=$sf$7; $strand$.frames[$strand$.resumeIndex++]=ret14;
                return $funcReturn$7;
            }
        }
        return $funcReturn$7;
    }

    /**
     * Builds an annotation map whose "$param$.mediaType" entry is the untainted marker from
     * $annot_func$18.
     */
    public static MapValue $annot_func$19(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$24=null;
        MapValue $ret$8=null;
        String $map$25=null;
        MapValue $funcReturn$8=null;
        int $sf$8 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$19Frame ret16 = ($annot_func$19Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$8=ret16._0; $map$24=ret16._1; $ret$8=ret16._3; $map$25=ret16._5; $sf$8=ret16.state; }
        switch ($sf$8) {
             case 0:
                 
     { $sf$8 = 0;
         $map$24 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // The nested call follows state 1, so a yield resumes here with the restored outer
            // map.
            case 1: $sf$8 = 1;$ret$8 = natives.$annot_func$18($strand$);
            // The marker is keyed by the parameter name, not by "$returns$".
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$24, "$param$.mediaType", $ret$8);
            $funcReturn$8=$map$24;
            case 2:
            case 3:
            case 4:
        // States 2 to 4 return; default saves a frame.
        return $funcReturn$8;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$19Frame ret17 = new $annot_func$19Frame(); ret17._0=$funcReturn$8; ret17._1=$map$24; ret17._3=$ret$8; ret17._5=$map$25; ret17.state=$sf$8; $strand$.frames[$strand$.resumeIndex++]=ret17;
        return $funcReturn$8;
    }

    /**
     * Returns a single-entry tainted marker map for $annot_func$20.
     */
    public static MapValue $annot_func$21(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$27=null;
        Object $ret$9=null;
        boolean $flag$9=false;
        String $map$28=null;
        MapValue $funcReturn$9=null;
        int $sf$9 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$21Frame ret18 = ($annot_func$21Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$9=ret18._0; $map$27=ret18._1; $ret$9=ret18._3; $flag$9=ret18._4; $map$28=ret18._6; $sf$9=ret18.state; }
        switch ($sf$9) {
             case 0:
                 
     { $sf$9 = 0;
         MapValue $map$29$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // The new map receives the tainted key with value true; nothing else is added.
         MapUtils.handleMapStore($map$29$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$9 = $map$29$1;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$21Frame ret19 = new $annot_func$21Frame(); ret19._0=$funcReturn$9; ret19._1=$map$27; ret19._3=$ret$9; ret19._4=$flag$9; ret19._6=$map$28; ret19.state=$sf$9; $strand$.frames[$strand$.resumeIndex++]=ret19;
                return $funcReturn$9;
            }
        }
        return $funcReturn$9;
    }

    /**
     * Nests $annot_func$21's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$20(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$30=null;
        MapValue $ret$10=null;
        String $map$31=null;
        MapValue $funcReturn$10=null;
        int $sf$10 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$20Frame ret20 = ($annot_func$20Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$10=ret20._0; $map$30=ret20._1; $ret$10=ret20._3; $map$31=ret20._5; $sf$10=ret20.state; }
        switch ($sf$10) {
             case 0:
                 
     { $sf$10 = 0;
         $map$30 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // Setting state 1 before calling the leaf makes a yield resume at this call.
            case 1: $sf$10 = 1;$ret$10 = natives.$annot_func$21($strand$);
            // Skipped on a yield; otherwise the marker is stored and the outer map is returned.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$30, "$returns$", $ret$10);
            $funcReturn$10=$map$30;
            case 2:
            case 3:
            case 4:
        return $funcReturn$10;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$20Frame ret21 = new $annot_func$20Frame(); ret21._0=$funcReturn$10; ret21._1=$map$30; ret21._3=$ret$10; ret21._5=$map$31; ret21.state=$sf$10; $strand$.frames[$strand$.resumeIndex++]=ret21;
        return $funcReturn$10;
    }

    /**
     * Builds a one-entry map with the untainted annotation key set to true; $annot_func$23 keys it
     * by the contentId parameter.
     */
    public static MapValue $annot_func$22(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$33=null;
        Object $ret$11=null;
        boolean $flag$11=false;
        String $map$34=null;
        MapValue $funcReturn$11=null;
        int $sf$11 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$22Frame ret23 = ($annot_func$22Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$11=ret23._0; $map$33=ret23._1; $ret$11=ret23._3; $flag$11=ret23._4; $map$34=ret23._6; $sf$11=ret23.state; }
        switch ($sf$11) {
             case 0:
                 
     { $sf$11 = 0;
         MapValue $map$35$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // The untainted key with value true is the only entry.
         MapUtils.handleMapStore($map$35$1,
                                             "ballerina/lang.annotations:untainted",
                                             true);
         $funcReturn$11 = $map$35$1;
     }
            case 1:
            case 2:
            case 3:
                // All four known states finish at the return after the switch.
                break;
            default:
            {
                $annot_func$22Frame ret22 = new $annot_func$22Frame(); ret22._0=$funcReturn$11; ret22._1=$map$33; ret22._3=$ret$11; ret22._4=$flag$11; ret22._6=$map$34; ret22.state=$sf$11; $strand$.frames[$strand$.resumeIndex++]=ret22;
                return $funcReturn$11;
            }
        }
        return $funcReturn$11;
    }

    /**
     * Builds an annotation map whose "$param$.contentId" entry is the untainted marker from
     * $annot_func$22.
     */
    public static MapValue $annot_func$23(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$36=null;
        MapValue $ret$12=null;
        String $map$37=null;
        MapValue $funcReturn$12=null;
        int $sf$12 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$23Frame ret24 = ($annot_func$23Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$12=ret24._0; $map$36=ret24._1; $ret$12=ret24._3; $map$37=ret24._5; $sf$12=ret24.state; }
        switch ($sf$12) {
             case 0:
                 
     { $sf$12 = 0;
         $map$36 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // A yield in the nested call saves state 1, so the resume calls $annot_func$22 again.
            case 1: $sf$12 = 1;$ret$12 = natives.$annot_func$22($strand$);
            // Keyed by the contentId parameter name; the outer map becomes the result.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$36, "$param$.contentId", $ret$12);
            $funcReturn$12=$map$36;
            case 2:
            case 3:
            case 4:
        return $funcReturn$12;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$23Frame ret25 = new $annot_func$23Frame(); ret25._0=$funcReturn$12; ret25._1=$map$36; ret25._3=$ret$12; ret25._5=$map$37; ret25.state=$sf$12; $strand$.frames[$strand$.resumeIndex++]=ret25;
        return $funcReturn$12;
    }

    /**
     * Produces a tainted marker map with a single true-valued entry, used by $annot_func$24.
     */
    public static MapValue $annot_func$25(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$39=null;
        Object $ret$13=null;
        boolean $flag$13=false;
        String $map$40=null;
        MapValue $funcReturn$13=null;
        int $sf$13 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$25Frame ret26 = ($annot_func$25Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$13=ret26._0; $map$39=ret26._1; $ret$13=ret26._3; $flag$13=ret26._4; $map$40=ret26._6; $sf$13=ret26.state; }
        switch ($sf$13) {
             case 0:
                 
     { $sf$13 = 0;
         MapValue $map$41$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // Single entry under the tainted key; the method has no yield point.
         MapUtils.handleMapStore($map$41$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$13 = $map$41$1;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$25Frame ret27 = new $annot_func$25Frame(); ret27._0=$funcReturn$13; ret27._1=$map$39; ret27._3=$ret$13; ret27._4=$flag$13; ret27._6=$map$40; ret27.state=$sf$13; $strand$.frames[$strand$.resumeIndex++]=ret27;
                return $funcReturn$13;
            }
        }
        return $funcReturn$13;
    }

    /**
     * Nests $annot_func$25's tainted marker under "$returns$" in a new outer map.
     */
    public static MapValue $annot_func$24(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        // resume from a saved frame after a yield
        if (__strand.resumeIndex > 0) {
            // Popping the frame restores the outer map in _1 and the marker in _3, so a resume at
            // state 1 finishes the same map.
            $annot_func$24Frame $frame = ($annot_func$24Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    // The outer map is created in case 0 only; a resume at state 1 skips this and
                    // reuses the restored one.
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // state is 1 during the nested call, so a yield inside it resumes here.
                cause = $annot_func$25(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The marker goes under "$returns$" and the outer map becomes the value that case
                // 2 returns.
                MapUtils.handleMapStore($const$0$frame0, "$returns$", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            // States 3 and 4 return the restored result without rebuilding anything.
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$24Frame $frame = new $annot_func$24Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Builds a single-entry map with the untainted annotation key set to true; $annot_func$27
     * stores it under contentLength.
     */
    public static MapValue $annot_func$26(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$26Frame $frame = ($annot_func$26Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    // A new map receives the untainted key with the boxed value true.
                    MapValue $mapping$var$56 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    MapUtils.handleMapStore($mapping$var$56, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$56;
                }
            // Case 0 falls into case 1, whose break leads to the return after the switch.
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            // Only a state outside 0 to 3 pushes a frame here.
            default:
                {
                    $annot_func$26Frame $frame = new $annot_func$26Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds an annotation map whose "$param$.contentLength" entry is the untainted marker from
     * $annot_func$26.
     */
    public static MapValue $annot_func$27(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$27Frame $frame = ($annot_func$27Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    // Created in case 0, so a resumed call keeps the outer map from its frame.
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // Recording state 1 first means a yield inside $annot_func$26 resumes at this
                // call.
                cause = $annot_func$26(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Stored under the contentLength parameter key; the outer map is then returned by
                // case 2.
                MapUtils.handleMapStore($const$0$frame0, "$param$.contentLength", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$27Frame $frame = new $annot_func$27Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Nests the tainted marker from $annot_func$29 under "$returns$".
     */
    public static MapValue $annot_func$28(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$28Frame $frame = ($annot_func$28Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    // The outer map is made before the nested call so the frame can carry it
                    // across a yield.
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // The nested call is made with state 1 recorded, so it is re-entered after a
                // yield.
                cause = $annot_func$29(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The marker is stored under "$returns$" and the map becomes the result.
                MapUtils.handleMapStore($const$0$frame0, "$returns$", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$28Frame $frame = new $annot_func$28Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a fresh map whose only entry sets the tainted annotation key to true; $annot_func$28
     * uses it.
     */
    public static MapValue $annot_func$29(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$29Frame $frame = ($annot_func$29Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$58 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // A boxed true is stored under the tainted key.
                    MapUtils.handleMapStore($mapping$var$58, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$58;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            // State 3, like states 1 and 2, reaches the return after the switch.
            case 3:
                break;
            default:
                {
                    $annot_func$29Frame $frame = new $annot_func$29Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds a single-entry map with the untainted annotation key set to true; $annot_func$31 keys
     * it by entityBody.
     */
    public static MapValue $annot_func$30(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$30Frame $frame = ($annot_func$30Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$60 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The untainted key is the only entry written.
                    MapUtils.handleMapStore($mapping$var$60, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$60;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            // The default case, reached only by a restored state outside 0 to 3, saves a frame and
            // returns.
            default:
                {
                    $annot_func$30Frame $frame = new $annot_func$30Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds an annotation map whose "$param$.entityBody" entry is the untainted marker from
     * $annot_func$30.
     */
    public static MapValue $annot_func$31(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$31Frame $frame = ($annot_func$31Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    // Case 0 alone builds the outer map; resumes start at case 1 with the saved
                    // instance.
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // A yield during this call saves state 1 and the outer map for the retry.
                cause = $annot_func$30(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Keyed by the entityBody parameter; the filled map is then returned.
                MapUtils.handleMapStore($const$0$frame0, "$param$.entityBody", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$31Frame $frame = new $annot_func$31Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a one-entry map with the untainted annotation key set to true, for $annot_func$33.
     */
    public static MapValue $annot_func$32(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$32Frame $frame = ($annot_func$32Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$62 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // A fresh map gets the untainted key with value true.
                    MapUtils.handleMapStore($mapping$var$62, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$62;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            // Only an unexpected restored state reaches this frame push.
            default:
                {
                    $annot_func$32Frame $frame = new $annot_func$32Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds an annotation map whose "$param$.filePath" entry is the untainted marker from
     * $annot_func$32.
     */
    public static MapValue $annot_func$33(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$33Frame $frame = ($annot_func$33Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    // The empty outer map is created before the call so it can go into the frame
                    // on a yield.
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // state 1 is recorded before calling $annot_func$32, making this the resume point.
                cause = $annot_func$32(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Stored under the filePath parameter key, then returned.
                MapUtils.handleMapStore($const$0$frame0, "$param$.filePath", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$33Frame $frame = new $annot_func$33Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Builds an untainted marker map with one true-valued entry; $annot_func$35 stores it under
     * jsonContent.
     */
    public static MapValue $annot_func$34(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$34Frame $frame = ($annot_func$34Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$64 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Single entry: the untainted annotation key with value true.
                    MapUtils.handleMapStore($mapping$var$64, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$64;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            // Only a state outside 0 to 3 leads to a new frame.
            default:
                {
                    $annot_func$34Frame $frame = new $annot_func$34Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Builds an annotation map with two untainted markers: $annot_func$34's under
     * "$param$.jsonContent" and $annot_func$36's under "$param$.contentType". Each nested call has
     * its own state, 1 or 2.
     */
    public static MapValue $annot_func$35(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue cause2 = null;

        String $param$2 = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$35Frame $frame = ($annot_func$35Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            cause2 = $frame._6;
            $param$2 = $frame._8;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // A yield here saves state 1, and the resume calls $annot_func$34 again on the
                // same outer map.
                cause = $annot_func$34(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The key is kept in a local, which the frame saves in field _5.
                $param$ = "$param$.jsonContent";
                MapUtils.handleMapStore($const$0$frame0, $param$, cause);
            case 2:
                // Moving to state 2 before the second call means a resume after a yield here skips
                // the first call. Because the frame keeps the same outer map object, the
                // jsonContent entry is already present and only contentType is added.
                state = 2;
                cause2 = $annot_func$36(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Only after both markers are stored does the outer map become the result.
                MapUtils.handleMapStore($const$0$frame0, "$param$.contentType", cause2);
                $retval = $const$0$frame0;
            case 3:
                {
                    // States 3 to 5 return the saved result; other states fall to the frame-saving
                    // code.
                    int $index = 3;
                    int $next = 5;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    int $next = 5;
                    return $retval;
                }
            case 5:
                {
                    int $index = 5;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$35Frame $frame = new $annot_func$35Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame._6 = cause2;
        $frame._8 = $param$2;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Returns a single-entry map with the untainted annotation key set to true; $annot_func$35
     * stores it under contentType.
     */
    public static MapValue $annot_func$36(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$36Frame $frame = ($annot_func$36Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$65 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The new map holds only the untainted key with value true.
                    MapUtils.handleMapStore($mapping$var$65, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$65;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            // Unexpected restored states push a frame and return the current result.
            default:
                {
                    $annot_func$36Frame $frame = new $annot_func$36Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }

    /**
     * Nests $annot_func$38's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$37(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        MapValue cause = null;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$37Frame $frame = ($annot_func$37Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            $param$ = $frame._5;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    // Built before the call so a yield can save it in frame field _1.
                    $const$0$frame0 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                }
            case 1:
                state = 1;
                // The nested call is made under state 1, so it is repeated after a yield.
                cause = $annot_func$38(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The marker is stored under "$returns$", and case 2 then returns the map.
                MapUtils.handleMapStore($const$0$frame0, "$returns$", cause);
                $retval = $const$0$frame0;
            case 2:
                {
                    int $index = 2;
                    int $next = 4;
                    return $retval;
                }
            case 3:
                {
                    int $index = 3;
                    int $next = 4;
                    return $retval;
                }
            case 4:
                {
                    int $index = 4;
                    return $retval;
                }
            default:
                break;
        }

        $annot_func$37Frame $frame = new $annot_func$37Frame();
        $frame._0 = $retval;
        $frame._1 = $const$0$frame0;
        $frame._3 = cause;
        $frame._5 = $param$;
        $frame.state = state;
        __strand.frames[__strand.resumeIndex++] = $frame;
        return $retval;
    }

    /**
     * Creates a tainted marker map with a single true-valued entry, used by $annot_func$37.
     */
    public static MapValue $annot_func$38(Strand __strand)
    {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        MapValue $const$0$frame0 = null;

        Object cause = null;

        boolean flag = false;

        String $param$ = null;

        MapValue $retval = null;

        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$38Frame $frame = ($annot_func$38Frame) __strand.frames[--__strand.resumeIndex];
            $retval = $frame._0;
            $const$0$frame0 = $frame._1;
            cause = $frame._3;
            flag = $frame._4;
            $param$ = $frame._6;
            state = $frame.state;
        }

        switch (state) {
            case 0:
                {
                    int $index = 0;
                    MapValue $mapping$var$67 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Only the tainted key is written into the new map.
                    MapUtils.handleMapStore($mapping$var$67, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    $retval = $mapping$var$67;
                }
            case 1:
                {
                    int $index = 1;
                    break;
                }
            case 2:
                {
                    int $index = 2;
                    break;
                }
            case 3:
                break;
            // A state outside 0 to 3 is the only way into this frame push.
            default:
                {
                    $annot_func$38Frame $frame = new $annot_func$38Frame();
                    $frame._0 = $retval;
                    $frame._1 = $const$0$frame0;
                    $frame._3 = cause;
                    $frame._4 = flag;
                    $frame._6 = $param$;
                    $frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = $frame;
                    return $retval;
                }
        }

        int $index = 3;
        return $retval;
    }


    /**
     * Builds a single-entry map with the untainted annotation key set to true; $annot_func$40
     * stores it under xmlContent.
     */
    public static MapValue $annot_func$39(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$39Frame frame = ($annot_func$39Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The untainted key receives a boxed true.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            // Case 0 falls into case 1, whose break reaches the return after the switch.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state outside 0 to 3 saves a frame here.
            default:
                {
                    $annot_func$39Frame frame = new $annot_func$39Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Returns another untainted marker map; $annot_func$40 stores it under contentType.
     */
    public static MapValue $annot_func$41(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$41Frame frame = ($annot_func$41Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Single entry, the untainted key set to true; nothing in this method can
                    // yield.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$41Frame frame = new $annot_func$41Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map with two untainted markers: $annot_func$39's under
     * "$param$.xmlContent" and $annot_func$41's under "$param$.contentType".
     */
    public static MapValue $annot_func$40(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue xmlContent = null;
        String key = null;
        MapValue contentType = null;
        String key2 = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$40Frame frame = ($annot_func$40Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            xmlContent = frame._3;
            key = frame._5;
            contentType = frame._6;
            key2 = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The outer map is created once, in case 0, and carried through the frame across
                // either nested call.
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // Recording state 1 first means a yield inside $annot_func$39 resumes at this
                // call.
                xmlContent = $annot_func$39(strand);
                if (strand.isYielded()) {
                    break;
                }
                key = "$param$.xmlContent";
                MapUtils.handleMapStore(map, key, xmlContent);
            case 2:
                // state 2 marks the second call, so a resume after a yield here keeps the
                // xmlContent entry already in the restored map.
                state = 2;
                contentType = $annot_func$41(strand);
                if (strand.isYielded()) {
                    break;
                }
                // After both stores the map becomes the result, which cases 3 to 5 return.
                MapUtils.handleMapStore(map, "$param$.contentType", contentType);
                result = map;
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // Suspended: save locals so the call can resume later
        $annot_func$40Frame frame = new $annot_func$40Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = xmlContent;
        frame._5 = key;
        frame._6 = contentType;
        frame._8 = key2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Produces a tainted marker map with one true-valued entry, for $annot_func$42.
     */
    public static MapValue $annot_func$43(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$43Frame frame = ($annot_func$43Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The tainted key with a boxed true is the map's only entry.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$43Frame frame = new $annot_func$43Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Nests $annot_func$43's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$42(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue returnsValue = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$42Frame frame = ($annot_func$42Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            returnsValue = frame._3;
            key = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield during this call saves state 1 with the outer map for the retry.
                returnsValue = $annot_func$43(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The marker goes under "$returns$" and the outer map is returned by case 2.
                MapUtils.handleMapStore(map, "$returns$", returnsValue);
                result = map;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$42Frame frame = new $annot_func$42Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = returnsValue;
        frame._5 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a one-entry untainted marker map; $annot_func$45 stores it under textContent.
     */
    public static MapValue $annot_func$44(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$44Frame frame = ($annot_func$44Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Only the untainted key, with value true, is stored.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$44Frame frame = new $annot_func$44Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Returns an untainted marker map that $annot_func$45 stores under contentType.
     */
    public static MapValue $annot_func$46(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$46Frame frame = ($annot_func$46Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The new map gets the single untainted entry.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$46Frame frame = new $annot_func$46Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map with two untainted markers: $annot_func$44's under
     * "$param$.textContent" and $annot_func$46's under "$param$.contentType".
     */
    public static MapValue $annot_func$45(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue textContent = null;
        String key = null;
        MapValue contentType = null;
        String key2 = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$45Frame frame = ($annot_func$45Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            textContent = frame._3;
            key = frame._5;
            contentType = frame._6;
            key2 = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // The first nested call runs under state 1 and is repeated after a yield.
                textContent = $annot_func$44(strand);
                if (strand.isYielded()) {
                    break;
                }
                key = "$param$.textContent";
                MapUtils.handleMapStore(map, key, textContent);
            case 2:
                // The second call runs under state 2, so a resume here does not redo the first
                // store.
                state = 2;
                contentType = $annot_func$46(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The contentType entry completes the map, which then becomes the result.
                MapUtils.handleMapStore(map, "$param$.contentType", contentType);
                result = map;
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        $annot_func$45Frame frame = new $annot_func$45Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = textContent;
        frame._5 = key;
        frame._6 = contentType;
        frame._8 = key2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates a tainted marker map with one true entry, for $annot_func$47.
     */
    public static MapValue $annot_func$48(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$48Frame frame = ($annot_func$48Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // A boxed true is stored under the tainted key.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$48Frame frame = new $annot_func$48Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Nests $annot_func$48's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$47(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue returnsValue = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$47Frame frame = ($annot_func$47Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            returnsValue = frame._3;
            key = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // state 1 is set before the call, making this the resume point after a yield.
                returnsValue = $annot_func$48(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The marker is stored and the outer map becomes the value that case 2 returns.
                MapUtils.handleMapStore(map, "$returns$", returnsValue);
                result = map;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$47Frame frame = new $annot_func$47Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = returnsValue;
        frame._5 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a single-entry untainted marker map; $annot_func$50 stores it under blobContent.
     */
    public static MapValue $annot_func$49(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$49Frame frame = ($annot_func$49Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The untainted key receives the value true.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$49Frame frame = new $annot_func$49Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Returns an untainted marker map that $annot_func$50 keys by contentType.
     */
    public static MapValue $annot_func$51(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object extra = null;
        boolean flag = false;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$51Frame frame = ($annot_func$51Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            extra = frame._3;
            flag = frame._4;
            key = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Single untainted entry; there is no yield point in this method.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted",
                            Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$51Frame frame = new $annot_func$51Frame();
                    frame._0 = result;
                    frame._1 = map;
                    frame._3 = extra;
                    frame._4 = flag;
                    frame._6 = key;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map with two untainted markers: $annot_func$49's under
     * "$param$.blobContent" and $annot_func$51's under "$param$.contentType".
     */
    public static MapValue $annot_func$50(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        MapValue blobContent = null;
        String key = null;
        MapValue contentType = null;
        String key2 = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$50Frame frame = ($annot_func$50Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            blobContent = frame._3;
            key = frame._5;
            contentType = frame._6;
            key2 = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                map = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // Under state 1 the first marker is fetched; a yield here saves the empty outer
                // map.
                blobContent = $annot_func$49(strand);
                if (strand.isYielded()) {
                    break;
                }
                key = "$param$.blobContent";
                MapUtils.handleMapStore(map, key, blobContent);
            case 2:
                // state 2 guards the second call, so a resume keeps the blobContent entry already
                // stored in the restored map.
                state = 2;
                contentType = $annot_func$51(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Both entries are in place before the map becomes the result.
                MapUtils.handleMapStore(map, "$param$.contentType", contentType);
                result = map;
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        $annot_func$50Frame frame = new $annot_func$50Frame();
        frame._0 = result;
        frame._1 = map;
        frame._3 = blobContent;
        frame._5 = key;
        frame._6 = contentType;
        frame._8 = key2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * Returns a fresh map with the tainted annotation key set to true; $annot_func$52 stores it
     * under "$returns$".
     */
    public static MapValue $annot_func$53(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        // A suspended call resumes from the frame it saved on the strand.
        if (strand.resumeIndex > 0) {
            $annot_func$53Frame frame = ($annot_func$53Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The value is a boxed true, stored under the tainted key.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                // States 0 to 3 return here; any other state goes to the default case, which
                // pushes a frame.
                return result;
                
            default:
                $annot_func$53Frame frames = new $annot_func$53Frame();
                    frames._0 = result;
                    frames._1 = map;
                    frames._3 = carried;
                    frames._4 = carriedFlag;
                    frames._6 = carriedName;
                    frames.state = state;
                    strand.frames[strand.resumeIndex++] = frames;
                    return result;
        }
    }

    /**
     * Nests $annot_func$53's tainted marker under "$returns$" in a new outer map.
     */
    public static MapValue $annot_func$52(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$52Frame frame_ = ($annot_func$52Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield inside the call saves state 1 and the outer map, so the resume repeats
                // only this call.
                marker = $annot_func$53(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // After the store, the map becomes the result returned by case 4.
                MapUtils.handleMapStore(annotations, "$returns$", marker);
                result = annotations;
            case 2:
                
            case 3:
                
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$52Frame frames_ =
                new $annot_func$52Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds a one-entry map with the untainted annotation key set to true; $annot_func$55 keys it
     * by contentType.
     */
    public static MapValue $annot_func$54(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$54Frame frame = ($annot_func$54Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Only the untainted entry is written.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                // States 0 to 3 return; the default case alone saves a frame.
                return result;
                
            default:
                $annot_func$54Frame frames = new $annot_func$54Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Builds an annotation map whose "$param$.contentType" entry is the untainted marker from
     * $annot_func$54.
     */
    public static MapValue $annot_func$55(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$55Frame frame_ = ($annot_func$55Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // state 1 is set before the nested call, so a yield resumes at this call.
                marker = $annot_func$54(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Keyed by the contentType parameter; the map then becomes the result.
                MapUtils.handleMapStore(annotations, "$param$.contentType", marker);
                result = annotations;
            case 2:
                
            case 3:
                
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$55Frame frames_ = new $annot_func$55Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Returns a tainted marker map with one true entry, for $annot_func$56.
     */
    public static MapValue $annot_func$57(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$57Frame frame = ($annot_func$57Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The tainted key receives a boxed true.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
            default:
                $annot_func$57Frame frames = new $annot_func$57Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Nests $annot_func$57's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$56(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$56Frame frame_ = ($annot_func$56Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield here saves state 1, and the resume calls $annot_func$57 again.
                marker = $annot_func$57(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Stored under "$returns$"; the outer map is then returned.
                MapUtils.handleMapStore(annotations, "$returns$", marker);
                result = annotations;
            case 2:
                
            case 3:
                
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$56Frame frames_ = new $annot_func$56Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds an untainted marker map with one entry; $annot_func$61 stores it under bodyParts.
     */
    public static MapValue $annot_func$60(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$60Frame frame = ($annot_func$60Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The untainted key is set to true in a fresh map.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$60Frame frames = new $annot_func$60Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Returns another untainted marker map; $annot_func$61 keys it by contentType.
     */
    public static MapValue $annot_func$62(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$62Frame frame = ($annot_func$62Frame)strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The new map's only entry is the untainted key set to true.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
                
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$62Frame frames = new $annot_func$62Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }
    
    /**
     * Nests the tainted marker from $annot_func$59 under "$returns$".
     */
    public static MapValue $annot_func$58(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue marker = null;
        String key = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$58Frame frame_ = 
                    ($annot_func$58Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            marker = frame_._3;
            key = frame_._5;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // Recording state 1 first makes a yield inside $annot_func$59 resume at this call.
                marker = $annot_func$59(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The marker is stored and the outer map is made the result.
                MapUtils.handleMapStore(annotations, "$returns$", marker);
                result = annotations;
            case 2:
                
            case 3:
                
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$58Frame frames_ = new $annot_func$58Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = marker;
        frames_._5 = key;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Creates a tainted marker map with one true entry, for $annot_func$58.
     */
    public static MapValue $annot_func$59(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$59Frame frame = ($annot_func$59Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // A boxed true is stored under the tainted key.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$59Frame frames = new $annot_func$59Frame();
                    frames._0 = result;
                    frames._1 = map;
                    frames._3 = carried;
                    frames._4 = carriedFlag;
                    frames._6 = carriedName;
                    frames.state = state;
                    strand.frames[strand.resumeIndex++] = frames;
                    return result;
        }
    }

    /**
     * Builds an annotation map with two untainted markers: $annot_func$60's under
     * "$param$.bodyParts" and $annot_func$62's under "$param$.contentType".
     */
    public static MapValue $annot_func$61(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue firstMarker = null;
        String key = null;
        MapValue secondMarker = null;
        String secondKey = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$61Frame frame_ =
                    ($annot_func$61Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            firstMarker = frame_._3;
            key = frame_._5;
            secondMarker = frame_._6;
            secondKey = frame_._8;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                
            case 1:
                state = 1;
                // The first nested call runs under state 1 with the outer map already created.
                firstMarker = $annot_func$60(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                key = "$param$.bodyParts";
                MapUtils.handleMapStore(annotations, key, firstMarker);
                
            case 2:
                // state 2 marks the second call; a resume after a yield here keeps the bodyParts
                // entry already in the restored map.
                state = 2;
                secondMarker = $annot_func$62(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // With both markers stored, the map becomes the result returned by the
                // fall-through cases.
                MapUtils.handleMapStore(annotations, "$param$.contentType", secondMarker);
                result = annotations;
                
            case 3:
                
            case 4:
                
            case 5:
                return result;
            default:
                break;
        }
        $annot_func$61Frame frames_ =
                new $annot_func$61Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = firstMarker;
        frames_._5 = key;
        frames_._6 = secondMarker;
        frames_._8 = secondKey;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }

    /**
     * Builds a single-entry untainted marker map; $annot_func$64 stores it under headerName.
     */
    public static MapValue $annot_func$63(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$63Frame frame = ($annot_func$63Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Only the untainted key, with value true, is written.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:untainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$63Frame frames = new $annot_func$63Frame();
                frames._0 = result;
                frames._1 = map;
                frames._3 = carried;
                frames._4 = carriedFlag;
                frames._6 = carriedName;
                frames.state = state;
                strand.frames[strand.resumeIndex++] = frames;
                return result;
        }
    }

    /**
     * Returns a tainted marker map that $annot_func$64 stores under "$returns$".
     */
    public static MapValue $annot_func$65(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue map = null;
        Object carried = null;
        boolean carriedFlag = false;
        String carriedName = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$65Frame frame = ($annot_func$65Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            map = frame._1;
            carried = frame._3;
            carriedFlag = frame._4;
            carriedName = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue annotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The tainted key receives a boxed true.
                    MapUtils.handleMapStore(annotation, "ballerina/lang.annotations:tainted", (Boolean)true);
                    result = annotation;
                }
            case 1:
            case 2:
            case 3:
                return result;
                
            default:
                $annot_func$65Frame frames = new $annot_func$65Frame();
                    frames._0 = result;
                    frames._1 = map;
                    frames._3 = carried;
                    frames._4 = carriedFlag;
                    frames._6 = carriedName;
                    frames.state = state;
                    strand.frames[strand.resumeIndex++] = frames;
                    return result;
        }
    }

    /**
     * Builds an annotation map with the untainted marker from $annot_func$63 under
     * "$param$.headerName" and the tainted marker from $annot_func$65 under "$returns$".
     */
    public static MapValue $annot_func$64(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue firstMarker = null;
        String key = null;
        MapValue secondMarker = null;
        String secondKey = null;
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$64Frame frame_ 
                    = ($annot_func$64Frame) __strand.frames[--__strand.resumeIndex];
            result = frame_._0;
            annotations = frame_._1;
            firstMarker = frame_._3;
            key = frame_._5;
            secondMarker = frame_._6;
            secondKey = frame_._8;
            state = frame_.state;
        }
        switch (state) {
            case 0:
                annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                
            case 1:
                state = 1;
                // Under state 1 the parameter marker is fetched; a yield saves the outer map for
                // the retry.
                firstMarker = $annot_func$63(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                key = "$param$.headerName";
                MapUtils.handleMapStore(annotations, key, firstMarker);
                
            case 2:
                // state 2 guards the "$returns$" marker call, so the headerName entry is not
                // recomputed on resume.
                state = 2;
                secondMarker = $annot_func$65(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The outer map is returned only after both entries are stored.
                MapUtils.handleMapStore(annotations, "$returns$", secondMarker);
                result = annotations;
                
            case 3:
                
            case 4:
                
            case 5:
                return result;
            default: 
                break;
        }
        $annot_func$64Frame frames_
                = new $annot_func$64Frame();
        frames_._0 = result;
        frames_._1 = annotations;
        frames_._3 = firstMarker;
        frames_._5 = key;
        frames_._6 = secondMarker;
        frames_._8 = secondKey;
        frames_.state = state;
        __strand.frames[__strand.resumeIndex++] = frames_;
        return result;
    }



    /**
     * Builds a single-entry untainted marker map; $annot_func$67 stores it under headerName.
     */
    public static MapValue $annot_func$66(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        // Restore the saved frame when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            $annot_func$66Frame frame = ($annot_func$66Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The new map's only entry is the untainted key set to true.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            // Case 0 falls into case 1, whose break reaches the return after the switch.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Save the frame so the strand can resume here later
                    $annot_func$66Frame frame = new $annot_func$66Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Returns a tainted marker map that $annot_func$67 stores under "$returns$".
     */
    public static MapValue $annot_func$68(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$68Frame frame = ($annot_func$68Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // A boxed true is stored under the tainted key.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$68Frame frame = new $annot_func$68Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map with the untainted marker from $annot_func$66 under
     * "$param$.headerName" and the tainted marker from $annot_func$68 under "$returns$".
     */
    public static MapValue $annot_func$67(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> newAnnotation4 = null;
        String newAnnotation5 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$67Frame frame = ($annot_func$67Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            newAnnotation4 = frame._6;
            newAnnotation5 = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield inside $annot_func$66 saves state 1 with the empty outer map.
                newAnnotation2 = $annot_func$66(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                newAnnotation3 = "$param$.headerName";
                MapUtils.handleMapStore(newAnnotation, newAnnotation3, newAnnotation2);
            case 2:
                // state 2 marks the second call; a resume here finds the headerName entry already
                // stored in the restored map.
                state = 2;
                newAnnotation4 = $annot_func$68(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The returns marker completes the map, which then becomes the result.
                MapUtils.handleMapStore(newAnnotation, "$returns$", newAnnotation4);
                result = newAnnotation;
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // The strand yielded: save the frame so it can resume here later
        $annot_func$67Frame frame = new $annot_func$67Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame._6 = newAnnotation4;
        frame._8 = newAnnotation5;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates a tainted marker map with a single true entry, for $annot_func$69.
     */
    public static MapValue $annot_func$70(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$70Frame frame = ($annot_func$70Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Only the tainted key is written.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:tainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$70Frame frame = new $annot_func$70Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Nests $annot_func$70's tainted marker under "$returns$".
     */
    public static MapValue $annot_func$69(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$69Frame frame = ($annot_func$69Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // The nested call runs under state 1 and is repeated after a yield.
                newAnnotation2 = $annot_func$70(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The marker is stored under "$returns$" and case 2 returns the map.
                MapUtils.handleMapStore(newAnnotation, "$returns$", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$69Frame frame = new $annot_func$69Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds an untainted marker map with one entry; $annot_func$72 keys it by headerName.
     */
    public static MapValue $annot_func$71(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$71Frame frame = ($annot_func$71Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The untainted key receives a boxed true.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$71Frame frame = new $annot_func$71Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map whose "$param$.headerName" entry is the untainted marker from
     * $annot_func$71.
     */
    public static MapValue $annot_func$72(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$72Frame frame = ($annot_func$72Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // state 1 is set before the call, so a yield resumes here with the saved outer
                // map.
                newAnnotation2 = $annot_func$71(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Keyed by the headerName parameter; the map then becomes the result.
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$72Frame frame = new $annot_func$72Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a one-entry untainted marker map, for $annot_func$74.
     */
    public static MapValue $annot_func$73(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$73Frame frame = ($annot_func$73Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The untainted key is set to true in a new map.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$73Frame frame = new $annot_func$73Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map whose "$param$.headerName" entry is the untainted marker from
     * $annot_func$73.
     */
    public static MapValue $annot_func$74(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$74Frame frame = ($annot_func$74Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // A yield during this call saves state 1, and the resume calls $annot_func$73
                // again.
                newAnnotation2 = $annot_func$73(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The marker is stored under the headerName parameter key and the map is returned.
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$74Frame frame = new $annot_func$74Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a single-entry untainted marker map; $annot_func$76 stores it under headerName.
     */
    public static MapValue $annot_func$75(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$75Frame frame = ($annot_func$75Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // Only the untainted key, with value true, is written.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$75Frame frame = new $annot_func$75Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map whose "$param$.headerName" entry is the untainted marker from
     * $annot_func$75.
     */
    public static MapValue $annot_func$76(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$76Frame frame = ($annot_func$76Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // The nested call runs under state 1, making it the resume point after a yield.
                newAnnotation2 = $annot_func$75(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Stored under the headerName parameter key; the outer map becomes the result.
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$76Frame frame = new $annot_func$76Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns an untainted marker map with one true entry, for $annot_func$78.
     */
    public static MapValue $annot_func$77(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        Object newAnnotation2 = null;
        boolean newAnnotation3 = false;
        String newAnnotation4 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$77Frame frame = ($annot_func$77Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._4;
            newAnnotation4 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    MapValue<String, Object> mapping = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                    // The new map holds only the untainted key set to true.
                    MapUtils.handleMapStore(mapping, "ballerina/lang.annotations:untainted", Boolean.valueOf(true));
                    result = mapping;
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    $annot_func$77Frame frame = new $annot_func$77Frame();
                    frame._0 = result;
                    frame._1 = newAnnotation;
                    frame._3 = newAnnotation2;
                    frame._4 = newAnnotation3;
                    frame._6 = newAnnotation4;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds an annotation map whose "$param$.headerName" entry is the untainted marker from
     * $annot_func$77.
     */
    public static MapValue $annot_func$78(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue<String, Object> newAnnotation = null;
        MapValue<String, Object> newAnnotation2 = null;
        String newAnnotation3 = null;
        MapValue<String, Object> result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$78Frame frame = ($annot_func$78Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            newAnnotation = frame._1;
            newAnnotation2 = frame._3;
            newAnnotation3 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                newAnnotation = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            case 1:
                state = 1;
                // state 1 is recorded before calling $annot_func$77, so a yield re-enters at this
                // call.
                newAnnotation2 = $annot_func$77(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Keyed by the headerName parameter; the map is then returned by case 2.
                MapUtils.handleMapStore(newAnnotation, "$param$.headerName", newAnnotation2);
                result = newAnnotation;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        $annot_func$78Frame frame = new $annot_func$78Frame();
        frame._0 = result;
        frame._1 = newAnnotation;
        frame._3 = newAnnotation2;
        frame._5 = newAnnotation3;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
