// Stand-in for the game's client-side stand-in for a block window without slots: keeps its gui id and title.
package unnamed;

public class LocalBlockIntercommunication implements InteractionObject {
    private String guiId;
    private ChatComponent displayName;

    public LocalBlockIntercommunication(String guiId, ChatComponent displayName) {
        this.guiId = guiId;
        this.displayName = displayName;
    }

    // The client picks the block window's screen by the gui id, which it
    // reads under getName.
    @Override
    public String getName() {
        return guiId;
    }

    @Override
    public String getGuiID() {
        return guiId;
    }
}
