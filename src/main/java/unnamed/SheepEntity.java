/*
 * Defines a Cow subtype of size 0.9 by 1.3 that grazes on mycelium, gives wool for a bowl and
 * turns into a plain Cow when sheared. Both cases apply only when getAge() is at least 0; every
 * other interaction goes to Cow. createChild makes a new animal of this same type.
 */
package unnamed;

public class SheepEntity extends Cow {

    private static final String CLASS_ID = "CL_00001645";

    public SheepEntity(World world) {
        super(world);
        this.setSize(0.9F, 1.3F);
        this.grassType = Blocks.MYCELIUM;
    }

    @Override
    public boolean processAttack(PlayerEntity player) {
        ItemStack stack = player.inventory.getHeldItem();

        if (stack != null && stack.getItem() == Items.bowl && this.getAge() >= 0) {
            // A lone bowl is swapped in its slot for wool.
            if (stack.stackSize == 1) {
                player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.WOOL));
                return true;
            }

            // With more bowls, wool goes into the inventory and damageItem is called on the held
            // slot. A full inventory or instabuild falls through to Cow.
            if (player.inventory.addItemStackToInventory(new ItemStack(Items.WOOL)) && !player.abilities.instabuild) {
                player.inventory.damageItem(player.inventory.currentItem, 1);
                return true;
            }
        }

        if (stack != null && stack.getItem() == Items.shears && this.getAge() >= 0) {
            // The explosion and particles run on both client and server; only the server spawns
            // the replacement.
            this.spawnExplosion();
            this.worldObj.spawnParticle(EnumParticleType.EXPLOSION_LARGE, this.posX, this.posY + (double) (this.height / 2.0F), this.posZ, 0.0D, 0.0D, 0.0D);

            if (!this.worldObj.isRemote) {
                // Replace this entity with a plain one at the same place and state
                Cow cow = new Cow(this.worldObj);
                cow.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
                cow.setBaby(this.isBaby());
                cow.hungerTicks = this.hungerTicks;

                if (this.hasCustomName()) {
                    cow.setCustomName(this.getCustomName());
                }

                this.worldObj.spawnEntity(cow);

                // Five wool blocks drop at the top of the entity.
                for (int i = 0; i < 5; ++i) {
                    this.worldObj.spawnEntity(new EntityItem(this.worldObj, this.posX, this.posY + (double) this.height, this.posZ, new ItemStack(Blocks.WOOL)));
                }

                stack.damageItem(1, player);
                this.playSound("mob.sheep.shear", 1.0F, 1.0F);
            }

            // Returns true on the client too, so the interaction counts as handled there.
            return true;
        }

        return super.processAttack(player);
    }

    @Override
    public SheepEntity createChild(AgeableMob partner) {
        return new SheepEntity(this.worldObj);
    }
}
