// Stand-in for a titled section of the game's crash report that a world fills: a crash report category.
package unnamed;

public class CrashSection extends CrashReportCategory {
    public CrashSection(String name) {
        super(name);
    }
}
