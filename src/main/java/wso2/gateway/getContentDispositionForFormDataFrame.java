/*
 * Holds three Ballerina ObjectValue slots, one Object, six Strings, one boolean and an int state,
 * each at its Java default when created.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class getContentDispositionForFormDataFrame {

    public ObjectValue object0;
    public ObjectValue object2;
    public ObjectValue object3;
    /**
     * The Object slot can hold any reference, so check its type before casting.
     */
    public Object value6;
    public String text1;
    public String text8;
    public String text10;
    public String text13;
    public String text14;
    public String text16;
    public boolean synFlag0;

    public int state;

    public getContentDispositionForFormDataFrame() {
    }
}
