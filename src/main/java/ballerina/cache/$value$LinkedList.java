/*
 * Keeps Node maps in a doubly linked list through their prev and next entries, with head and tail
 * as the ends. addFirst puts a node at the front, addLast at the back, and removeLast takes from
 * the back; paired with addFirst, this gives a most-recent-first order. Each change runs between
 * linked_list.tryLock and releaseLock, and when tryLock returns false the method changes nothing
 * and returns nil. remove and removeLast share unlink to splice a node out.
 */
package ballerina.cache;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The cache's doubly linked list of Node records (head is the most recently used). Every change holds the
 * module's list lock (linked_list.tryLock/releaseLock). Nothing here can yield, so no method keeps a frame.
 */
public class $value$LinkedList extends AbstractObjectValue implements ObjectValue {

    /**
     * Nil together with tail when the list is empty; otherwise this node's prev is nil.
     */
    Object head;
    public final BLock $lockhead = new BLock();
    /**
     * The last node, the one removeLast takes; its next is nil.
     */
    Object tail;
    public final BLock $locktail = new BLock();

    public $value$LinkedList(BObjectType type) {
        super(type);
    }

    public Object $__init$(Strand strand) {
        head = null;
        tail = null;
        return null;
    }

    public Object addFirst(Strand strand, MapValue node) {
        if (linked_list.tryLock(strand)) {
            try {
                // The node's old links are overwritten, so it must not still sit elsewhere in the
                // list, or its former neighbours would keep pointing at it.
                MapUtils.handleMapStore(node, "prev", null);
                MapUtils.handleMapStore(node, "next", head);
                // On an empty list, the node becomes both head and tail.
                if (head == null) {
                    tail = node;
                } else {
                    MapUtils.handleMapStore((MapValue) head, "prev", node);
                }
                head = node;
            } finally {
                linked_list.releaseLock(strand);
            }
        }
        return null;
    }

    public Object addLast(Strand strand, MapValue node) {
        if (linked_list.tryLock(strand)) {
            try {
                MapUtils.handleMapStore(node, "next", null);
                MapUtils.handleMapStore(node, "prev", tail);
                // This mirrors addFirst: on an empty list the node becomes the head too.
                if (tail == null) {
                    head = node;
                } else {
                    MapUtils.handleMapStore((MapValue) tail, "next", node);
                }
                tail = node;
            } finally {
                linked_list.releaseLock(strand);
            }
        }
        return null;
    }

    /** Unlinks the node; a node no longer in the list (both links nil and not the head) is left alone. */
    public Object remove(Strand strand, MapValue node) {
        if (linked_list.tryLock(strand)) {
            try {
                unlink(node);
            } finally {
                linked_list.releaseLock(strand);
            }
        }
        return null;
    }

    void unlink(MapValue node) {
        Object prev = node.get("prev");
        Object next = node.get("next");
        if (prev == null && next == null && head != node) {
            return;
        }
        // For A<->B<->C, unlinking B sets A.next = C and C.prev = A; unlinking A sets head = B and
        // B.prev = nil; unlinking the only node sets both head and tail to nil.
        if (prev == null) {
            head = next;
        } else {
            MapUtils.handleMapStore((MapValue) prev, "next", next);
        }
        if (next == null) {
            tail = prev;
        } else {
            MapUtils.handleMapStore((MapValue) next, "prev", prev);
        }
        // Clearing the node's own links marks it as detached, so a later remove of it hits the
        // early return above.
        MapUtils.handleMapStore(node, "prev", null);
        MapUtils.handleMapStore(node, "next", null);
    }

    /** The least recently used node, taken off the list, or nil when the list is empty. */
    public Object removeLast(Strand strand) {
        Object last = null;
        if (linked_list.tryLock(strand)) {
            try {
                // Read under the lock, so the node returned is the one actually unlinked.
                last = tail;
                if (last != null) {
                    unlink((MapValue) last);
                }
            } finally {
                linked_list.releaseLock(strand);
            }
        }
        return last;
    }

    public Object clear(Strand strand) {
        if (linked_list.tryLock(strand)) {
            // Only the ends are dropped; the nodes are not walked, and their own links are left as
            // they are.
            head = null;
            tail = null;
            linked_list.releaseLock(strand);
        }
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // A cancelled strand panics before any method runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
                return $__init$(strand);
            case "addFirst":
                return addFirst(strand, (MapValue) args[0]);
            case "addLast":
                return addLast(strand, (MapValue) args[0]);
            case "remove":
                return remove(strand, (MapValue) args[0]);
            case "removeLast":
                return removeLast(strand);
            case "clear":
                return clear(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Gives the runtime the head and tail fields by name.
     */
    @Override
    public Object get(String name) {
        switch (name) {
            case "head":
                return head;
            case "tail":
                return tail;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "head":
                head = value;
                return;
            case "tail":
                tail = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
