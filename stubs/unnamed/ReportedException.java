// Stand-in for the game's unchecked exception that carries a crash report.
package unnamed;

public class ReportedException extends RuntimeException {
	private final CrashReport report;

	public ReportedException(CrashReport report) {
		this.report = report;
		// The running client adds its world's section to a report thrown while it runs (there
		// is no crash loop here), by the first-commit world's addInfoToCrashReport.
		if (Minecraft.getMinecraft() != null && Minecraft.getMinecraft().world != null) {
			Minecraft.getMinecraft().world.addInfoToCrashReport(report);
		}
	}

	public CrashReport getCrashReport() {
		return this.report;
	}

	/** The cause is the error the report was made for. */
	@Override
	public synchronized Throwable getCause() {
		return this.report == null ? null : this.report.getCrashCause();
	}
}
