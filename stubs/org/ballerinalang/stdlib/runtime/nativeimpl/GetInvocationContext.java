// Stands in for ballerina/runtime's native org.ballerinalang.stdlib.runtime.nativeimpl.GetInvocationContext (no
// registry serves it).
package org.ballerinalang.stdlib.runtime.nativeimpl;

import java.util.UUID;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * runtime:getInvocationContext: the InvocationContext record of the running strand, made on first use with a
 * new UUID as id and an empty attributes map. It is kept in the strand's properties, which strands started from
 * it share, so one request's code sees one context.
 */
public final class GetInvocationContext {

    public static final String INVOCATION_CONTEXT_PROPERTY = "InvocationContext";

    private GetInvocationContext() {
    }

    public static Object getInvocationContext() {
        Strand strand = Scheduler.getStrand();
        if (strand == null) {
            throw new IllegalStateException("no strand runs on this thread");
        }
        synchronized (strand.getProperties()) {
            Object context = strand.getProperty(INVOCATION_CONTEXT_PROPERTY);
            if (context == null) {
                MapValue<String, Object> record = ValueCreator.getValueCreator("ballerina", "runtime", "")
                        .createRecordValue("InvocationContext");
                record.put("id", UUID.randomUUID().toString());
                record.put("attributes", new MapValueImpl<String, Object>(new BMapType(BTypes.typeAny)));
                strand.setProperty(INVOCATION_CONTEXT_PROPERTY, record);
                context = record;
            }
            return context;
        }
    }
}
