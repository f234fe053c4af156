/*
 * Mutable holder with no methods: an int state plus seven Strings, five Objects, one ErrorValue,
 * one MapValue and three booleans. Every field is public and reassignable; a fresh instance holds
 * 0, false or null throughout.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class APIGatewayCache_addToGatewayKeyValidationCacheFrame {
    public int state;
    public String _21;
    public String _17;
    public String _18;
    public String _20;
    public boolean _10;
    public String _12;
    public ErrorValue _14;
    public String _13;
    public Object _22;
    public Object _16;
    public String _2;
    public Object _1;
    public MapValue _3;
    public boolean _syn0;
    public boolean _syn1;
    public Object _4;
    public Object _9;
}
