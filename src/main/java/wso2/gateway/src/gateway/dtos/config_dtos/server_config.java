/*
 * Reads the server.serverHeaders setting and copies each table in it into a fresh serverHeaderDTO
 * record, returning the records in the order they are configured. If the setting is missing or is
 * not an array, the result is an empty array. The header count is logged at debug level in both
 * cases.
 */
package wso2.gateway.src.gateway.dtos.config_dtos;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;

import wso2.gateway.$value$serverHeaderDTO;
import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of server_config.bal: the server headers of the "server.serverHeaders" setting, a
 * list of tables {headerName, preserveHeader, overrideValue}, as serverHeaderDTO records.
 */
public class server_config {

    public static ArrayValue getserverHeaders(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The array starts empty and grows through append, so its final size equals the number of
        // configured entries.
        ArrayValue headers = new ArrayValueImpl(new BArrayType(___init.$type$serverHeaderDTO), -1L);
        Object configured = ballerina.config.config.getAsArray(strand, "server.serverHeaders", true);
        if (configured instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) configured;
            for (int i = 0; i < list.size(); i++) {
                // Each element is cast to a map; an element that is not a table throws a
                // ClassCastException here.
                MapValue entry = (MapValue) list.get(i);
                $value$serverHeaderDTO header = new $value$serverHeaderDTO<>(___init.$type$serverHeaderDTO);
                // $init runs before the copy, so keys present in the entry overwrite what init
                // set, and keys missing from the entry keep those values.
                $value$serverHeaderDTO.$init(strand, header);
                for (Object key : entry.keySet()) {
                    header.put(key, entry.get(key));
                }
                headers.append(header);
            }
        }
        utils.printDebug(strand, "ServerConfig", true, "Server headers: " + headers.size(), true);
        return headers;
    }
}
