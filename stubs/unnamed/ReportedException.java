// Stand-in for the game's unchecked exception that carries a crash report.
package unnamed;

public class ReportedException extends RuntimeException {
	private final CrashReport report;

	public ReportedException(CrashReport report) {
		this.report = report;
	}

	public CrashReport getCrashReport() {
		return this.report;
	}
}
