package unnamed;

// Stand-in for a chest tile entity, as drawn by the item renderer and filled with loot: a tile entity and inventory of a chest type (0 plain, 1 trapped).
public class RenderSlot extends TileEntity implements IInventory {
    private final int chestType;

    public RenderSlot(int chestType) {
        this.chestType = chestType;
    }

}
