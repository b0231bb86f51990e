/*
 * Measures elapsed milliseconds, from System.nanoTime, against a start time set at construction
 * and by reset. hasElapsedAndReset restarts timing only when the interval has passed and a reset
 * is requested; the one-argument form always requests it.
 */
package unnamed;

public class Stopwatch {

    private long lastTime;

    public Stopwatch() {
        this.reset();
    }

    public boolean hasElapsed(double millis) {
        return this.getTime() - this.lastTime >= millis;
    }

    public boolean hasElapsedAndReset(double millis, boolean reset) {
        boolean elapsed = this.getTime() - this.lastTime >= millis;

        if (elapsed && reset) {
            this.reset();
        }

        return elapsed;
    }

    public boolean hasElapsedAndReset(double millis) {
        return this.hasElapsedAndReset(millis, true);
    }

    public long getTime() {
        return System.nanoTime() / 1000000L;
    }

    public void reset() {
        this.lastTime = this.getTime();
    }
}
