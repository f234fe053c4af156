/*
 * A thread whose run calls ___init.$moduleStop() and nothing else.
 */
package ballerina.mime;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }

}
