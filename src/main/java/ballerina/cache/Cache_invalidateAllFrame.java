/*
 * Only two untyped slots, _1 and _3, and the int state.
 */
package ballerina.cache;

public class Cache_invalidateAllFrame {

    public Object _1;
    public Object _3;
    public int state;
}
