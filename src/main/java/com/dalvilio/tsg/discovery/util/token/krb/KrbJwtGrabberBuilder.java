/*
 * Collects the keytab path, the krb5 config path and the principal, then validates them and
 * creates a KrbJwtGrabber.
 */
package com.dalvilio.tsg.discovery.util.token.krb;

public class KrbJwtGrabberBuilder {
    private String keytabLocation;
    private String krb5ConfigLocation;
    private String principal;

    public KrbJwtGrabber build() {
        KrbJwtGrabberConfig config = new KrbJwtGrabberConfig();
        config.setKeytabLocation(keytabLocation);
        config.setKrb5ConfigLocation(krb5ConfigLocation);
        config.setPrincipal(principal);
        // Validation throws KrbJwtException before the grabber exists, so the JVM-wide krb5
        // property is set only from checked values. No Configuration is set, so the grabber uses
        // its default login settings.
        config.validate();

        return new KrbJwtGrabber(config);
    }

    public KrbJwtGrabberBuilder withKeytabLocation(String keytabLocation) {
        this.keytabLocation = keytabLocation;
        return this;
    }

    public KrbJwtGrabberBuilder withKrb5ConfigLocation(String krb5ConfigLocation) {
        this.krb5ConfigLocation = krb5ConfigLocation;
        return this;
    }

    public KrbJwtGrabberBuilder withPrinipal(String principal) {
        this.principal = principal;
        return this;
    }

}
