/*
 * Adds up running time across start and stop pairs into elapsedMillis; a repeated start or stop is
 * ignored.
 */
package ads.loader;

public abstract class Stopwatch {

    public long startMillis = 0L;
    public long elapsedMillis = 0L;
    public boolean running = false;

    public final void start() {
        if (!running) {
            startMillis = System.currentTimeMillis();
            running = true;
        }
    }

    public final void stop() {
        // For example, starting at 1000 and stopping at 1500 adds 500; startMillis is then reset
        // for the next start.
        if (running && startMillis > 0L) {
            long now = System.currentTimeMillis();
            elapsedMillis += (now - startMillis);
            running = false;
            startMillis = 0L;
        }
    }

}
