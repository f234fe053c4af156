/*
 * Holds a fixed lookup from short cluster aliases to full cluster ids, filled once when the class
 * loads and shared through one public static field. Entries are grouped by the second segment of
 * the id. Ids come in two shapes: four dash-separated parts, as for prod2, or five when an nN
 * segment is present, as for cct2.
 */
package com.dalvilio.tsg.discovery.model.util;

import java.util.HashMap;
import java.util.Map;

public class ClusterConfig {
    /**
     * Double-brace initialisation: an anonymous HashMap subclass whose instance initializer runs
     * the put calls, so the map is complete before first use. Iteration follows hashing, not the
     * order written here, and a repeated key would replace the earlier value. The map stays
     * mutable and one instance is shared by all callers.
     */
    public static final Map<String, String> CLUSTER_MAPPING = new HashMap<String, String>() {{
        /*-- azure --*/
        put("azure1","acme-azu-a-1");
        put("prod2","acme-cnj-a-1");
        put("nonprod6","acme-cnj-a-10");
        put("nonprod2","acme-cnj-a-2");
        put("platformdev2","acme-cnj-a-3");
        put("edge","acme-cnj-a-4");
        put("dev2","acme-cnj-a-5");
        put("prod4","acme-cnj-b-1");
        put("prod8","acme-cnj-b-100");
        put("prod10","acme-cnj-c-100");
        put("preprod2","acme-cnj-c-3");
        put("platformdev3","acme-cnj-c-4");
        put("platformdev4","acme-cnj-c-5");
        // Ids with an nN segment, from here through tsg4, have five parts, so a caller counting
        // dash-separated parts can tell them from the four-part ids above.
        put("cct2","acme-cnj-n0-a-1");
        put("cct4","acme-cnj-n0-b-1");
        put("ops2","acme-cnj-n1-a-1");
        put("iss2","acme-cnj-n10-a-1");
        put("cs2","acme-cnj-n11-a-1");
        put("mkts2","acme-cnj-n12-a-1");
        put("nonprod15","acme-cnj-n13-a-1");
        put("ced2","acme-cnj-n14-a-1");
        put("nonprod13","acme-cnj-n15-a-1");
        put("tys2","acme-cnj-n2-a-1");
        put("tss2","acme-cnj-n3-a-1");
        put("platformdev5","acme-cnj-n3-a-2");
        put("as2","acme-cnj-n4-a-1");
        put("im2","acme-cnj-n5-a-1");
        put("eda2","acme-cnj-n6-a-1");
        put("per2","acme-cnj-n7-a-1");
        put("nonprod11","acme-cnj-n8-a-1");
        put("tsg2","acme-cnj-n9-a-1");
        put("tsg4","acme-cnj-n9-b-1");
            /*-- qvs --*/
        // Dev
        put("dev3","acme-qvs-a-3");
            /*-- tpc --*/
        put("prod1","acme-tpc-a-1");
        put("nonprod5","acme-tpc-a-10");
        put("nonprod1","acme-tpc-a-2");
        put("platformdev1","acme-tpc-a-3");
        put("sandbox","acme-tpc-a-4");
        put("future1","acme-tpc-a-5");
        put("future2","acme-tpc-a-6");
        put("future3","acme-tpc-a-7");
        put("neteng1","acme-tpc-a-8");
        put("dev1","acme-tpc-a-9");
        put("prod3","acme-tpc-b-1");
        put("prod7","acme-tpc-b-100");
        put("nonprod3","acme-tpc-b-2");
        put("prod9","acme-tpc-c-100");
        put("preprod1","acme-tpc-c-3");
        put("cct1","acme-tpc-n0-a-1");
        put("cct3","acme-tpc-n0-b-1");
        put("ops1","acme-tpc-n1-a-1");
        put("iss1","acme-tpc-n10-a-1");
        put("cs1","acme-tpc-n11-a-1");
        put("nonprod12","acme-tpc-n15-a-1");
        put("mkts1","acme-tpc-n12-a-1");
        put("nonprod14","acme-tpc-n13-a-1");
        put("ced1","acme-tpc-n14-a-1");
        put("tys1","acme-tpc-n2-a-1");
        put("tss1","acme-tpc-n3-a-1");
        put("as1","acme-tpc-n4-a-1");
        put("im1","acme-tpc-n5-a-1");
        put("eda1","acme-tpc-n6-a-1");
        put("per1","acme-tpc-n7-a-1");
        put("nonprod10","acme-tpc-n8-a-1");
        put("tsg1","acme-tpc-n9-a-1");
        put("tsg3","acme-tpc-n9-b-1");
    }};
}
