// Stand-in for one titled section of the game's crash report: keeps the name/value lines added to it; a line whose
// value is a callable takes what the callable returns, or the error it throws.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CrashReportCategory {
	public final String name;
	public final List<DebugEntry> entries = new ArrayList<DebugEntry>();

	public CrashReportCategory(String name) {
		this.name = name;
	}

	public void addCrashSection(String key, Object value) {
		this.entries.add(new DebugEntry(key, value));
	}

	public void addDetail(String key, Object value) {
		if (value instanceof java.util.concurrent.Callable) {
			try {
				value = ((java.util.concurrent.Callable) value).call();
			} catch (Throwable e) {
				value = e;
			}
		}
		this.addCrashSection(key, value);
	}

	public static String getCoordinateInfo(double x, double y, double z) {
		return String.format("%.2f,%.2f,%.2f", x, y, z);
	}

	public static void addCrashSection(CrashReportCategory category, BlockPos pos, Block2 block, int meta) {
		category.addDetail("Block type", new BlockIdCallable(null, block));
		category.addCrashSection("Block metadata", meta);
		// The location is given by the first-commit SourceCallable.
		category.addDetail("Block location", new SourceCallable(new BlockPosition(pos)));
	}
}
