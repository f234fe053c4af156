package ballerina.system;

/**
 * Thread that stops the module when run.
 */
class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {

    }

    @Override
    public void run() {
        // Runs the module stop routine on this thread; the constructor does nothing else.
        ___init.$moduleStop();
    }
}
