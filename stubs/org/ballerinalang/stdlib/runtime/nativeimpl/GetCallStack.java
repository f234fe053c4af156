// Stands in for ballerina/runtime's native org.ballerinalang.stdlib.runtime.nativeimpl.GetCallStack (no registry
// serves it).
package org.ballerinalang.stdlib.runtime.nativeimpl;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * runtime:getCallStack: a CallStackElement record for each frame of compiled code (classes of the
 * ballerina.* and wso2.* packages) on the current thread, innermost first.
 */
public final class GetCallStack {

    private GetCallStack() {
    }

    public static Object getCallStack() {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "runtime", "");
        MapValue<String, Object> sample = creator.createRecordValue("CallStackElement");
        ArrayValue stack = new ArrayValueImpl(new BArrayType(sample.getType(), -1));
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!(className.startsWith("ballerina.") || className.startsWith("wso2."))
                    || className.startsWith("ballerina.runtime.")) {
                continue;
            }
            MapValue<String, Object> frame = creator.createRecordValue("CallStackElement");
            frame.put("callableName", element.getMethodName());
            frame.put("moduleName", className.substring(0, className.lastIndexOf('.')).replace('.', '/'));
            frame.put("fileName", element.getFileName() == null ? "" : element.getFileName());
            frame.put("lineNumber", (long) element.getLineNumber());
            stack.append(frame);
        }
        return stack;
    }
}
