// Stand-in for the game's villager: keeps whether it can share food and whether it needs food.
package unnamed;

public abstract class Villager extends AgeableMob {
    private boolean canShareFood;
    private boolean needsFood;
    private Inventory inventory;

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
