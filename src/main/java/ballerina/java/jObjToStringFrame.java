package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Holds locals across a yield; each field restores the local of the same name and type, and state
 * marks the resume point.
 */
public class jObjToStringFrame {
    public String $mapSubtype$string;
    public HandleValue string;
    public boolean cl$anon$res;
    public HandleValue handle;
    public String $mapSubtype$string$1;
    public Object $mapSubtypeBranch$Iterator$result353;
    public Object $mapSubtypeBranch$Iterator$result$1354;
    public boolean cl$anon$res$1;
    public boolean cl$anon$res$2;
    public String return$variable$;
    public int state;
}
