// Stand-in for the game's iron golem.
package unnamed;

public class IronGolemEntity extends Creature {
    public IronGolemEntity(BaseLevel worldIn) {
        super(worldIn);
    }

    public Level level;
    public java.util.Random getRandom() { return rand; }
    private boolean holdingFlower;
    public void setHoldingFlower(boolean holding) { this.holdingFlower = holding; }
    public int getAttackTicks() { return 0; }
    public int getFlowerTicks() { return 0; }
    public float attackAnim;
    public float getHoldRoseTick() { return 0.0F; }
    public void setHoldingRose(boolean holding) { this.holdingFlower = holding; }
    public Village getVillage() { return null; }
}
