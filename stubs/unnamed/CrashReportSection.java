// Stand-in for a crash report section about a block model: a crash report category with a block helper.
package unnamed;

public class CrashReportSection extends CrashReportCategory {
	public CrashReportSection(String name) {
		super(name);
	}

	public static void addBlockDetails(CrashReportCategory section, Object pos, Object state) {
		section.addCrashSection("Block", state);
		section.addCrashSection("Block location", pos);
	}
}
