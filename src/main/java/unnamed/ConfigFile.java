package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * A settings file of the mod: the file NAME.txt (created empty when autoCreate is set and it is
 * missing), with a type flag kept as given; each kind of file reads and writes it in load and save.
 */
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
