// Stand-in for the game's chat hover event: an action and the text it shows.
package unnamed;

public class HoverEvent {
    private final HoverAction action;
    private final IChatComponent value;

    public HoverEvent(HoverAction action, IChatComponent value) {
        this.action = action;
        this.value = value;
    }

    public HoverAction getAction() {
        return action;
    }

    public IChatComponent getValue() {
        return value;
    }
}
