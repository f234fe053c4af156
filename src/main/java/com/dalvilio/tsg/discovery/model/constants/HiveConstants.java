/*
 * Shared constants, including datacenter codes with derived variant names.
 */
package com.dalvilio.tsg.discovery.model.constants;

public class HiveConstants {

    public static final String SUPPORT_DL = "support-team@mail.example";

    public enum DC { CNJ, TPC, TN2;
        private String dcGF;
        private String dcBF;
        /**
         * Each constant derives its names from its lowercased name, e.g. CNJ gives "cnj-gf" and
         * "cnj-bf".
         */
        DC() {
            this.dcBF = this.toString() + "-bf";
            this.dcGF = this.toString() + "-gf";
        }
        public String dcGF() { return this.dcGF; }
        public String dcBF() { return this.dcBF; }
        @Override
        public String toString() { return name().toLowerCase(); }
    }
}
