package ballerina.transactions;

/**
 * Shutdown hook that main registers before any module code runs. When the process is told to
 * stop, it stops every module, this one first, which stops the timer and the coordinator listener.
 */
public class ___init$SignalListener extends Thread {
    @Override
    public void run() {
        // Runs on this hook's own thread, not on a strand, once shutdown begins.
        ___init.$moduleStop();
    }
}
