/*
 * Thread that runs the module stop routine when its run method executes.
 */
package ballerina.grpc;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
