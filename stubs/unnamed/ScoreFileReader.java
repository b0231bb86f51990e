// Stand-in for the game's reader of a value file: names the file, and reads the whole number on its first line (0
// when it cannot be read).
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ScoreFileReader {
    public static final File scoreFile = new File("score.txt");

    public static int readScore(LootTable table, File file) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                String line = reader.readLine();
                return line == null ? 0 : Integer.parseInt(line.trim());
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            return 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
