/*
 * Holds just an int state and one string, both public and mutable.
 */
package ballerina.oauth2;

public class $lambda$21Frame {

    public int state;
    public String _0;
}
