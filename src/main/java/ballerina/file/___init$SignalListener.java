package ballerina.file;

/**
 * Class to implement methods related to ctrl+c termination.
 */
class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {}

    @Override
    public void run() {
        // When it runs as a thread, for example as a shutdown hook, it stops the module.
        ___init.$moduleStop();
    }
}
