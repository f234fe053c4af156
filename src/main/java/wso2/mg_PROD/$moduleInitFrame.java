package wso2.mg_PROD;

/**
 * Saved locals of one suspended run of $moduleInit: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    /**
     * Resume point of the saved run. An unset frame reads 0.
     */
    public int state;
}
