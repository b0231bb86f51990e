/*
 * Watch-closest goal for a Villager that throws food from its inventory when the watched entity is
 * another Villager needing food and this one canShareFood. updateEffects arms a ten-step countdown
 * in spawnCooldown, or clears it otherwise. tickSpawn counts it down and, on reaching zero, splits
 * off at most one stack and spawns it as an item entity in front of the villager.
 */
package unnamed;

public class TimedEntity extends WatchClosestGoal
{
    private Villager world;
    /**
     * Zero means idle. The hand-over fires only on the tick that brings the counter from 1 to 0,
     * and each updateEffects call sets it back to 10 or 0.
     */
    private int spawnCooldown;
    private static final String __OBFID = "CL_00002251";

    public TimedEntity(Villager worldIn)
    {
        super(worldIn, Villager.class, 3.0F, 0.02F);
        this.world = worldIn;
    }

    @Override
    public void updateEffects()
    {
        super.updateEffects();

        if (this.world.canShareFood() && this.watchedEntity instanceof Villager && ((Villager)this.watchedEntity).needsFood())
        {
            this.spawnCooldown = 10;
        }
        else
        {
            this.spawnCooldown = 0;
        }
    }

    @Override
    public void tickSpawn()
    {
        super.tickSpawn();

        if (this.spawnCooldown > 0)
        {
            --this.spawnCooldown;

            if (this.spawnCooldown == 0)
            {
                Inventory inventory = this.world.getInventory();

                for (int i = 0; i < inventory.getSizeInventory(); ++i)
                {
                    ItemStack itemstack = inventory.getStackInSlot(i);
                    ItemStack itemstack1 = null;

                    if (itemstack != null)
                    {
                        Item item = itemstack.getItem();

                        if ((item == Items.bread || item == Items.potato || item == Items.carrot) && itemstack.stackSize > 3)
                        {
                            // The villager keeps the larger half: a stack of 7 bread gives away 3
                            // and keeps 4.
                            int j = itemstack.stackSize / 2;
                            itemstack.stackSize -= j;
                            itemstack1 = new ItemStack(item, j, itemstack.getMetadata());
                        }
                        else if (item == Items.wheat && itemstack.stackSize > 5)
                        {
                            // Every three wheat become one bread
                            int i1 = itemstack.stackSize / 2 / 3 * 3;
                            // With 11 wheat, 11 / 2 = 5 rounds down to 3, so 3 wheat are removed
                            // and 1 bread is thrown; 6 wheat gives the same result.
                            int j1 = i1 / 3;
                            itemstack.stackSize -= i1;
                            itemstack1 = new ItemStack(Items.bread, j1, 0);
                        }

                        if (itemstack.stackSize <= 0)
                        {
                            inventory.setInventorySlotContents(i, (ItemStack)null);
                        }
                    }

                    if (itemstack1 != null)
                    {
                        // The item starts 0.3 below eye height and gets a speed of 0.3 along the
                        // yaw and pitch direction, plus 0.1 upward.
                        double d0 = this.world.posY - 0.30000001192092896D + this.world.getEyeHeight();
                        ItemEntity entityitem = new ItemEntity(this.world.worldObj, this.world.posX, d0, this.world.posZ, itemstack1);
                        float f = 0.3F;
                        float f1 = this.world.rotationYaw;
                        float f2 = this.world.rotationPitch;
                        entityitem.motionX = (double)(-MathHelper.sin(f1 / 180.0F * 3.1415927F) * MathHelper.cos(f2 / 180.0F * 3.1415927F) * f);
                        entityitem.motionZ = (double)(MathHelper.cos(f1 / 180.0F * 3.1415927F) * MathHelper.cos(f2 / 180.0F * 3.1415927F) * f);
                        entityitem.motionY = (double)(-MathHelper.sin(f2 / 180.0F * 3.1415927F) * f + 0.1F);
                        entityitem.resetPickupDelay();
                        this.world.worldObj.spawnEntity(entityitem);
                        // Stopping here limits each countdown to one thrown stack.
                        break;
                    }
                }
            }
        }
    }
}
