/*
 * Keeps a knot on a fence block that acts as a fixed leash holder. The position constructor
 * centres the knot in the block and gives it a small box. interact either moves the player's
 * leashed mobs onto the knot or drops the knot's item. The static helpers spawn a persistent knot
 * or find the one already at a fence position. canStay keeps the knot only while the block at
 * tilePos is a fence, and the NBT methods store nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class LeashKnotEntity extends HangingEntity {
    private static final String LINK_ID = "CL_00001548";

    public LeashKnotEntity(World worldIn) {
        super(worldIn);
    }

    public LeashKnotEntity(World worldIn, BlockPos pos) {
        super(worldIn, pos);
        this.setPosition((double) pos.getX() + 0.5, (double) pos.getY() + 0.5, (double) pos.getZ() + 0.5);
        float f = 0.125F;
        float f1 = 0.1875F;
        float f2 = 0.25F;
        // The box is 0.375 wide on x and z and 0.5 tall, raised by 0.125; for a fence at y=64,
        // posY is 64.5, so the box spans y 64.375 to 64.875.
        this.setEntityBoundingBox(new BoundingBox(this.posX - (double) f1, this.posY - (double) f2 + (double) f, this.posZ - (double) f1, this.posX + (double) f1, this.posY + (double) f2 + (double) f, this.posZ + (double) f1));
    }

    @Override
    protected void updateBoundingBox() {
        super.updateBoundingBox();
    }

    @Override
    public void setFacing(Direction facing) {
    }

    @Override
    public int getWidthPixels() {
        return 9;
    }

    @Override
    public int getHeightPixels() {
        return 9;
    }

    @Override
    public float getYOffset() {
        return -0.0625F;
    }

    @Override
    public boolean isInRangeToRenderDist(double distance) {
        return distance < 1024.0D;
    }

    @Override
    public void onBroken(Entity2 entity) {
    }

    @Override
    public boolean isNbtValid(NBTTagCompound tag) {
        return false;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
    }

    @Override
    public boolean interact(EntityPlayer player) {
        ItemStack itemstack = player.getHeldItem();
        boolean flag = false;

        // This runs on the server only, with a lead in hand: any Mob inside a 7-block cube around
        // the knot that is leashed to this player is re-leashed to the knot.
        if (itemstack != null && itemstack.getItem() == Items.LEAD && !this.worldObj.isRemote) {
            double d0 = 7.0D;
            List list = this.worldObj.getEntitiesWithinAABB(Mob.class, new BoundingBox(this.posX - d0, this.posY - d0, this.posZ - d0, this.posX + d0, this.posY + d0, this.posZ + d0));
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Mob entityliving = (Mob) iterator.next();

                if (entityliving.isLeashed() && entityliving.getLeashHolder() == player) {
                    entityliving.setLeashedTo(this, true);
                    flag = true;
                }
            }
        }

        // This is reached only if no mob was moved, including every client-side call; the knot
        // drops its item, and in instabuild mode the loop below also frees mobs tied to this knot.
        if (!this.worldObj.isRemote && !flag) {
            this.dropItem();

            if (player.abilities.instabuild) {
                double d0 = 7.0D;
                List list = this.worldObj.getEntitiesWithinAABB(Mob.class, new BoundingBox(this.posX - d0, this.posY - d0, this.posZ - d0, this.posX + d0, this.posY + d0, this.posZ + d0));
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Mob entityliving = (Mob) iterator.next();

                    if (entityliving.isLeashed() && entityliving.getLeashHolder() == this) {
                        entityliving.dropLeash(true, false);
                    }
                }
            }
        }

        // true is returned whether or not anything changed, on client and server alike.
        return true;
    }

    @Override
    public boolean canStay() {
        return worldObj.getBlockState(tilePos).getBlock() instanceof BlockFence;
    }

    public static LeashKnotEntity create(World worldIn, BlockPos fence) {
        LeashKnotEntity leashKnotEntity = new LeashKnotEntity(worldIn, fence);
        // persistent is set before spawnEntity, so the knot is flagged before it enters the world.
        leashKnotEntity.persistent = true;
        worldIn.spawnEntity(leashKnotEntity);
        return leashKnotEntity;
    }

    public static LeashKnotEntity findKnot(World worldIn, BlockPos fence) {
        int i = fence.getX();
        int j = fence.getY();
        int k = fence.getZ();
        // The box reaches ±1 around the fence's corner coordinates; the loop below keeps only a
        // knot whose getPosition equals fence exactly.
        List list = worldIn.getEntitiesWithinAABB(LeashKnotEntity.class, new BoundingBox((double) i - 1.0D, (double) j - 1.0D, (double) k - 1.0D, (double) i + 1.0D, (double) j + 1.0D, (double) k + 1.0D));
        Iterator iterator = list.iterator();
        LeashKnotEntity entityleashknot;

        // This returns the first exact match in list order, or null once the iterator runs out,
        // which includes an empty list.
        do {
            if (!iterator.hasNext())
                return null;

            entityleashknot = (LeashKnotEntity) iterator.next();
        } while (!entityleashknot.getPosition().equals(fence));

        return entityleashknot;
    }
}
