/*
 * Package-private operations to flush, close, or update the traffic mask of a DatagramSessionImpl.
 */
package org.wso2.org.apache.mina.transport.socket.nio.support;

interface DatagramService {

    void flushSession(DatagramSessionImpl session);

    void closeSession(DatagramSessionImpl session);

    void updateTrafficMask(DatagramSessionImpl session);
}
