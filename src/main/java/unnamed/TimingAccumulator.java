/*
 * Sums nanosecond intervals between start and end while Profiler.active is true; startNanos of
 * zero means not timing, so a second start keeps the first timestamp and end without start adds
 * nothing.
 */
package unnamed;

public class TimingAccumulator
{
    public long startNanos;
    public long totalNanos;
    
    public TimingAccumulator() {
        this.startNanos = 0L;
        this.totalNanos = 0L;
    }
    
    public void start() {
        if (Profiler.active && this.startNanos == 0L) {
            this.startNanos = System.nanoTime();
        }
    }
    
    public void end() {
        if (Profiler.active && this.startNanos != 0L) {
            this.totalNanos += System.nanoTime() - this.startNanos;
            this.startNanos = 0L;
        }
    }
    
    final void reset() {
        this.totalNanos = 0L;
        this.startNanos = 0L;
    }
}
