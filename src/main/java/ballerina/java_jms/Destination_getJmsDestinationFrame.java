package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Holds getJmsDestination's single handle so the call can pick up again after a pause.
 */
public class Destination_getJmsDestinationFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
