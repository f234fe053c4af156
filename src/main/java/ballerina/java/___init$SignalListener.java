/*
 * A Thread whose run method calls ___init.$moduleStop when the thread is started.
 */
package ballerina.java;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

@Override
public void run() {
        ___init.$moduleStop();
    }

}
