/*
 * Mutable holder with no methods: an int state plus five Strings, five Objects, one ErrorValue,
 * one MapValue and three booleans. Every field is public and reassignable; a fresh instance holds
 * 0, false or null throughout.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class APIGatewayCache_addClaimMappingCacheFrame {
    public int state;
    public String _12;
    public String _13;
    public ErrorValue _14;
    public Object _16;
    public String _17;
    public String _18;
    public Object _19;
    public String _2;
    public Object _4;
    public Object _9;
    public boolean _10;
    public Object _1;
    public MapValue _3;
    public boolean _syn0;
    public boolean _syn1;
}
