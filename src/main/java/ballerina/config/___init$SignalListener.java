/*
 * A Thread whose run only calls ___init.$moduleStop.
 */
package ballerina.config;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

    public void run() {
        ___init.$moduleStop();
    }
}
