package wso2.mg_PROD;

/**
 * Saved locals of one suspended run of revokeService__service_7_$__init$: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class revokeService__service_7_$__init$Frame {
    public Object _1;
    /**
     * Resume point; only slot 1 is kept across a suspension.
     */
    public int state;
}
