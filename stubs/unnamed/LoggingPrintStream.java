// Stand-in for the game's print stream that tags each printed line with the stream's name and hands it to another stream.
package unnamed;

import java.io.OutputStream;
import java.io.PrintStream;

public class LoggingPrintStream extends PrintStream {
    private final String name;

    public LoggingPrintStream(String name, OutputStream out) {
        super(out);
        this.name = name;
    }

    @Override
    public void println(String line) {
        super.println("[" + name + "]: " + line);
    }

    @Override
    public void println(Object value) {
        println(String.valueOf(value));
    }
}
