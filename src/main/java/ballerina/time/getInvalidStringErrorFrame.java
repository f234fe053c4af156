/*
 * Plain holder for the locals of getInvalidStringError: time_errors copies every field in when the
 * strand yields and back out on resume, with state giving the case to resume at.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class getInvalidStringErrorFrame {

    public ErrorValue cause;
    public ErrorValue error;

    // temporary state
    public String errorType;
	public MapValue details;
	public MapValue errorDetail;
	public String message;
	public Object messageObject;
	public String errorMessage;
	public String messageKey;
    public Object clonedDetail;

    public int state;
}
