// Stand-in for the same carrier of a crash report under another name.
package unnamed;

public class ReportedError extends ReportedException {
	public ReportedError(CrashReport report) {
		super(report);
	}
}
