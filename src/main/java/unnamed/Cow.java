/*
 * Defines a cow mob: the constructor sets its size, lets ground navigation open doors and
 * registers eight goals under ascending priorities. Attributes give it 10 health, and overrides
 * supply its sounds and loot. A bucket used without instabuild yields milk, and breeding creates a
 * new cow in the same world.
 */
package unnamed;

public class Cow extends LovingAnimal {

	private static final String CLASS_ID = "CL_00001640";

	public Cow(final BaseLevel world) {
		super(world);
		setSize(0.9F, 1.3F);
		((PathNavigateGround) getNavigator()).setCanOpenDoors(true);

		goalSelector.addGoal(0, new SwimTask(this));
		goalSelector.addGoal(1, new SampleRenderer(this, 2.0));
		goalSelector.addGoal(2, new BreedingTask(this, 1.0));
		goalSelector.addGoal(3, new TemptGoal(this, 1.25, Items.WHEAT, false));
		goalSelector.addGoal(4, new FollowParentGoal(this, 1.25));
		goalSelector.addGoal(5, new WanderGoal(this, 1.0));
		goalSelector.addGoal(6, new LookAtPlayerGoal(this, PlayerEntity.class, 6.0F));
		goalSelector.addGoal(7, new LookIdleGoal(this));
	}

	@Override
	protected void registerAttributes() {
		super.registerAttributes();
		getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(10.);
		getEntityAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.20000000298023224D);
	}

	@Override
	protected String getLivingSound() {
		return "mob.cow.say";
	}

	@Override
	protected String getHurtSound() {
		return "mob.cow.hurt";
	}

	@Override
	protected String getDeathSound() {
		return "mob.cow.hurt";
	}

	@Override
	protected void playStepSound(final BlockPos pos, final Block2 block) {
		playSound("mob.cow.step", 0.15F, 1.0F);
	}

	@Override
	protected float getSoundVolume() {
		return 0.4F;
	}

	@Override
	protected Item getDropItem() {
		return Items.LEATHER;
	}

	@Override
	protected void dropFewItems(final boolean wasRecentlyHit, final int lootingModifier) {
		// Leather count is rand.nextInt(3) plus rand.nextInt(1 + lootingModifier); with looting 1
		// that is 0–2 plus 0–1, so 0 to 3 pieces.
		int k = rand.nextInt(3) + rand.nextInt(1 + lootingModifier);
		int l;

		for (l = 0; l < k; ++l) {
			dropItem(Items.LEATHER, 1);
		}

		// Beef adds one to the same formula, so at least one piece drops; it is cooked when
		// isBurning is true at drop time.
		k = rand.nextInt(3) + 1 + rand.nextInt(1 + lootingModifier);

		for (l = 0; l < k; ++l) {
			if (isBurning()) {
				dropItem(Items.COOKED_BEEF, 1);
			} else {
				dropItem(Items.RAW_BEEF, 1);
			}
		}
	}

	/**
	 * Called when a player interacts with this cow, e.g. gets milk from it with a bucket.
	 */
	@Override
	public boolean processAttack(final PlayerEntity player) {
		final ItemStack itemstack = player.inventory.getCurrentItem();

		if (itemstack != null && itemstack.getItem() == Items.BUCKET && !player.abilities.instabuild) {
			// Post-decrement tests the old size: a lone bucket is replaced in its slot by milk,
			// otherwise milk goes to the inventory or is dropped if that fails.
			if (itemstack.stackSize-- == 1) {
				player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.MILK_BUCKET));
			} else if (!player.inventory.addItemStackToInventory(new ItemStack(Items.MILK_BUCKET))) {
				player.dropItem(new ItemStack(Items.MILK_BUCKET, 1, 0), false);
			}

			return true;
		}

		return super.processAttack(player);
	}

	@Override
	public Cow createChild(final AgeableMob ageable) {
		return new Cow(worldObj);
	}

	@Override
	public float getEyeHeight() {
		// Eyes sit at the full height, 1.3 from setSize.
		return height;
	}
}
