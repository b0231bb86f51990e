// Stand-in for the game's lightning bolt entity; keeps its position, and in a server world strikes the living entities it meets.
package unnamed;

public class LightningBolt extends Entity2 {
    public LightningBolt(BaseLevel world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    // Each tick in a server world the bolt strikes the living entities its box meets (their
    // onStruckByLightning).
    @Override
    public void tick() {
        if (worldObj.isRemote) return;
        for (Object o : worldObj.getEntitiesWithinAABBExcludingEntity(this, getEntityBoundingBox())) {
            if (o instanceof EntityLivingBase) ((EntityLivingBase) o).onStruckByLightning(this);
        }
    }
}
