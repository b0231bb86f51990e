// Stand-in for the mod's settings file: a named file with a type flag; load and save do nothing here
// and are for subclasses to fill.
package unnamed;

import java.io.File;
import java.io.IOException;

public class ConfigFile {
    private final String name;
    private final boolean type;
    private final File file;

    public ConfigFile(String name, boolean type, boolean autoCreate) {
        this.name = name;
        this.type = type;
        this.file = new File(name + ".txt");
        if (autoCreate && !file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // left missing; load will report it
            }
        }
    }

    public String getName() {
        return name;
    }

    public boolean getType() {
        return type;
    }

    public File getFile() {
        return file;
    }

    public void load() {
    }

    public void save() {
    }
}
