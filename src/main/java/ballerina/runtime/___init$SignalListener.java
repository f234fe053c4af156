/*
 * A thread whose run calls ___init.$moduleStop(); its constructor does nothing else.
 */
package ballerina.runtime;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {

    }
    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
