// Stand-in for the game's villager: keeps whether it can share food and whether it needs food.
package unnamed;

public abstract class Villager extends MobSelector {
    private boolean canShareFood;
    private boolean needsFood;
    // The villager has an inventory of its own (the first-commit SimpleInventory) that its
    // food-sharing goal reads; its name and size are plain ones, not the game's.
    private Inventory inventory = new SimpleInventory("Villager", false, 8);

    public Villager(BaseLevel world) {
        super(world);
    }

    public boolean canShareFood() {
        return canShareFood;
    }

    public boolean needsFood() {
        return needsFood;
    }

    public Inventory getInventory() {
        return inventory;
    }
}
