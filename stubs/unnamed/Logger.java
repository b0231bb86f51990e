// Stand-in for the game's plain log: a line to standard output.
package unnamed;

public class Logger {
    public static void log(String message) {
        System.out.println(message);
    }
}
