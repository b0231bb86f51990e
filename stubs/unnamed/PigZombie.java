// Stand-in for the game's zombie pigman: keeps the drop chances it is given.
package unnamed;

public class PigZombie extends Zombie {
    public PigZombie(BaseLevel world) {
        super(world);
    }

    // The chances are the mob's own (0 the hand, 4 the head to 1 the feet), which its drop reads.
    public void setEquipmentDropChances(float hand, float head, float chest, float legs, float feet) {
        setDropChance(0, hand);
        setDropChance(4, head);
        setDropChance(3, chest);
        setDropChance(2, legs);
        setDropChance(1, feet);
    }
}
