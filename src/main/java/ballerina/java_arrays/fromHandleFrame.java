/*
 * Saved locals and resume state for fromHandle, in the same frame pattern as the other frames:
 * each local that must survive a yield gets a public field, and state records where to resume.
 * After the leading parameter fields, one group of locals from message through joined recurs many
 * times, with numeric suffixes up to $15. Each suffix is a separate copy, so changing one copy's
 * type must be matched wherever that copy is saved and restored.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class fromHandleFrame {
    /**
     * Typed Object, so the saved result can hold any value type.
     */
    public Object return$variable$;
    /**
     * handle, elementType and targetType are each followed by a boolean, the same pairing
     * castFrame uses for its parameters.
     */
    public HandleValue handle;
    public boolean cl$anon$res;
    public String elementType;
    public boolean cl$anon$res$1;
    public String targetType;
    public boolean cl$anon$res$2;
    /**
     * length and index are both long, so they hold the full 64-bit range without narrowing.
     */
    public long length;
    public ArrayValue array;
    public long index;
    public boolean inBounds;
    public boolean matches;
    /**
     * First copy of the recurring group; every later copy keeps the same field types in the same
     * order.
     */
    public String message;
    public boolean flag;
    public ArrayValue parts;
    public long partCount;
    /**
     * iterator and iteratorRef are separate ObjectValue fields in every copy, so each is saved and
     * restored on its own.
     */
    public ObjectValue iterator;
    /**
     * cursor, head and next are long in every copy of the group.
     */
    public long cursor;
    public long head;
    public long next;
    public ObjectValue iteratorRef;
    public Object item;
    public boolean done;
    public long size;
    public MapValue detail;
    public String joined;
    /**
     * element is followed by elementHandle, the same adjacency every typed value field below
     * shares with its own elementHandle copy.
     */
    public Object element;
    public HandleValue elementHandle;
    public HandleValue valueHandle;
    public boolean matches$1;
    public String typeName;
    public String message$1;
    public boolean flag$1;
    public ArrayValue parts$1;
    public long partCount$1;
    public ObjectValue iterator$1;
    public long cursor$1;
    public long head$1;
    public long next$1;
    public ObjectValue iteratorRef$1;
    public Object item$1;
    public boolean done$1;
    public long size$1;
    public MapValue detail$1;
    public String joined$1;
    public HandleValue elementHandle$1;
    public String message$2;
    public boolean flag$2;
    public ArrayValue parts$2;
    public long partCount$2;
    public ObjectValue iterator$2;
    public long cursor$2;
    public long head$2;
    public long next$2;
    public ObjectValue iteratorRef$2;
    public Object item$2;
    public boolean done$2;
    public long size$2;
    public MapValue detail$2;
    public String joined$2;
    /**
     * booleanValue sits directly before elementHandle$2, just as each floatValue, intValue and
     * byteValue field sits before the next elementHandle copy.
     */
    public boolean booleanValue;
    public HandleValue elementHandle$2;
    public String message$3;
    public boolean flag$3;
    public ArrayValue parts$3;
    public long partCount$3;
    public ObjectValue iterator$3;
    public long cursor$3;
    public long head$3;
    public long next$3;
    public ObjectValue iteratorRef$3;
    public Object item$3;
    public boolean done$3;
    public long size$3;
    public MapValue detail$3;
    public String joined$3;
    /**
     * floatValue fields are double, the Java type holding a 64-bit Ballerina float.
     */
    public double floatValue;
    public HandleValue elementHandle$3;
    public String message$4;
    public boolean flag$4;
    public ArrayValue parts$4;
    public long partCount$4;
    public ObjectValue iterator$4;
    public long cursor$4;
    public long head$4;
    public long next$4;
    public ObjectValue iteratorRef$4;
    public Object item$4;
    public boolean done$4;
    public long size$4;
    public MapValue detail$4;
    public String joined$4;
    public double floatValue$1;
    public HandleValue elementHandle$4;
    public boolean matches$2;
    public String typeName$1;
    public boolean matches$3;
    public boolean flag$5;
    public String typeName$2;
    public boolean matches$4;
    public String message$5;
    public ArrayValue parts$5;
    public long partCount$5;
    public ObjectValue iterator$5;
    public long cursor$5;
    public long head$5;
    public long next$5;
    public ObjectValue iteratorRef$5;
    public Object item$5;
    public boolean done$5;
    public long size$5;
    public MapValue detail$5;
    public String joined$5;
    /**
     * intValue fields are long, the Java type holding a 64-bit signed Ballerina int.
     */
    public long intValue;
    public HandleValue elementHandle$5;
    public boolean matches$5;
    public String typeName$3;
    public boolean matches$6;
    public String message$6;
    public ArrayValue parts$6;
    public long partCount$6;
    public ObjectValue iterator$6;
    public long cursor$6;
    public long head$6;
    public long next$6;
    public ObjectValue iteratorRef$6;
    public Object item$6;
    public boolean done$6;
    public long size$6;
    public MapValue detail$6;
    public String joined$6;
    public double floatValue$2;
    public HandleValue elementHandle$6;
    public boolean matches$7;
    public String typeName$4;
    public boolean matches$8;
    public boolean flag$6;
    public String typeName$5;
    public boolean matches$9;
    public String message$7;
    public ArrayValue parts$7;
    public long partCount$7;
    public ObjectValue iterator$7;
    public long cursor$7;
    public long head$7;
    public long next$7;
    public ObjectValue iteratorRef$7;
    public Object item$7;
    public boolean done$7;
    public long size$7;
    public MapValue detail$7;
    public String joined$7;
    /**
     * Declared int rather than Java byte, so the Ballerina byte range of 0 to 255 fits without
     * sign wrap. For example, 200 stays 200 here but would read as -56 in a Java byte.
     */
    public int byteValue;
    public HandleValue elementHandle$7;
    public boolean matches$10;
    public String typeName$6;
    public boolean matches$11;
    public String message$8;
    public ArrayValue parts$8;
    public long partCount$8;
    public ObjectValue iterator$8;
    public long cursor$8;
    public long head$8;
    public long next$8;
    public ObjectValue iteratorRef$8;
    public Object item$8;
    public boolean done$8;
    public long size$8;
    public MapValue detail$8;
    public String joined$8;
    public double floatValue$3;
    public HandleValue elementHandle$8;
    public boolean matches$12;
    public String typeName$7;
    public boolean matches$13;
    public String message$9;
    public ArrayValue parts$9;
    public long partCount$9;
    public ObjectValue iterator$9;
    public long cursor$9;
    public long head$9;
    public long next$9;
    public ObjectValue iteratorRef$9;
    public Object item$9;
    public boolean done$9;
    public long size$9;
    public MapValue detail$9;
    public String joined$9;
    public long intValue$1;
    public HandleValue elementHandle$9;
    public boolean matches$14;
    public String typeName$8;
    public boolean matches$15;
    public boolean flag$7;
    public String typeName$9;
    public boolean matches$16;
    public String message$10;
    public ArrayValue parts$10;
    public long partCount$10;
    public ObjectValue iterator$10;
    public long cursor$10;
    public long head$10;
    public long next$10;
    public ObjectValue iteratorRef$10;
    public Object item$10;
    public boolean done$10;
    public long size$10;
    public MapValue detail$10;
    public String joined$10;
    public long intValue$2;
    public HandleValue elementHandle$10;
    public boolean matches$17;
    public String typeName$10;
    public boolean matches$18;
    public String message$11;
    public ArrayValue parts$11;
    public long partCount$11;
    public ObjectValue iterator$11;
    public long cursor$11;
    public long head$11;
    public long next$11;
    public ObjectValue iteratorRef$11;
    public Object item$11;
    public boolean done$11;
    public long size$11;
    public MapValue detail$11;
    public String joined$11;
    public double floatValue$4;
    public HandleValue elementHandle$11;
    public boolean matches$19;
    public String typeName$11;
    public boolean matches$20;
    public boolean flag$8;
    public String typeName$12;
    public boolean matches$21;
    public String message$12;
    public ArrayValue parts$12;
    public long partCount$12;
    public ObjectValue iterator$12;
    public long cursor$12;
    public long head$12;
    public long next$12;
    public ObjectValue iteratorRef$12;
    public Object item$12;
    public boolean done$12;
    public long size$12;
    public MapValue detail$12;
    public String joined$12;
    public long intValue$3;
    public HandleValue elementHandle$12;
    public boolean matches$22;
    public String typeName$13;
    public boolean matches$23;
    public String message$13;
    public ArrayValue parts$13;
    public long partCount$13;
    public ObjectValue iterator$13;
    public long cursor$13;
    public long head$13;
    public long next$13;
    public ObjectValue iteratorRef$13;
    public Object item$13;
    public boolean done$13;
    public long size$13;
    public MapValue detail$13;
    public String joined$13;
    public double floatValue$5;
    public HandleValue elementHandle$13;
    public boolean matches$24;
    public String typeName$14;
    public boolean matches$25;
    public boolean flag$9;
    public String typeName$15;
    public boolean matches$26;
    public String message$14;
    public ArrayValue parts$14;
    public long partCount$14;
    public ObjectValue iterator$14;
    public long cursor$14;
    public long head$14;
    public long next$14;
    public ObjectValue iteratorRef$14;
    public Object item$14;
    public boolean done$14;
    public long size$14;
    public MapValue detail$14;
    public String joined$14;
    public long intValue$4;
    public HandleValue elementHandle$14;
    public boolean matches$27;
    public String typeName$16;
    public boolean matches$28;
    public String message$15;
    public ArrayValue parts$15;
    public long partCount$15;
    public ObjectValue iterator$15;
    public long cursor$15;
    public long head$15;
    public long next$15;
    public ObjectValue iteratorRef$15;
    public Object item$15;
    public boolean done$15;
    public long size$15;
    public MapValue detail$15;
    public String joined$15;
    public double floatValue$6;
    public HandleValue elementHandle$15;
    public String message$16;
    public MapValue detail$16;
    public MapValue errorDetail;
    /**
     * Typed Object rather than a specific error class, so any value can be saved here.
     */
    public Object error;
    /**
     * Resume point read back into the method's switch; the frame's other fields are only
     * meaningful alongside this value.
     */
    public int state;
}
