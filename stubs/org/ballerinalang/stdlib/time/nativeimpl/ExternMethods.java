// Stands in for ballerina/time's natives (org.ballerinalang.stdlib.time.nativeimpl, no registry serves them); the
// work is done by java.time.
package org.ballerinalang.stdlib.time.nativeimpl;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * time:currentTime and time:nanoTime.
 */
public final class ExternMethods {

    private ExternMethods() {
    }

    /** A time:Time record of now: milliseconds since the epoch and the system time zone (offset in seconds). */
    public static MapValue<String, Object> currentTime() {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "time", "");
        MapValue<String, Object> zone = creator.createRecordValue("TimeZone");
        zone.put("id", now.getZone().getId());
        zone.put("offset", (long) now.getOffset().getTotalSeconds());
        MapValue<String, Object> time = creator.createRecordValue("Time");
        time.put("time", now.toInstant().toEpochMilli());
        time.put("zone", zone);
        return time;
    }

    public static long nanoTime() {
        return System.nanoTime();
    }
}
