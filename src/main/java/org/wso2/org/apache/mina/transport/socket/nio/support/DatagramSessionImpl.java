package org.wso2.org.apache.mina.transport.socket.nio.support;

/**
 * A datagram session as DatagramService hands it around; nothing in the tree reads or builds one, so it has no
 * members yet.
 */
class DatagramSessionImpl {
}
