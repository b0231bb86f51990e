package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class McrFileFilter implements FilenameFilter {
    private static final String classId = "CL_00000583";
    final AnvilSaveConverter outer;

    McrFileFilter(AnvilSaveConverter outer) {
        this.outer = outer;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Matches on the name suffix only, case-sensitive. Neither dir nor outer is consulted.
        return name.endsWith(".mcr");
    }
}
