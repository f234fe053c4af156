package ballerina.lang_array;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The iterator array.iterator returns. Each next() gives the record {| value |} of the next member
 * and nil once every member has been given; members added meanwhile are seen, as the size is read
 * on each call.
 */
public class $value$_anonType_1 extends AbstractObjectValue implements ObjectValue {

    private final ArrayValue arr;
    /**
     * The index starts at 0 and only grows, so an iterator cannot be restarted.
     */
    private long index;

    public $value$_anonType_1(BObjectType type, ArrayValue arr) {
        super(type);
        this.arr = arr;
    }

    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Once the index reaches the current size, next gives nil. A member appended afterwards is
        // still returned by a later call.
        if (index >= arr.size()) {
            return null;
        }
        MapValue<String, Object> entry = new MapValueImpl<>(___init.$type$$anonType$0);
        // The member at the index is given first and the index then advances. A two-member array
        // yields index 0, then 1, then nil.
        entry.put("value", arr.get(index++));
        return entry;
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "next":
                return next(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field: " + fieldName);
    }
}
