package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.lwjgl.input.Keyboard;

/**
 * Key bindings for modules, stored one "name:key" line per module.
 */
public class KeyBindingFile extends ConfigFile {

    public KeyBindingFile(String name, boolean type, boolean autoCreate) {
        super(name, type, autoCreate);
    }

    @Override
    public void load()  {
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.getFile()));
            String s;

            while((s = bufferedReader.readLine()) != null) {
                // Splits at the first colon only. Lines without a colon are skipped.
                int i = s.indexOf(":");

                if(i >= 0) {
                    String s1 = s.substring(0, i).trim();
                    String s2 = s.substring(i + 1).trim();
                    Module module = ComponentRegistry.getInstance().getModules().getModule(s1);

                    // An empty key or an unknown module name leaves that binding unchanged. Key
                    // names are upper-cased before lookup.
                    if(!s2.isEmpty() && module != null) {
                        module.setBindCode(Keyboard.getKeyIndex(s2.toUpperCase()));
                    }
                }
            }

            bufferedReader.close();
            System.out.println("Loaded " + this.getName() + " File!");
        } catch (Throwable thrown) {
            // Any failure, including a missing file, reaches the caller unchecked.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void save() {
        try {
            PrintWriter printWriter = new PrintWriter(new FileWriter(this.getFile()));
            for(Module m : (ArrayList<Module>) ComponentRegistry.getInstance().getModules().getAll()) {
                // Same "name:key" form that load reads back.
                printWriter.println(m.getName() + ":" + Keyboard.getKeyName(m.getBindCode()));
            }

            printWriter.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
