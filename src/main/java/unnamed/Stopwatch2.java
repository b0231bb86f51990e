package unnamed;

/**
 * Utility stopwatch implementation for measuring processing times.
 */
public class Stopwatch2 {
	/**
	 * The start time of the current run.
	 */
	public long startTime = 0;

	/**
	 * The aggregated total time.
	 */
	public long totalTime = 0;

	/**
	 * Begin running this stopwatch.
	 */
	public void start() {
		// A startTime of 0 marks the stopwatch as idle. A second start while running does not
		// restart the run.
		if (FrameTimeTracker.active && this.startTime == 0) {
			this.startTime = System.nanoTime();
		}
	}

	/**
	 * Finish running this stopwatch.
	 */
	public void end() {
		// An end with no matching start adds nothing. The time is summed only while tracking is
		// active.
		if (FrameTimeTracker.active && this.startTime != 0) {
			this.totalTime += System.nanoTime() - this.startTime;
			this.startTime = 0;
		}
	}

	/**
	 * Reset this stopwatch.
	 */
	final void reset() {
		this.totalTime = 0;
		this.startTime = 0;
	}
}
