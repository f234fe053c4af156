/*
 * Holds one Object slot and an int state, both at Java defaults.
 */
package wso2.mg_PROD;

public class userInfoService__service_10_$__init$Frame
{

    // Object Types
    public Object _1;

    public int state;
}
