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

    public void setCanShareFood(boolean canShareFood) {
        this.canShareFood = canShareFood;
    }

    public boolean needsFood() {
        return needsFood;
    }

    public void setNeedsFood(boolean needsFood) {
        this.needsFood = needsFood;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }
}
