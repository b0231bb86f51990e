package unnamed;

// Stand-in for the game's error while running a command: a message (a translation key) and its arguments.
public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... errorObjects) {
        super(message);
        this.errorObjects = errorObjects;
    }

}
