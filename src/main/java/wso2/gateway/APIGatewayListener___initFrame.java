/*
 * Holds the locals and resume position of the listener initialisation routine across a suspension.
 * Strings, flags and longs carry individual settings, maps and arrays carry grouped configuration,
 * and ObjectValue slots carry runtime objects. Every field is public and unchecked, so the code
 * that resumes the routine must put back exactly what it stored. Map, array and object fields hold
 * references, so later changes to those values show through the frame.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class APIGatewayListener___initFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public MapValue config;
    public boolean syntheticFlag0;
    /**
     * A long, so a port value is stored without narrowing to int.
     */
    public long port;
    public boolean syntheticFlag1;
    public String host;
    public MapValue optionsMap;
    public MapValue settingsMap;
    public String keyStore;
    public String trustStore;
    public String protocol;
    public String cipher;
    public Object settingsValue;
    public boolean settingsEnabled;
    public boolean secure;
    public ObjectValue settingsClient;
    public long settingsWait;
    public String settingsMode;
    public String settingsAlias;
    public Object settingsDetail;
    public Object sslOptions;
    public boolean hasSsl;
    public Object sslConfig;
    /**
     * trustConfig, like config, optionsMap, settingsMap and keyConfig, holds a Ballerina map value
     * and stays null until assigned.
     */
    public MapValue trustConfig;
    public ObjectValue trustManager;
    public boolean requireClientAuth;
    public String certificate;
    public MapValue keyConfig;
    public String keyPassword;
    public ObjectValue keyManager;
    public boolean hasKeyStore;
    public String ciphers;
    public String sessionTimeout;
    /**
     * maxBytes, idleTimeout, settingsWait, settingsRetry and settingsLimit are longs, so in a new
     * frame they start at 0 rather than null.
     */
    public long maxBytes;
    public Object sniConfig;
    public String sniHost;
    public String sniName;
    public String sniPath;
    public long idleTimeout;
    public String alpn;
    public boolean hasTrustStore;
    public String alpnProtocol;
    /**
     * error0, error1 and error2 are Strings, not ErrorValue, so they hold text rather than a
     * Ballerina error value.
     */
    public String error0;
    /**
     * settingsArray and clientCerts are the only ArrayValue fields here; both start null.
     */
    public ArrayValue settingsArray;
    public String keyStorePassword;
    public String settingsLevel;
    public String settingsStatus;
    public Object managerConfig;
    public boolean managerEnabled;
    public String clientAuth;
    public String settingsFormat;
    public Object settingsBody;
    public String settingsScope;
    public ArrayValue clientCerts;
    public String settingsDomain;
    public long settingsRetry;
    public String settingsUser;
    public String settingsRegion;
    public long settingsLimit;
    public Object settingsToken;
    public String settingsIssuer;
    public String settingsSubject;
    public Object settingsClaims;
    public String settingsHeader;
    public String settingsFooter;
    public String error1;
    public String settingsName;
    public String settingsPrefix;
    public String settingsSuffix;
    public String settingsRealm;
    public String settingsAudience;
    public String keyAlias;
    public String clientAuthMode;
    public String settingsPath;
    public String settingsHost;
    public String settingsLabel;
    public String settingsTag;
    public String error2;
    public Object settingsResult;
    public Object settingsEntry;
    public Object settingsOutcome;
    public boolean settingsSecured;
    public boolean settingsChecked;
}
