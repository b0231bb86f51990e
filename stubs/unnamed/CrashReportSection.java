// Stand-in for a crash report section about a block model: a crash report category with a block helper.
package unnamed;

public class CrashReportSection extends CrashReportCategory {
	public CrashReportSection(String name) {
		super(name);
	}

	public static void addBlockDetails(CrashReportCategory section, BlockPos pos, BlockState state) {
		section.addDetail("Block", new ToStringCallable3(state));
		section.addDetail("Block location", new ProtectedFutureCallable(pos));
	}
}
