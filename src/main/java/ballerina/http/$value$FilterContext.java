/*
 * Models a filter context that carries a service reference, a service name, a resource name and an
 * attributes map. Fields are read and written by name through get and set, and methods are
 * dispatched by name through call. $__init$ writes defaults for serviceName, resourceName and
 * attributes, then runs __init through call, and __init overwrites serviceRef and both names with
 * its arguments. The three getters read through get. Every method that takes a Strand can suspend
 * and resume by saving its locals in a frame pushed onto the strand's frame stack.
 */
package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$FilterContext extends AbstractObjectValue implements ObjectValue{
    /**
     * Each field is paired with its own BLock, which is created along with the object.
     */
    public final BLock $lockserviceRef = new BLock();
    ObjectValue serviceRef;
    public final BLock $lockserviceName = new BLock();
    String serviceName;
    public final BLock $lockresourceName = new BLock();
    String resourceName;
    public final BLock $lockattributes = new BLock();
    /**
     * $__init$ gives this field an empty map of any; __init leaves it untouched.
     */
    MapValue attributes;
    
    /**
     * Returns serviceRef by reading it through get. State 0 does the read and falls into the
     * break, and only a state outside 0 to 3 reaches the frame-saving branch.
     */
    public ObjectValue getService(Strand __strand)
    {
        // Cancellation is checked on entry, so a cancelled strand throws before the field is read.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ObjectValue result = null;
        String $cond_lhs_1 = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            // Pops the most recent frame: resumeIndex is decremented before indexing, which
            // matches the post-increment push in the default branch.
            FilterContext_getServiceFrame frame = (FilterContext_getServiceFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $cond_lhs_1 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = (ObjectValue)get("serviceRef");
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the locals so the strand can resume here
                FilterContext_getServiceFrame _frame = new FilterContext_getServiceFrame();
                _frame._1 = result;
                _frame._4 = $cond_lhs_1;
                _frame.state = state;
                __strand.frames[__strand.resumeIndex++] = _frame;
                return result;
        }
        return result;
    }

    /**
     * Same resumable shape as getService. It returns serviceName as last stored through set:
     * either the "" default from $__init$ or the value __init wrote.
     */
    public String getServiceName(Strand __strand)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        String $cond_lhs_1 = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            FilterContext_getServiceNameFrame frame = (FilterContext_getServiceNameFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $cond_lhs_1 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = (String)get("serviceName");
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the locals so the strand can resume here
                FilterContext_getServiceNameFrame _frame = new FilterContext_getServiceNameFrame();
                _frame._1 = result;
                _frame._4 = $cond_lhs_1;
                _frame.state = state;
                __strand.frames[__strand.resumeIndex++] = _frame;
                return result;
        }
        return result;
    }

    /**
     * Mirrors getServiceName for the resourceName field.
     */
    public String getResourceName(Strand __strand)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        String result = null;
        String $cond_lhs_1 = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            FilterContext_getResourceNameFrame frame = (FilterContext_getResourceNameFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $cond_lhs_1 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = (String)get("resourceName");
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the locals so the strand can resume here
                FilterContext_getResourceNameFrame _frame = new FilterContext_getResourceNameFrame();
                _frame._1 = result;
                _frame._4 = $cond_lhs_1;
                _frame.state = state;
                __strand.frames[__strand.resumeIndex++] = _frame;
                return result;
        }
        return result;
    }

    /**
     * Initialises the object in two steps: case 0 writes the defaults, then case 1 invokes __init
     * through call with the constructor arguments. If the strand yields during that call, the
     * switch breaks to the frame-saving code with state 1. Resumption then re-enters case 1 and
     * invokes call again, without rewriting the defaults.
     */
    public Object $__init$(Strand __strand, ObjectValue serviceRef, boolean serviceRefPresent, String serviceName, boolean serviceNamePresent, String resourceName, boolean resourceNamePresent)
            {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        String $cond_lhs_1 = null;
        String val_17 = null;
        String $cond_lhs_4 = null;
        String val_26 = null;
        MapValue val_35 = null;
        String val_36 = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            FilterContext_$__init$Frame frame = (FilterContext_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            serviceRef = frame._2;
            serviceRefPresent = frame._syn0;
            serviceName = frame._3;
            serviceNamePresent = frame._syn1;
            resourceName = frame._4;
            resourceNamePresent = frame._syn2;
            $cond_lhs_1 = frame._5;
            val_17 = frame._7;
            $cond_lhs_4 = frame._8;
            val_26 = frame._10;
            val_35 = frame._11;
            val_36 = frame._15;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Field defaults
                $cond_lhs_1 = "";
                val_17 = "serviceName";
                set(val_17, $cond_lhs_1);
                $cond_lhs_4 = "";
                val_26 = "resourceName";
                set(val_26, $cond_lhs_4);
                // Each call builds a fresh map, so attributes is never shared between two
                // contexts.
                val_35 = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                val_36 = "attributes";
                set(val_36, val_35);
            case 1:
                // state is set before the call so that a yield saves 1 as the resume point.
                state = 1;
                Object[] args = new Object[6];
                args[0] = serviceRef;
                // Each presence flag is passed on as true, whatever flags this method received;
                // the received flags are only kept in the frame.
                args[1] = true;
                args[2] = serviceName;
                args[3] = true;
                args[4] = resourceName;
                args[5] = true;
                // Goes through call rather than calling __init directly; call returns null for
                // "__init", so result is null afterwards.
                result = this.call(__strand, "__init", args);
                // A yielded strand must not go on, so control leaves the switch to save the frame.
                if (__strand.isYielded()) {
                    break;
                }
            // States 2 to 4 just return result; state 1 falls into case 2 after a call that did
            // not yield.
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the strand can resume here
        FilterContext_$__init$Frame _frame = new FilterContext_$__init$Frame();
        _frame._1 = result;
        _frame._2 = serviceRef;
        _frame._syn0 = serviceRefPresent;
        _frame._3 = serviceName;
        _frame._syn1 = serviceNamePresent;
        _frame._4 = resourceName;
        _frame._syn2 = resourceNamePresent;
        _frame._5 = $cond_lhs_1;
        _frame._7 = val_17;
        _frame._8 = $cond_lhs_4;
        _frame._10 = val_26;
        _frame._11 = val_35;
        _frame._15 = val_36;
        _frame.state = state;
        __strand.frames[__strand.resumeIndex++] = _frame;
        return result;
    }

    /**
     * Stores the three arguments into their fields through set, so each write passes
     * checkFieldUpdate first. The presence flags are not consulted, and attributes keeps the map
     * $__init$ gave it.
     */
    public Object __init(Strand __strand, ObjectValue serviceRef, boolean serviceRefPresent, String serviceName, boolean serviceNamePresent, String resourceName, boolean resourceNamePresent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        String $cond_lhs_3 = null;
        String val_23 = null;
        String $cond_lhs_6 = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            FilterContext___initFrame frame = (FilterContext___initFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            serviceRef = frame._2;
            serviceRefPresent = frame._syn0;
            serviceName = frame._3;
            serviceNamePresent = frame._syn1;
            resourceName = frame._4;
            resourceNamePresent = frame._syn2;
            $cond_lhs_3 = frame._7;
            val_23 = frame._10;
            $cond_lhs_6 = frame._13;
            state = frame.state;
        }
        switch (state) {
            case 0:
                set("serviceRef", serviceRef);
                set("serviceName", serviceName);
                set("resourceName", resourceName);
                // Finishes with no value; state 0 then falls into case 1's break and the final
                // return.
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the locals so the strand can resume here
                FilterContext___initFrame _frame = new FilterContext___initFrame();
                _frame._1 = result;
                _frame._2 = serviceRef;
                _frame._syn0 = serviceRefPresent;
                _frame._3 = serviceName;
                _frame._syn1 = serviceNamePresent;
                _frame._4 = resourceName;
                _frame._syn2 = resourceNamePresent;
                _frame._7 = $cond_lhs_3;
                _frame._10 = val_23;
                _frame._13 = $cond_lhs_6;
                _frame.state = state;
                __strand.frames[__strand.resumeIndex++] = _frame;
                return result;
        }
        return result;
    }

    /**
     * Passes the object type to AbstractObjectValue; every field stays null until $__init$ or set
     * runs.
     */
    public $value$FilterContext(BObjectType type)
            {
        super(type);
        
    }

    @Override
    public Object call(Strand strand, String name, Object[] args)
    {
        switch (name) {
            case "getService":
                return getService(strand);
            case "getServiceName":
                return getServiceName(strand);
            case "getResourceName":
                return getResourceName(strand);
            case "$__init$":
                $__init$(strand, (ObjectValue)args[0], (Boolean)args[1], (String)args[2], (Boolean)args[3], (String)args[4], (Boolean)args[5]);
                // The initialisers' results are dropped and null is returned, even when the strand
                // yielded.
                return null;
            case "__init":
                __init(strand, (ObjectValue)args[0], (Boolean)args[1], (String)args[2], (Boolean)args[3], (String)args[4], (Boolean)args[5]);
                return null;
            default:
                // An unknown name fails at run time instead of returning null.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name)
    {
        // Only the four exact field names are readable; a method name such as getService throws
        // like any other unknown name.
        switch (name) {
            case "serviceRef":
                return serviceRef;
            case "serviceName":
                return serviceName;
            case "resourceName":
                return resourceName;
            case "attributes":
                return attributes;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value)
    {
        // checkFieldUpdate runs before the switch, so if it throws, no field changes; an unknown
        // name is only rejected after that check.
        checkFieldUpdate(name, value);
        switch (name) {
            case "serviceRef":
                // A value of the wrong class fails here with ClassCastException, after
                // checkFieldUpdate has already passed.
                serviceRef = (ObjectValue) value;
                break;
            case "serviceName":
                serviceName = (String) value;
                break;
            case "resourceName":
                resourceName = (String) value;
                break;
            case "attributes":
                attributes = (MapValue) value;
                break;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

}
