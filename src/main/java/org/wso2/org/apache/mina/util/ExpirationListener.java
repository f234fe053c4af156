package org.wso2.org.apache.mina.util;

/**
 * Callback for a container that drops elements once they expire; the expired element is passed in.
 */
public interface ExpirationListener<E> {
    /**
     * Called when an element expires.
     *
     * @param element The element instance
     */
    void expired(E element);
}
