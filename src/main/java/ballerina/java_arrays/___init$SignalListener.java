/*
 * A Thread whose run method only calls ___init.$moduleStop, on its own thread once started.
 */
package ballerina.java_arrays;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
