// Stand-in for the game's horse base: keeps whether it is in a jump and whether it carries a chest; its window may be
// used while it is alive, and measures how far a player is.
package unnamed;

public abstract class AbstractHorse extends AnimalEntity implements StorageOwner {
    private boolean horseJumping;
    public boolean chested;

    public AbstractHorse(BaseLevel world) {
        super(world);
    }

    public boolean isHorseJumping() {
        return horseJumping;
    }

    @Override
    public boolean hasStorage() {
        return chested;
    }

    @Override
    public boolean isUsableByPlayer() {
        return isEntityAlive();
    }

    @Override
    public float getDistance(EntityPlayer player) {
        return (float) Math.sqrt(getDistanceSqToEntity(player));
    }
}
