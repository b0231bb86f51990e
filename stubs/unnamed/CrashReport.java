package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's crash report: a description, the error that caused it, the titled sections added to it and
 * the system details it starts with.
 */
public class CrashReport extends Game {
    private final String description;
    private final Throwable cause;
    private final List<CrashReportCategory> categories = new ArrayList<CrashReportCategory>();
    public final CrashReportCategory systemDetails = new CrashReportCategory("System Details");

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
        systemDetails.addDetail("Version", new JavaVersionCallable(this));
        systemDetails.addDetail("JVM Flags", new JvmFlags(this));
        // The client adds its own lines to the reports made while it runs; there is no
        // crash loop here, so a report takes them from the running client when it is made.
        if (Minecraft.getMinecraft() != null) {
            systemDetails.addDetail("Type", new ClientNameCallable(Minecraft.getMinecraft()));
            systemDetails.addDetail("Debug info", new DebugInfoCallable(Minecraft.getMinecraft()));
            // The client's title, by its first-commit NameSupplier; the line's own label is
            // not known here, so it is a plain "Title".
            systemDetails.addDetail("Title", new NameSupplier(Minecraft.getMinecraft()));
            // The client's LWJGL version line, by its first-commit VersionCallable
            // (without the native library the line holds the error the callable throws).
            systemDetails.addDetail("LWJGL", new VersionCallable(Minecraft.getMinecraft()));
        }
    }

    public static CrashReport create(Throwable cause, String description) {
        return new CrashReport(description, cause);
    }

    public static CrashReport makeCrashReport(Throwable cause, String description) {
        return new CrashReport(description, cause);
    }

    /** Adds a new section with the given name and returns it. */
    public CrashReportSection addCategory(String name) {
        CrashReportSection section = new CrashReportSection(name);
        categories.add(section);
        return section;
    }

    public CrashReportSection makeCategory(String name) {
        return addCategory(name);
    }

    /** The error that caused the report. */
    public Throwable getCrashCause() {
        return cause;
    }

    public List<CrashReportCategory> getCategories() {
        return categories;
    }
}
