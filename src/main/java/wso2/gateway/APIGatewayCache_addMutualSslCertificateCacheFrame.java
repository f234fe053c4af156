/*
 * Mutable holder with no methods: an int state plus six Objects, five Strings, one ErrorValue and
 * four booleans, with no MapValue. Every field is public and reassignable; a fresh instance holds
 * 0, false or null throughout.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;

public class APIGatewayCache_addMutualSslCertificateCacheFrame {
    public int state;
    public Object _4;
    public Object _17;
    public String _18;
    public String _19;
    public Object _20;
    public Object _8;
    public boolean _11;
    public String _14;
    public ErrorValue _15;
    public Object _10;
    public String _13;
    public String _2;
    public Object _1;
    public boolean _3;
    public boolean _syn0;
    public boolean _syn1;
}
