/*
 * Holds one Object slot and an int state, both at Java defaults.
 */
package wso2.mg_PROD;

public class tokenService__service_8_$__init$Frame
{

    // Object Types
    public Object _1;

    public int state;
}
