// Stand-in for the game's section profiler: keeps the names of the sections that are open, innermost last.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Profiler {
    /** Whether timing is switched on; timers read it before measuring. */
    public static boolean active;

    private final List<String> sections = new ArrayList<String>();

    public void startSection(String name) {
        sections.add(name);
    }

    public void endSection() {
        if (!sections.isEmpty()) {
            sections.remove(sections.size() - 1);
        }
    }

    /** Closes the innermost section and opens one with the new name. */
    public void endStartSection(String name) {
        endSection();
        startSection(name);
    }
}
