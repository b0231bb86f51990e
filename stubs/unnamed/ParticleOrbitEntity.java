// Stand-in for one of the game's particles.
package unnamed;

public class ParticleOrbitEntity extends Entity {
    private BlockPos orbitTarget;
    public void setOrbitAround(BlockPos target) { this.orbitTarget = target; }

    public ParticleOrbitEntity(BaseLevel worldIn, double x, double y, double z) {
        super(worldIn);
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
    }
}
