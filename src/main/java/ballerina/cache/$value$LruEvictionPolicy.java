/*
 * Tracks recency for an LRU cache by keeping nodes in a list object held in the linkedList field.
 * get moves a node to the head by removing it and calling addFirst, put adds at the head, replace
 * removes the old node and adds the new one first, and evict returns the list's removeLast result.
 * __init, run directly or via $__init$ or call("__init"), must finish before the other methods,
 * since they all read linkedList. Every method can suspend on a Strand: when a list call yields,
 * its locals and step are pushed as a frame onto strand.frames and restored on the next call.
 */
package ballerina.cache;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$LruEvictionPolicy extends AbstractObjectValue implements ObjectValue {

    /**
     * Shared by every policy method and null until __init has stored it, so a list call made
     * before then fails with NullPointerException.
     */
    ObjectValue linkedList;

    /**
     * Lock paired with the linkedList field; the methods in this class do not acquire it
     * themselves.
     */
    public final BLock $locklinkedList = new BLock();

    /**
     * Marks node as most recently used by taking it out of the list and adding it back at the
     * head; nodeIsSet is only carried through the saved frame. Returns null when finished and also
     * on a yield, so callers must test strand.isYielded() rather than the result.
     */
    public Object get(Strand strand, MapValue node, boolean nodeIsSet) {
        // Runs on every entry, including each resume, so a strand cancelled while suspended never
        // reaches the list calls again.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue removeList = null;
        String removeField = null;
        Object removeResult = null;
        ObjectValue addList = null;
        String addField = null;
        Object addResult = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            // Frames are taken in reverse push order, so the frame on top must belong to this
            // method; if it does not, the cast fails with ClassCastException.
            LruEvictionPolicy_getFrame frame = (LruEvictionPolicy_getFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            node = frame._2;
            nodeIsSet = frame._syn0;
            removeList = frame._3;
            removeField = frame._5;
            removeResult = frame._7;
            addList = frame._8;
            addField = frame._10;
            addResult = frame._12;
            state = frame.state;
        }
        // Worked trace: a first call starts at state 0, reads linkedList and enters step 1; if
        // remove yields, a frame with state 1 is pushed and null returned. The next call pops that
        // frame, re-enters case 1 and re-issues remove with the restored list, skipping the field
        // read. Resuming at state 2 likewise skips remove.
        switch (state) {
            case 0:
                removeField = "linkedList";
                removeList = (ObjectValue) get(removeField);
            case 1:
                // Storing the step before the call records where to re-enter if that call yields.
                state = 1;
                removeResult = removeList.call(strand, "remove", new Object[]{node, true});
                if (strand.isYielded()) {
                    break;
                }
                addField = "linkedList";
                addList = (ObjectValue) get(addField);
            case 2:
                state = 2;
                addResult = addList.call(strand, "addFirst", new Object[]{node, true});
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            // This method stores no state above 2; these cases only return the current result.
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy_getFrame frame = new LruEvictionPolicy_getFrame();
        frame._1 = result;
        frame._2 = node;
        frame._syn0 = nodeIsSet;
        frame._3 = removeList;
        frame._5 = removeField;
        frame._7 = removeResult;
        frame._8 = addList;
        frame._10 = addField;
        frame._12 = addResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds node at the head of the list, making it the most recently used entry. It returns null,
     * uses the same yield and resume scheme as get, and has a single list step.
     */
    public Object put(Strand strand, MapValue node, boolean nodeIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue list = null;
        String field = null;
        Object addResult = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_putFrame frame = (LruEvictionPolicy_putFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            node = frame._2;
            nodeIsSet = frame._syn0;
            list = frame._3;
            field = frame._5;
            addResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                field = "linkedList";
                list = (ObjectValue) get(field);
            case 1:
                state = 1;
                addResult = list.call(strand, "addFirst", new Object[]{node, true});
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy_putFrame frame = new LruEvictionPolicy_putFrame();
        frame._1 = result;
        frame._2 = node;
        frame._syn0 = nodeIsSet;
        frame._3 = list;
        frame._5 = field;
        frame._7 = addResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes node by passing it, with a true flag, to the list's remove. Returns null, also on a
     * yield.
     */
    public Object remove(Strand strand, MapValue node, boolean nodeIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue list = null;
        String field = null;
        Object removeResult = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_removeFrame frame = (LruEvictionPolicy_removeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            node = frame._2;
            nodeIsSet = frame._syn0;
            list = frame._3;
            field = frame._5;
            removeResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                field = "linkedList";
                list = (ObjectValue) get(field);
            case 1:
                state = 1;
                removeResult = list.call(strand, "remove", new Object[]{node, true});
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy_removeFrame frame = new LruEvictionPolicy_removeFrame();
        frame._1 = result;
        frame._2 = node;
        frame._syn0 = nodeIsSet;
        frame._3 = list;
        frame._5 = field;
        frame._7 = removeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Swaps oldNode for newNode in recency order: oldNode is removed first, then newNode is added
     * at the head, so the replacement counts as most recently used. If addFirst yields, the
     * resumed call starts at state 2 and does not repeat the removal of oldNode.
     */
    public Object replace(Strand strand, MapValue newNode, boolean newNodeIsSet, MapValue oldNode,
            boolean oldNodeIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue removeList = null;
        String removeField = null;
        Object removeResult = null;
        ObjectValue addList = null;
        String addField = null;
        Object addResult = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_replaceFrame frame = (LruEvictionPolicy_replaceFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            newNode = frame._2;
            newNodeIsSet = frame._syn0;
            oldNode = frame._3;
            oldNodeIsSet = frame._syn1;
            removeList = frame._4;
            removeField = frame._6;
            removeResult = frame._8;
            addList = frame._9;
            addField = frame._11;
            addResult = frame._13;
            state = frame.state;
        }
        switch (state) {
            case 0:
                removeField = "linkedList";
                removeList = (ObjectValue) get(removeField);
            case 1:
                state = 1;
                removeResult = removeList.call(strand, "remove", new Object[]{oldNode, true});
                if (strand.isYielded()) {
                    break;
                }
                addField = "linkedList";
                addList = (ObjectValue) get(addField);
            case 2:
                state = 2;
                addResult = addList.call(strand, "addFirst", new Object[]{newNode, true});
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy_replaceFrame frame = new LruEvictionPolicy_replaceFrame();
        frame._1 = result;
        frame._2 = newNode;
        frame._syn0 = newNodeIsSet;
        frame._3 = oldNode;
        frame._syn1 = oldNodeIsSet;
        frame._4 = removeList;
        frame._6 = removeField;
        frame._8 = removeResult;
        frame._9 = addList;
        frame._11 = addField;
        frame._13 = addResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Empties the whole list through its clear method, called with no arguments, and returns null.
     */
    public Object clear(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue list = null;
        String field = null;
        Object clearResult = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_clearFrame frame = (LruEvictionPolicy_clearFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            field = frame._4;
            clearResult = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                field = "linkedList";
                list = (ObjectValue) get(field);
            case 1:
                state = 1;
                clearResult = list.call(strand, "clear", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy_clearFrame frame = new LruEvictionPolicy_clearFrame();
        frame._1 = result;
        frame._2 = list;
        frame._4 = field;
        frame._5 = clearResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the node at the end opposite to where get, put and replace insert, through the list's
     * removeLast. It returns whatever that call returns, because result is not reset to null
     * afterwards as it is in the other methods.
     */
    public Object evict(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue list = null;
        String field = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_evictFrame frame = (LruEvictionPolicy_evictFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            field = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                field = "linkedList";
                list = (ObjectValue) get(field);
            case 1:
                state = 1;
                // If removeLast yields, this partial return value is saved in the frame and
                // overwritten when the call is re-issued on resume.
                result = list.call(strand, "removeLast", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy_evictFrame frame = new LruEvictionPolicy_evictFrame();
        frame._1 = result;
        frame._2 = list;
        frame._4 = field;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs __init through this object's own name-based call dispatch. If __init yields, the
     * resumed call re-enters at state 1 and dispatches again.
     */
    public Object $__init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_$__init$Frame frame = (LruEvictionPolicy_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = ((ObjectValue) this).call(strand, "__init", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy_$__init$Frame frame = new LruEvictionPolicy_$__init$Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a fresh list object typed by ___init.$type$LinkedList, runs its $__init$, and only
     * then stores it in linkedList through set.
     */
    public Object __init(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue list = null;
        Object initResult = null;
        String field = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy___initFrame frame = (LruEvictionPolicy___initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            initResult = frame._5;
            field = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Created only in state 0; on resume the list restored from the frame is reused,
                // so a yielded initialisation completes on the same object instead of building a
                // second one.
                list = new $value$LinkedList((BObjectType) ___init.$type$LinkedList);
            case 1:
                state = 1;
                initResult = list.call(strand, "$__init$", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                // Storing the list only after its initialiser returns without yielding means
                // linkedList never refers to a half-initialised list.
                this.set("linkedList", list);
                result = null;
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume where it yielded
        LruEvictionPolicy___initFrame frame = new LruEvictionPolicy___initFrame();
        frame._1 = result;
        frame._2 = list;
        frame._5 = initResult;
        frame._8 = field;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The type goes to the superclass; linkedList stays null until __init runs.
     */
    public $value$LruEvictionPolicy(BObjectType type) {
        super(type);
    }

    /**
     * Maps a method name to the typed methods, unboxing args by position: nodes are cast to
     * MapValue and flags to Boolean, so a wrong type fails with ClassCastException and a null flag
     * with NullPointerException. Only evict returns its result; the others return null. An unknown
     * name throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "get":
                get(strand, (MapValue) args[0], ((Boolean) args[1]).booleanValue());
                return null;
            case "put":
                put(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "remove":
                remove(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "clear":
                clear(strand);
                return null;
            case "evict":
                return evict(strand);
            case "__init":
                __init(strand);
                return null;
            case "replace":
                replace(strand, (MapValue) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
                return null;
            case "$__init$":
                $__init$(strand);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * linkedList is the only field readable by name, which is why the policy methods reach it
     * through get("linkedList"); any other name throws.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "linkedList":
                return linkedList;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The inherited checkFieldUpdate runs before any write, so an unknown name throws only after
     * that check has passed. A value that is not an ObjectValue fails the cast.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);

        switch (fieldName) {
            case "linkedList":
                this.linkedList = (ObjectValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
