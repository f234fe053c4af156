// Part of the stand-in for ballerina/io's natives (org.ballerinalang.stdlib.io, no registry serves it):
// ReadableCSVChannel.getTable.
package org.ballerinalang.stdlib.io.nativeimpl;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * ReadableCSVChannel.getTable: the runtime here has no table values, so this gives a GenericError saying so;
 * callers read the records one by one with getNext instead.
 */
public final class GetTable {

    private GetTable() {
    }

    public static Object getTable(ObjectValue csvChannel, TypedescValue recordType) {
        // Always an error here; ballerina/io returns the records as a table.
        return IOUtils.error(IOUtils.GENERIC_ERROR, "reading a CSV channel into a table of "
                + recordType.getDescribingType().getName() + " is not supported by this runtime");
    }
}
