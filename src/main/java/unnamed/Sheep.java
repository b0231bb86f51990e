/*
 * Runs the sheep mob: its AI goals, stats, drops, shearing, grass-eating animation, saving, spawn
 * color and the color a lamb inherits. Fleece color and sheared state share one synced watcher
 * byte, and saving, drops, shearing and breeding all use it through getColor, setColor, isSheared
 * and setSheared. The eat-grass timer is copied from the goal on each server tick. On the client,
 * status 10 sets it to 40 and tickLoveEffects counts it down, and two getters turn it into head
 * motion. Breeding puts both parents' dyes into a two-slot crafting grid and uses the recipe
 * result as the lamb's color.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

public class Sheep extends Animal {
    /**
     * Crafting grid whose recipe result decides a lamb's color from its parents' dyes.
     */
    private final BreedingInventory breedingInventory = new BreedingInventory(new OwnedComponent(this), 2, 1);

    /**
     * Holds wool RGB components in 0 to 1 per dye color and is filled once in the static block
     * below.
     */
    private static final Map WOOL_RGB = Maps.newEnumMap(DyeColor2.class);
    /**
     * Counts down from 40 while the head-down eating animation plays; zero means not eating.
     */
    private int eatGrassTimer;

    /**
     * The goal that makes the sheep eat grass; its timer drives the head animation.
     */
    private EntityAIEatGrass eatGrassGoal = new EntityAIEatGrass(this);

    private static final String classId = "CL_00001648";

    public static float[] getDyeRgb(final DyeColor2 color) {
        // Hands back the stored array itself, so a caller that writes into it changes the table
        // for every sheep.
        return (float[])((float[]) WOOL_RGB.get(color));
    }

    public Sheep(final World world) {
        super(world);
        this.setSize(0.9F, 1.3F);
        ((Navigator) this.getNavigator()).setCanOpenDoors(true);
        goalSelector.addTask(0, new EntityAISwimming(this));
        goalSelector.addTask(1, new EntityAIPanic(this, 1.25D));
        goalSelector.addTask(2, new EntityAIMate(this, 1.0D));
        goalSelector.addTask(3, new EntityAITempt(this, 1.1D, Items.wheat, false));
        goalSelector.addTask(4, new EntityAIFollowParent(this, 1.1D));
        goalSelector.addTask(5, this.eatGrassGoal);
        goalSelector.addTask(6, new EntityAIWander(this, 1.0D));
        goalSelector.addTask(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        goalSelector.addTask(8, new EntityAILookIdle(this));
        // Both grid slots are seeded with dye stacks here so pickChildColor only has to set their
        // damage.
        breedingInventory.setInventorySlotContents(0, new ItemStack(Items.dye, 1, 0));
        breedingInventory.setInventorySlotContents(1, new ItemStack(Items.dye, 1, 0));
    }

    @Override
    protected void mobTick() {
        // Copies the goal's timer before the base tick so this tick works from the goal's current
        // count.
        this.eatGrassTimer = this.eatGrassGoal.getEatTimer();
        super.mobTick();
    }

    @Override
    public void tickLoveEffects() {
        if (this.worldObj.isRemote) {
            // Client-only countdown, clamped at 0 so the animation getters never see a negative
            // timer.
            this.eatGrassTimer = Math.max(0, this.eatGrassTimer - 1);
        }

        super.tickLoveEffects();
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(8.0D);
        this.getEntityAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.23000000417232513D);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // Watcher slot 16 packs the color in bits 0 to 3 and the sheared flag in bit 4 (value 16);
        // it starts at 0.
        this.dataWatcher.addObject(16, new Byte((byte)0));
    }

    /**
     * Drops wool unless sheared, plus some mutton (cooked when burning).
     */
    @Override
    protected void dropFewItems(final boolean hitByPlayer, final int lootingLevel) {
        if (!this.isSheared()) {
            // The wool block's metadata is the fleece color, so the dropped block matches the
            // sheep.
            this.entityDropItem(new ItemStack(Item.getItemFromBlock(Blocks.WOOL), 1, this.getColor().getMetadata()), 0.0F);
        }

        // Mutton count is 1 to 2 plus 0 to lootingLevel; with looting 2 that is 1+0 up to 2+2, so
        // 1 to 4.
        final int i = this.rand.nextInt(2) + 1 + this.rand.nextInt(1 + lootingLevel);

        for (int j = 0; j < i; ++j) {
            if (this.isBurning()) {
                this.dropItem(Items.cooked_mutton, 1);
            } else {
                this.dropItem(Items.mutton, 1);
            }
        }
    }

    /**
     * Returns the item the mob drops on death.
     */
    @Override
    protected Item getDropItem() {
        return Item.getItemFromBlock(Blocks.WOOL);
    }

    @Override
    public void handleStatusUpdate(final byte b) {
        if (b == 10) {
            // Status 10 starts the 40-tick eating animation on the receiving side.
            this.eatGrassTimer = 40;
        } else {
            super.handleStatusUpdate(b);
        }
    }

    public float getEatingProgress(final float progress) {
        // Returns 0 when idle and 1 for timer 4 to 36. Above 36 it ramps up, so timer 38 with
        // progress 0.5 gives -(38-40-0.5)/4 = 0.625. Below 4 it ramps down, so timer 2 with
        // progress 0.5 gives 0.375.
        return this.eatGrassTimer <= 0 ? 0.0F : (this.eatGrassTimer >= 4 && this.eatGrassTimer <= 36 ? 1.0F : (this.eatGrassTimer < 4 ? (this.eatGrassTimer - progress) / 4.0F : -(this.eatGrassTimer - 40 - progress) / 4.0F));
    }

    public float getHeadAngle(final float progress) {
        if (this.eatGrassTimer > 4 && this.eatGrassTimer <= 36) {
            // f1 runs from about 0 to 1 across the 32 middle ticks, and the sine adds a nodding
            // wobble of ±0.22 radians on the fixed lowered pitch.
            final float f1 = (this.eatGrassTimer - 4 - progress) / 32.0F;
            return 0.62831855F + 0.2199115F * MathHelper.sin(f1 * 28.7F);
        } else if (this.eatGrassTimer > 0) {
            return 0.62831855F;
        } else {
            // When not eating, the head follows the body pitch, turned from degrees to radians
            // (57.295776 ≈ 180/π).
            return this.rotationPitch / 57.295776F;
        }
    }

    @Override
    public boolean processAttack(final EntityPlayer player) {
        final ItemStack itemstack = player.inventory.getCurrentItem();

        // Only an adult, unsheared sheep hit with shears is shorn; any other hit goes straight on
        // to the base handling.
        if (itemstack != null && itemstack.getItem() == Items.shears && !this.isSheared() && !this.isChild()) {
            // Wool spawns only on the server, but tool damage and sound below run on both sides.
            if (!this.worldObj.isRemote) {
                this.setSheared(true);
                // Drops 1 to 3 wool, each with a small random upward and sideways push so the
                // items scatter.
                final int i = 1 + this.rand.nextInt(3);

                for (int j = 0; j < i; ++j) {
                    final EntityItem entityitem = this.entityDropItem(new ItemStack(Item.getItemFromBlock(Blocks.WOOL), 1, this.getColor().getMetadata()), 1.0F);
                    entityitem.motionY += this.rand.nextFloat() * 0.05F;
                    entityitem.motionX += (this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F;
                    entityitem.motionZ += (this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F;
                }
            }

            itemstack.damageItem(1, player);
            this.playSound("mob.sheep.shear", 1.0F, 1.0F);
        }

        // Reached for every hit, shorn or not, so the normal attack handling still runs.
        return super.processAttack(player);
    }

    /**
     * Writes the sheep's shear state and color to NBT.
     */
    @Override
    public void writeEntityToNBT(final NbtCompound tagCompound) {
        super.writeEntityToNBT(tagCompound);
        tagCompound.setBoolean("Sheared", this.isSheared());
        tagCompound.setByte("Color", (byte)this.getColor().getMetadata());
    }

    /**
     * Reads the sheep's shear state and color from NBT.
     */
    @Override
    public void readEntityFromNBT(final NbtCompound tagCompund) {
        super.readEntityFromNBT(tagCompund);
        this.setSheared(tagCompund.getBoolean("Sheared"));
        // Sheared is restored first, and setColor keeps the upper bits, so the flag survives the
        // color write.
        this.setColor(DyeColor2.byMetadata(tagCompund.getByte("Color")));
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    protected String getAmbientSound() {
        return "mob.sheep.say";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    protected String getHurtSound() {
        return "mob.sheep.say";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    protected String getDeathSound() {
        return "mob.sheep.say";
    }

    @Override
    protected void playStepSound(final BlockPos pos, final Block block) {
        this.playSound("mob.sheep.step", 0.15F, 1.0F);
    }

    public DyeColor2 getColor() {
        // Masks the low four bits, so the sheared bit never leaks into the color.
        return DyeColor2.byMetadata(this.dataWatcher.getWatchableObjectByte(16) & 15);
    }

    public void setColor(final DyeColor2 color) {
        final byte b0 = this.dataWatcher.getWatchableObjectByte(16);
        // Keeps the upper four bits (240) and replaces the low four; byte 0x13 (sheared, color 3)
        // set to color 14 becomes 0x1E.
        this.dataWatcher.updateObject(16, (byte)(b0 & 240 | color.getMetadata() & 15));
    }

    public boolean isSheared() {
        return (this.dataWatcher.getWatchableObjectByte(16) & 16) != 0;
    }

    public void setSheared(final boolean sheared) {
        final byte b0 = this.dataWatcher.getWatchableObjectByte(16);

        if (sheared) {
            this.dataWatcher.updateObject(16, (byte)(b0 | 16));
        } else {
            // -17 is every bit but 16, so only the sheared flag is cleared and the color is kept.
            this.dataWatcher.updateObject(16, (byte)(b0 & -17));
        }
    }

    /**
     * Picks a random fleece color for a new sheep, mostly white.
     */
    public static DyeColor2 pickRandomColor(final Random random) {
        final int i = random.nextInt(100);
        // Gives 5% each black, gray and silver and 3% brown. The other 82% are white, except a 1
        // in 500 chance of pink, about 0.16% overall.
        return i < 5 ? DyeColor2.BLACK : (i < 10 ? DyeColor2.GRAY : (i < 15 ? DyeColor2.SILVER : (i < 18 ? DyeColor2.BROWN : (random.nextInt(500) == 0 ? DyeColor2.PINK : DyeColor2.WHITE))));
    }

    @Override
    public Sheep createChild(final AgeableMob parent) {
        // Throws ClassCastException if the mate is not a Sheep.
        final Sheep sheep = (Sheep)parent;
        final Sheep sheep1 = new Sheep(worldObj);
        sheep1.setColor(pickChildColor(this, sheep));
        return sheep1;
    }

    @Override
    public void eatGrassBonus() {
        // Eating grass grows the wool back and pushes a lamb toward adulthood.
        this.setSheared(false);

        if (this.isChild()) {
            this.growUp(60);
        }
    }

    @Override
    public SpawnGroupData onInitialSpawn(final SpawnDifficulty difficulty, final SpawnGroupData livingData) {
        final SpawnGroupData spawnData = super.onInitialSpawn(difficulty, livingData);
        // Overrides any color set during base spawn setup and passes the base spawn data through
        // unchanged.
        this.setColor(pickRandomColor(this.worldObj.rand));
        return spawnData;
    }

    /**
     * Finds the color the child sheep should be, according to combination recipes. Parameters are the two parents.
     */
    private DyeColor2 pickChildColor(final Animal animal, final Animal mate) {
        final int i = ((Sheep)animal).getColor().getDyeDamage();
        final int j = ((Sheep)mate).getColor().getDyeDamage();
        // Writes into this sheep's own grid, so each call overwrites the last parents' dyes.
        breedingInventory.getStackInSlot(0).setItemDamage(i);
        breedingInventory.getStackInSlot(1).setItemDamage(j);
        final ItemStack itemstack = CraftingRegistry.getInstance().findMatchingResult(breedingInventory, ((Sheep)animal).worldObj);
        final int dyeDamage;

        if (itemstack != null && itemstack.getItem() == Items.dye) {
            dyeDamage = itemstack.getMetadata();
        } else {
            // With no dye recipe for the pair, the lamb takes one parent's color at random, even
            // odds.
            dyeDamage = this.worldObj.rand.nextBoolean() ? i : j;
        }

        return DyeColor2.byDyeDamage(dyeDamage);
    }

    @Override
    public float getEyeHeight() {
        // With the 1.3 height set in the constructor, the eyes sit at 1.235.
        return 0.95F * height;
    }

    static {
        // Runs once at class load, after WOOL_RGB above is created, and puts 16 colors into the
        // map.
        WOOL_RGB.put(DyeColor2.WHITE, new float[] {1.0F, 1.0F, 1.0F});
        WOOL_RGB.put(DyeColor2.ORANGE, new float[] {0.85F, 0.5F, 0.2F});
        WOOL_RGB.put(DyeColor2.MAGENTA, new float[] {0.7F, 0.3F, 0.85F});
        WOOL_RGB.put(DyeColor2.LIGHT_BLUE, new float[] {0.4F, 0.6F, 0.85F});
        WOOL_RGB.put(DyeColor2.YELLOW, new float[] {0.9F, 0.9F, 0.2F});
        WOOL_RGB.put(DyeColor2.LIME, new float[] {0.5F, 0.8F, 0.1F});
        WOOL_RGB.put(DyeColor2.PINK, new float[] {0.95F, 0.5F, 0.65F});
        WOOL_RGB.put(DyeColor2.GRAY, new float[] {0.3F, 0.3F, 0.3F});
        WOOL_RGB.put(DyeColor2.SILVER, new float[] {0.6F, 0.6F, 0.6F});
        WOOL_RGB.put(DyeColor2.CYAN, new float[] {0.3F, 0.5F, 0.6F});
        WOOL_RGB.put(DyeColor2.PURPLE, new float[] {0.5F, 0.25F, 0.7F});
        WOOL_RGB.put(DyeColor2.BLUE, new float[] {0.2F, 0.3F, 0.7F});
        WOOL_RGB.put(DyeColor2.BROWN, new float[] {0.4F, 0.3F, 0.2F});
        WOOL_RGB.put(DyeColor2.GREEN, new float[] {0.4F, 0.5F, 0.2F});
        WOOL_RGB.put(DyeColor2.RED, new float[] {0.6F, 0.2F, 0.2F});
        WOOL_RGB.put(DyeColor2.BLACK, new float[] {0.1F, 0.1F, 0.1F});
    }
}
