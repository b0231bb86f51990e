package unnamed;

// Stand-in for an error while running a command.
public class CommandException extends Exception {
}
