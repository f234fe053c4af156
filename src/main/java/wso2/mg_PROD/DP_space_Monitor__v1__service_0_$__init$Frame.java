package wso2.mg_PROD;

/**
 * Saved locals of one suspended run of DP_space_Monitor__v1__service_0_$__init$: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class DP_space_Monitor__v1__service_0_$__init$Frame {
    public Object _1;
    /**
     * Step the restored run resumes at, kept with the saved locals.
     */
    public int state;
}
