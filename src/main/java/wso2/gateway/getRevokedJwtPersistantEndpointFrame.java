/*
 * Public state plus nine String fields and one boolean, needing no imports; a fresh instance holds
 * 0, false and null strings until assigned.
 */
package wso2.gateway;

public class getRevokedJwtPersistantEndpointFrame {
    public int state;
    public String _0;
    public String _1;
    public String _2;
    public String _3;
    public String _4;
    public String _7;
    public boolean _8;
    public String _9;
    public String _10;
    public String _11;
}
