// Stand-in for the game's zombie pigman: keeps the drop chances it is given.
package unnamed;

public class PigZombie extends Zombie {
    public final float[] equipmentDropChances = new float[5];

    public PigZombie(BaseLevel world) {
        super(world);
    }

    public void setEquipmentDropChances(float hand, float head, float chest, float legs, float feet) {
        equipmentDropChances[0] = hand;
        equipmentDropChances[1] = head;
        equipmentDropChances[2] = chest;
        equipmentDropChances[3] = legs;
        equipmentDropChances[4] = feet;
    }

    public void setEquipment(int slot, ItemStack stack) {
        setEquipmentInSlot(slot, stack);
    }
}
