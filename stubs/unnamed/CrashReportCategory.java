// Stand-in for one titled section of the game's crash report: keeps the name/value lines added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CrashReportCategory {
	public final String name;
	public final List<String> entries = new ArrayList<String>();

	public CrashReportCategory(String name) {
		this.name = name;
	}

	public void addCrashSection(String key, Object value) {
		this.entries.add(key + ": " + value);
	}

	public void addDetail(String key, Object value) {
		this.addCrashSection(key, value);
	}

	public static String getCoordinateInfo(double x, double y, double z) {
		return String.format("%.2f,%.2f,%.2f", x, y, z);
	}

	public static void addCrashSection(CrashReportCategory category, Object pos, Object block, int meta) {
		category.addCrashSection("Block", block);
		category.addCrashSection("Block metadata", meta);
		category.addCrashSection("Block location", pos);
	}
}
