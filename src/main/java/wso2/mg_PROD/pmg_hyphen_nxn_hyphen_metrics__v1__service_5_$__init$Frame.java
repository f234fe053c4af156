package wso2.mg_PROD;

/**
 * Saved locals of one suspended run of pmg_hyphen_nxn_hyphen_metrics__v1__service_5_$__init$: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class pmg_hyphen_nxn_hyphen_metrics__v1__service_5_$__init$Frame {
    public Object _1;
    /**
     * The case to resume at; _1 is the only local kept across a yield.
     */
    public int state;
}
