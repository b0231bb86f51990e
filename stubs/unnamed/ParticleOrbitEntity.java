// Stand-in for one of the game's particles.
package unnamed;

public class ParticleOrbitEntity extends Entity {
    public ParticleOrbitEntity(World worldIn) {
        super(worldIn);
    }

    public ParticleOrbitEntity(BaseLevel worldIn) {
        super(worldIn);
    }

    public void setOrbitAround(BlockPos arg) {}
}
