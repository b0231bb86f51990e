// Stand-in for a kind of the game's entity that flashes: an entity whose flash strength, 0 to 1, moves toward its target by the partial tick.
package unnamed;

public class FlashingEntity extends Entity {
    private float lastRatio;
    private float ratio;

    public FlashingEntity(World worldIn) {
        super(worldIn);
    }

    /** The flash strength between the last and the current value at the partial tick. */
    public float getHealthRatio(float partialTicks) {
        return lastRatio + (ratio - lastRatio) * partialTicks;
    }
}
