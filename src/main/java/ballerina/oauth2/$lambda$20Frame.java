/*
 * Two public fields, an int state and a string; no methods.
 */
package ballerina.oauth2;

public class $lambda$20Frame {

    public int state;
    public String _0;
}
