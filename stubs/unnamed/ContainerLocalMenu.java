// Stand-in for the game's client-side inventory of a block window: keeps the window's gui id and its numbered values.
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

    // The window's numbered values (a furnace's burn and cook times) are kept as the
    // server sends them, so the screen reads what its container was given.
    private final java.util.Map<Integer, Integer> fields = new java.util.HashMap<Integer, Integer>();

    @Override
    public int getField(int id) {
        Integer value = fields.get(id);
        return value == null ? 0 : value;
    }

    @Override
    public void setField(int id, int value) {
        fields.put(id, value);
    }
}
