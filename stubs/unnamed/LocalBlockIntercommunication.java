// Stand-in for the game's client-side stand-in for a block window without slots: keeps its gui id and title.
package unnamed;

public class LocalBlockIntercommunication {
    private String guiId;
    private ChatComponent displayName;

    public LocalBlockIntercommunication(String guiId, ChatComponent displayName) {
        this.guiId = guiId;
        this.displayName = displayName;
    }
}
