/*
 * A Thread subclass whose run method only calls ___init.$moduleStop().
 */
package ballerina.oauth2;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    public void run() {
        ___init.$moduleStop();
    }
}
