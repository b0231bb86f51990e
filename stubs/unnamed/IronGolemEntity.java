// Stand-in for the game's iron golem: its goals (looking at a villager with a flower, defending its village) are
// created as the game's golem creates them; it keeps the ticks left holding the flower.
package unnamed;

public class IronGolemEntity extends Creature {
    public IronGolemEntity(BaseLevel worldIn) {
        super(worldIn);
        goalSelector.addTask(1, new DelayedEntityTask(this));
        targetSelector.addTask(1, new PathfindingGoal(this));
    }

    /** The golem's world, under the name its goal reads. */
    public World level = worldObj;
    public java.util.Random getRandom() { return rand; }
    private int flowerTicks;
    /** Holding the flower lasts 400 ticks (the hold time of the goal that gives it); dropping it ends them. */
    public void setHoldingFlower(boolean holding) { this.flowerTicks = holding ? 400 : 0; }
    public int getAttackTicks() { return 0; }
    public int getFlowerTicks() { return flowerTicks; }
    public float attackAnim;
    public float getHoldRoseTick() { return flowerTicks; }
    public void setHoldingRose(boolean holding) { setHoldingFlower(holding); }
    /** The flower's ticks run down by one each tick. */
    @Override
    public void onLivingUpdate() { super.onLivingUpdate(); if (flowerTicks > 0) --flowerTicks; }
    public Village getVillage() { return null; }
}
