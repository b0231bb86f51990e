// Stand-in for the game's client-side inventory of a block window: keeps the window's gui id.
package unnamed;

public class ContainerLocalMenu extends InventoryBasic implements InteractionObject {
    private final String guiId;

    public ContainerLocalMenu(String guiId, ChatComponent title, int slotCount) {
        super(title, slotCount);
        this.guiId = guiId;
    }

    public String getGuiID() {
        return guiId;
    }
}
