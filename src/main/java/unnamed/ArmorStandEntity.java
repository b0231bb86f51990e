/*
 * Models a posable stand entity with five item slots, a packed flag byte and six limb rotations,
 * with the flags and rotations mirrored into the data watcher (flags at key 10, rotations at keys
 * 11 to 16). Right-click handling picks a slot from the held item's type or from the vertical hit
 * position, then swaps items with the player's hand, subject to the disabledSlots bitmask. Damage
 * handling breaks the stand, burns it down or wears it down, and drops its contents. NBT writing
 * stores equipment, flags, disabled slots and only the non-default poses; reading resets any
 * missing pose to its default.
 */
package unnamed;

import java.util.List;

public class ArmorStandEntity extends LivingEntity {

	private static final Rotation DEFAULT_HEAD_POSE  = new Rotation(0.0F, 0.0F, 0.0F);
	private static final Rotation DEFAULT_BODY_POSE  = new Rotation(0.0F, 0.0F, 0.0F);
	private static final Rotation DEFAULT_LEFT_ARM_POSE  = new Rotation(-10.0F, 0.0F, -10.0F);
	private static final Rotation DEFAULT_RIGHT_ARM_POSE = new Rotation(-15.0F, 0.0F, 10.0F);
	private static final Rotation DEFAULT_LEFT_LEG_POSE  = new Rotation(-1.0F, 0.0F, -1.0F);
	private static final Rotation DEFAULT_RIGHT_LEG_POSE = new Rotation(1.0F, 0.0F, 1.0F);
	/**
	 * Index 0 is the held slot and 1 to 4 are armor slots (getArmor(i) reads i + 1). interact maps
	 * armorType 3, 2, 1 and 0 to slots 1, 2, 3 and 4, and sends skulls and pumpkins to slot 4.
	 */
	private final ItemStack[] equipment = new ItemStack[5];
	private boolean invisible;
	/**
	 * World tick of the last player hit that did not break the stand; a second hit within 5 ticks
	 * breaks it.
	 */
	private long lastHitTime;
	/**
	 * Bitmask in which bit j (0 to 4) blocks slot j as a target, bit j + 8 blocks taking from an
	 * occupied slot j, and bit j + 16 blocks placing into an empty slot j.
	 */
	private int disabledSlots;
	/**
	 * Pose fields start as the shared default instances, and savePose compares against those
	 * defaults with equals.
	 */
	private Rotation headPose = DEFAULT_HEAD_POSE;
	private Rotation bodyPose = DEFAULT_BODY_POSE;
	private Rotation leftArmPose = DEFAULT_LEFT_ARM_POSE;
	private Rotation rightArmPose = DEFAULT_RIGHT_ARM_POSE;
	private Rotation leftLegPose = DEFAULT_LEFT_LEG_POSE;
	private Rotation rightLegPose = DEFAULT_RIGHT_LEG_POSE;
	private static final String CLASS_ID = "CL_00002228";

	public ArmorStandEntity(World getter) {
		super(getter);
		this.setSilent(true);
		this.lastNoGravity = this.isNoGravity();
		this.setSize(0.5F, 1.975F);
	}


	public ArmorStandEntity(World getter, double f, double f1, double f2) {
		this(getter);
		this.setPosition(f, f1, f2);
	}

	@Override
	public boolean isCollidable() {
		// Stands with the no-gravity flag set are never collidable, whatever super returns.
		return super.isCollidable() && !this.isNoGravity();
	}

	@Override
	protected void initDataWatcher() {
		super.initDataWatcher();

		// Bits of the key 10 flag byte: 1 is small, 2 is no gravity, 4 is show arms, 8 is no base
		// plate. Keys 11 to 16 hold the head, body, left arm, right arm, left leg and right leg
		// poses, the same order used by the setters and syncFromDataWatcher.
		this.dataWatcher.addObject(10, (byte)0);
		this.dataWatcher.addObject(11, DEFAULT_HEAD_POSE);
		this.dataWatcher.addObject(12, DEFAULT_BODY_POSE);
		this.dataWatcher.addObject(13, DEFAULT_LEFT_ARM_POSE);
		this.dataWatcher.addObject(14, DEFAULT_RIGHT_ARM_POSE);
		this.dataWatcher.addObject(15, DEFAULT_LEFT_LEG_POSE);
		this.dataWatcher.addObject(16, DEFAULT_RIGHT_LEG_POSE);
	}

	@Override
	public ItemStack getHeldItem() {
		return this.equipment[0];
	}

	@Override
	public ItemStack getEquipment(int i) {
		// No range check, so an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		return this.equipment[i];
	}

	@Override
	public ItemStack getArmor(int i) {
		return this.equipment[i + 1];
	}

	@Override
	public void setEquipment(int i, ItemStack itemStack) {
		this.equipment[i] = itemStack;
	}

	@Override
	public ItemStack[] getEquipmentArray() {
		// Returns the backing array itself, so writes into it change the stand's slots directly.
		return this.equipment;
	}

	@Override
	public boolean setSlotIfAllowed(int i, ItemStack itemStack) {
		int j;

		// Slot number 99 maps to the held slot 0, and 100 to 103 map to 1 to 4 (102 gives j = 3).
		// Numbers such as 98 (j = -1) or 104 (j = 5) are rejected.
		if (i == 99) {
			j = 0;
		} else {
			j = i - 100 + 1;
			if (j < 0 || j >= this.equipment.length) {
				return false;
			}
		}

		// Null is always accepted and clears the slot. A stack is accepted only when its armor
		// position equals j, or when j is 4 and the stack holds a block item.
		if (itemStack != null && MobEntity.getArmorPosition(itemStack) != j && (j != 4 || !(itemStack.getItem() instanceof BlockItem))) {
			return false;
		} else {
			this.setEquipment(j, itemStack);
			return true;
		}
	}

	@Override
	public void writeToNbt(NBTTagCompound nbtCompound) {
		super.writeToNbt(nbtCompound);
		NBTTagList nbttaglist = new NBTTagList();

		// Writes one compound per slot, leaving it empty for a null slot, so the list always has
		// five entries in slot order.
		for (int i = 0; i < this.equipment.length; ++i) {
			NBTTagCompound nbttagcompound = new NBTTagCompound();

			if (this.equipment[i] != null) {
				this.equipment[i].writeToNBT(nbttagcompound);
			}
			nbttaglist.appendTag(nbttagcompound);
		}

		nbtCompound.setTag("Equipment", nbttaglist);

		if (this.isCustomNameVisible() && (this.getCustomNameTag() == null || this.getCustomNameTag().length() == 0)) {
			nbtCompound.setBoolean("CustomNameVisible", this.isCustomNameVisible());
		}

		nbtCompound.setBoolean("Invisible", this.isInvisible());
		nbtCompound.setBoolean("Small", this.isSmall());
		nbtCompound.setBoolean("ShowArms", this.isShowArms());
		nbtCompound.setInteger("DisabledSlots", this.disabledSlots);
		nbtCompound.setBoolean("NoGravity", this.isNoGravity());
		nbtCompound.setBoolean("NoBasePlate", this.isNoBasePlate());
		nbtCompound.setTag("Pose", this.savePose());
	}


	@Override
	public void readFromNbt(NBTTagCompound nbtCompound) {
		super.readFromNbt(nbtCompound);

		// Slots are overwritten only when an Equipment list (tag type 9) of compounds (type 10)
		// exists; otherwise the current equipment is kept.
		if (nbtCompound.hasKey("Equipment", 9)) {
			NBTTagList nbttaglist = nbtCompound.getTagList("Equipment", 10);
			for (int i = 0; i < this.equipment.length; ++i) {
				this.equipment[i] = ItemStack.loadItemStackFromNBT(nbttaglist.getCompoundTagAt(i));
			}
		}

		this.setInvisible(nbtCompound.getBoolean("Invisible"));
		this.setSmall(nbtCompound.getBoolean("Small"));
		this.setShowArms(nbtCompound.getBoolean("ShowArms"));
		this.disabledSlots = nbtCompound.getInteger("DisabledSlots");
		this.setNoGravity(nbtCompound.getBoolean("NoGravity"));
		this.setNoBasePlate(nbtCompound.getBoolean("NoBasePlate"));
		// Re-caches the gravity flag after NoGravity has been restored from NBT.
		this.lastNoGravity = this.isNoGravity();
		this.loadPose(nbtCompound.getCompoundTag("Pose"));
	}

	/**
	 * Each limb is read as a float list (tag type 5). An empty or absent list resets that limb to
	 * its default, which matches savePose leaving out default limbs.
	 */
	private void loadPose(NBTTagCompound nbtCompound) {
		NBTTagList nbtTagList = nbtCompound.getTagList("Head", 5);
		if (nbtTagList.tagCount() > 0) {
			this.setHeadPose(new Rotation(nbtTagList));
		} else {
			this.setHeadPose(DEFAULT_HEAD_POSE);
		}

		nbtTagList = nbtCompound.getTagList("Body", 5);
		if (nbtTagList.tagCount() > 0) {
			this.setBodyPose(new Rotation(nbtTagList));
		} else {
			this.setBodyPose(DEFAULT_BODY_POSE);
		}

		nbtTagList = nbtCompound.getTagList("LeftArm", 5);
		if (nbtTagList.tagCount() > 0) {
			this.setLeftArmPose(new Rotation(nbtTagList));
		} else {
			this.setLeftArmPose(DEFAULT_LEFT_ARM_POSE);
		}

		nbtTagList = nbtCompound.getTagList("RightArm", 5);
		if (nbtTagList.tagCount() > 0) {
			this.setRightArmPose(new Rotation(nbtTagList));
		} else {
			this.setRightArmPose(DEFAULT_RIGHT_ARM_POSE);
		}

		nbtTagList = nbtCompound.getTagList("LeftLeg", 5);
		if (nbtTagList.tagCount() > 0) {
			this.setLeftLegPose(new Rotation(nbtTagList));
		} else {
			this.setLeftLegPose(DEFAULT_LEFT_LEG_POSE);
		}

		nbtTagList = nbtCompound.getTagList("RightLeg", 5);
		if (nbtTagList.tagCount() > 0) {
			this.setRightLegPose(new Rotation(nbtTagList));
		} else {
			this.setRightLegPose(DEFAULT_RIGHT_LEG_POSE);
		}
	}

	/**
	 * Writes only limbs whose pose differs from the default, so a stand in default pose saves an
	 * empty compound.
	 */
	private NBTTagCompound savePose() {
		NBTTagCompound nbtCompound = new NBTTagCompound();
		if (!DEFAULT_HEAD_POSE.equals(this.headPose)) {
			nbtCompound.setTag("Head", this.headPose.toNbt());
		}
		if (!DEFAULT_BODY_POSE.equals(this.bodyPose)) {
			nbtCompound.setTag("Body", this.bodyPose.toNbt());
		}
		if (!DEFAULT_LEFT_ARM_POSE.equals(this.leftArmPose)) {
			nbtCompound.setTag("LeftArm", this.leftArmPose.toNbt());
		}
		if (!DEFAULT_RIGHT_ARM_POSE.equals(this.rightArmPose)) {
			nbtCompound.setTag("RightArm", this.rightArmPose.toNbt());
		}
		if (!DEFAULT_LEFT_LEG_POSE.equals(this.leftLegPose)) {
			nbtCompound.setTag("LeftLeg", this.leftLegPose.toNbt());
		}

		if (!DEFAULT_RIGHT_LEG_POSE.equals(this.rightLegPose)) {
			nbtCompound.setTag("RightLeg", this.rightLegPose.toNbt());
		}
		return nbtCompound;
	}

	@Override
	public boolean canBeCollidedWith() {
		return false;
	}

	@Override
	protected void onEntityCollision(Entity2 entity) {

	}

	@Override
	protected void collideWithNearbyEntities() {
		// Only rideable minecarts within squared distance 0.2 (about 0.45 blocks) have a collision
		// applied, with the cart as receiver; every other entity is ignored.
		List list = this.worldObj.getCollidingEntities(this, this.getEntityBoundingBox());
		if (list != null && !list.isEmpty()) {
			for (int i = 0; i < list.size(); ++i) {
				Entity2 entity = (Entity2) list.get(i);
				if (entity instanceof MinecartEntity && ((MinecartEntity) entity).getCartType() == CartType.RIDEABLE && this.getDistanceSqToEntity(entity) <= 0.2) {
					entity.applyEntityCollision(this);
				}
			}
		}
	}

	@Override
	public boolean interact(PlayerEntity player, Vector3d2 vector3d2) {
		// Client side or spectator players return true without changing anything.
		if (!this.worldObj.isRemote && !player.isSpectator()) {
			int i = 0;
			ItemStack itemStack = player.getCurrentEquippedItem();
			boolean flag = itemStack != null;

			// i becomes the slot implied by the held item. Armor maps by type, and skull or
			// pumpkin maps to 4. Anything else, or an empty hand, leaves 0, the held slot.
			if (flag && itemStack.getItem() instanceof ArmorItem) {
				ArmorItem armor = (ArmorItem) itemStack.getItem();
				if (armor.armorType == 3) {
					i = 1;
				} else if (armor.armorType == 2) {
					i = 2;
				} else if (armor.armorType == 1) {
					i = 3;
				} else if (armor.armorType == 0) {
					i = 4;
				}
			}

			if (flag && (itemStack.getItem() == ItemType2.SKULL || itemStack.getItem() == Item.getItemFromBlock(Blocks.PUMPKIN))) {
				i = 4;
			}

			// d6 is the hit height, doubled on small stands. Bands are checked in order: slot 1
			// from 0.1 to 0.55 (0.1 to 0.9 when small), slot 3 from 0.9 to 1.6 (1.2 to 1.9), slot
			// 2 from 0.4 to 1.2 (0.4 to 1.4), slot 4 from 1.6 up. A band counts only if its slot
			// is occupied. For example, a full-size hit at 1.0 selects slot 3 if filled, otherwise
			// slot 2; with no match j stays 0.
			double d2 = 0.1;
			double d3 = 0.9;
			double d4 = 0.4;
			double d5 = 1.6;
			int j = 0;
			final boolean flag1 = isSmall();
			double d6 = flag1 ? vector3d2.yCoord * 2.0 : vector3d2.yCoord;

			if (d6 >= d2 && d6 < d2 + (flag1 ? 0.8 : 0.45) && this.equipment[1] != null) {
				j = 1;
			} else if (d6 >= d3 + (flag1 ? 0.3 : 0) && d6 < d3 + (flag1 ? 1.0 : 0.7) && this.equipment[3] != null) {
				j = 3;
			} else if (d6 >= d4 && d6 < d4 + (flag1 ? 1.0 : 0.8) && this.equipment[2] != null) {
				j = 2;
			} else if (d6 >= d5 && this.equipment[4] != null) {
				j = 4;
			}

			// Records whether the height-selected slot held an item, before any redirection below.
			boolean flag2 = this.equipment[j] != null;

			// If the targeted slot or the item's slot is disabled, the target falls back to i. If
			// i is disabled as well, the call ends when slot 0 is disabled; otherwise the target
			// becomes 0.
			if ((this.disabledSlots & 1 << j) != 0 || (this.disabledSlots & 1 << i) != 0) {
				j = i;
				if ((this.disabledSlots & 1 << i) != 0) {
					if ((this.disabledSlots & 1) != 0) {
						return true;
					}

					j = 0;
				}
			}

            // A non-armor item cannot be placed in the held slot of an armless stand. Otherwise a
            // held item goes to slot i, and an empty hand takes from j when the original target
            // was occupied.
            if (flag && i == 0 && !this.isShowArms()) {
                return true;
            } if (flag) {
				this.updateSlot(player, i);
			} else if (flag2) {
				this.updateSlot(player, j);
			}
			return true;
		}

		else {
			return true;
		}
	}

	/**
	 * Moves items between the player's current hotbar stack and slot i in one of three ways. In
	 * instabuild mode, with an empty or barrier slot, it places a one-item copy and leaves the
	 * hand untouched. With a hand stack above 1 it only fills an empty slot, moving one item (16
	 * torches leave 15 in hand). Otherwise it swaps the slot with the hand stack.
	 */
	private void updateSlot(PlayerEntity player, int i) {
		ItemStack itemStack = this.equipment[i];
		// The occupied slot needs bit i + 8 clear to be taken from, and the empty slot needs bit i
		// + 16 clear to be filled.
		if ((itemStack == null || (this.disabledSlots & 1 << i + 8) == 0) && (itemStack != null || (this.disabledSlots & 1 << i + 16) == 0)) {
			int j = player.inventory.currentItem;
			ItemStack itemStack1 = player.inventory.getStackInSlot(j);

			if (player.abilities.instabuild && (itemStack == null || itemStack.getItem() == Item.getItemFromBlock(Blocks.BARRIER)) && itemStack1 != null) {
				ItemStack itemStack2 = itemStack1.copy();
				itemStack2.stackSize = 1;
				this.setEquipment(i, itemStack2);
			} else if (itemStack1 != null && itemStack1.stackSize > 1) {
				if (itemStack == null) {
					ItemStack itemStack2 = itemStack1.copy();
					itemStack2.stackSize = 1;
					this.setEquipment(i, itemStack2);
					--itemStack1.stackSize;
				}
			} else {
				this.setEquipment(i, itemStack1);
				player.inventory.setInventorySlotContents(j, itemStack);
			}
		}
	}

	@Override
	public boolean attackEntityFrom(DamageSource damageSource, float v) {
		// Runs only on the server and only for stands whose invisible field is false, and it
		// always returns false. Checks go in order: out of world destroys with no drops, then
		// immune sources, then explosions (equipment drops, not the stand item), then in-fire,
		// then falls.
		if (!this.worldObj.isRemote && !this.invisible) {

			if (DamageSource.OUT_OF_WORLD.equals(damageSource)) {
				this.destroy();
				return false;
			}

			if (this.isDamageImmune(damageSource)) {
				return false;
			}

			if (damageSource.isExplosion()) {
				this.dropEquipment();
				this.destroy();
				return false;
			}

			if (DamageSource.IN_FIRE.equals(damageSource)) {
				if (!this.hasHitCooldown()) {
					this.setBreakStage(5);
				} else {
					this.applyDamage(0.15F);
				}

				return false;
			}

			// Falls take 4 health each while health is above 0.5, so the stand breaks once
			// applyDamage's threshold is reached.
			if (DamageSource.FALL.equals(damageSource) && this.getHealth() > 0.5F) {
				this.applyDamage(4.0F);
				return false;
			}

			// For player or arrow damage, the projectile is removed and players without build
			// rights do nothing. Fire-type sources break the stand without drops. Otherwise an
			// arrow, or a second hit within 5 ticks, breaks the stand and drops it. Hits at ticks
			// 100 and 104 break it; hits at 100 and 107 only move lastHitTime to 107.
			final boolean flag = "arrow".equals(damageSource.getDamageType());

			if ("player".equals(damageSource.getDamageType()) || flag) {

				if (damageSource.getTrueSource() instanceof ProjectileEntity) {
					damageSource.getTrueSource().destroy();
				}

				if (damageSource.getImmediateSource() instanceof PlayerEntity && !((PlayerEntity) damageSource.getImmediateSource()).abilities.mayBuild) {
					return false;
				}

				if (damageSource.isFireDamage()) {
					this.spawnBreakParticles();
					this.destroy();
					return false;
				}

				long i = this.worldObj.getTotalWorldTime();

                if (i - this.lastHitTime <= 5L || flag) {
                    this.dropContents();
                    this.spawnBreakParticles();
                    this.destroy();
                } else {

                    this.lastHitTime = i;
                }
			}
		}

		return false;
	}

	private void spawnBreakParticles() {
		// Particles spawn only when the world is a WorldServerAccess: 10 plank block-dust
		// particles at two thirds of the height, spread over a quarter of the width and height.
		if (this.worldObj instanceof WorldServerAccess) {
			((WorldServerAccess) this.worldObj).spawnParticle(ParticleType.BLOCK_DUST, this.posX, this.posY + this.height / 1.5, this.posZ, 10, this.width / 4.0F, this.height / 4.0F, this.width / 4.0F, 0.05, Block2.getStateId(Blocks.PLANKS.getDefaultState()));
		}
	}

	private void applyDamage(float v) {
		// A drop to 0.5 health or below breaks the stand and drops its equipment, but not the
		// stand item. Health 4.6 hit by a fall of 4.0 keeps 0.6; the next fall leaves -3.4 and
		// breaks it.
		float f1 = this.getHealth() - v;
		if (f1 <= 0.5F) {
			this.dropEquipment();
			this.destroy();
		} else {

			this.setHealth(f1);
		}
	}


	private void dropContents() {
		// The stand item drops at its block position, and the equipment then drops one block
		// higher.
		Block2.spawnAsEntity(this.worldObj, new BlockPos(this), new ItemStack(ItemType2.ARMOR_STAND));
		this.dropEquipment();
	}

	private void dropEquipment() {
		for (int i = 0; i < this.equipment.length; ++i) {
			// Each dropped slot is nulled, so a later call cannot drop the same stacks again.
			if (this.equipment[i] != null && this.equipment[i].stackSize > 0) {
				if (this.equipment[i] != null) {
					Block2.spawnAsEntity(this.worldObj, new BlockPos(this).up(), this.equipment[i]);
				}

				this.equipment[i] = null;
			}
		}
	}

	@Override
	protected float updateRenderFrame(final float f, final float f1) {
		// Copies the current render yaw offset and pitch into the previous values and returns 0
		// without calling super.
		this.prevRenderYawOffset = renderYawOffset;
		this.prevRenderPitch = renderPitch;
		return 0.0F;
	}

	@Override
	public float getEyeHeight() {
		// Uses half the height when small (isChild returns isSmall) and 0.9 of it otherwise, so a
		// full-size stand sees from 1.975 × 0.9 = 1.7775.
		return this.isChild() ? this.height * 0.5F : this.height * 0.9F;
	}

	@Override
	public void moveEntity(float f, float f1) {
		// With the no-gravity flag set, movement input is dropped entirely.
		if (!this.isNoGravity()) {
			super.moveEntity(f, f1);
		}
	}

	@Override
	public void syncFromDataWatcher() {
		super.syncFromDataWatcher();
		Rotation rotations = this.dataWatcher.getRotations(11);

		if (!this.headPose.equals(rotations)) {
			this.setHeadPose(rotations);
		}

		rotations = this.dataWatcher.getRotations(12);
		if (!this.bodyPose.equals(rotations)) {
			this.setBodyPose(rotations);
		}

		rotations = this.dataWatcher.getRotations(13);
		if (!this.leftArmPose.equals(rotations)) {
			this.setLeftArmPose(rotations);
		}

		rotations = this.dataWatcher.getRotations(14);
		if (!this.rightArmPose.equals(rotations)) {
			this.setRightArmPose(rotations);
		}

		rotations = this.dataWatcher.getRotations(15);
		if (!this.leftLegPose.equals(rotations)) {
			this.setLeftLegPose(rotations);
		}

		rotations = this.dataWatcher.getRotations(16);
		if (!this.rightLegPose.equals(rotations)) {
			this.setRightLegPose(rotations);
		}
	}

	@Override
	protected void refreshInvisible() {
		// Reapplies the stored invisible field to the superclass state.
		this.setInvisible(this.invisible);
	}

	@Override
	public void setInvisible(final boolean invisible) {
		// Keeps a local copy because attackEntityFrom reads this field rather than the inherited
		// state.
		this.invisible = invisible;
		super.setInvisible(invisible);
	}


	@Override
	public boolean isChild() {
		return this.isSmall();
	}

	@Override
	public void breakEntity() {
		this.destroy();
	}

	@Override
	public boolean isImmuneToExplosions() {
		return this.isInvisible();
	}

	private void setSmall(boolean small) {
		// Each flag setter does a read-modify-write on byte 10 and touches only its own bit (-2,
		// -3, -5 and -9 clear bits 1, 2, 4 and 8). For example, 0b0101 with small cleared becomes
		// 0b0100.
		byte b0 = this.dataWatcher.getByte(10);

		if (small) {
			b0 = (byte) (b0 | 1);
		} else {

			b0 = (byte) (b0 & -2);
		}
		this.dataWatcher.updateObject(10, b0);
	}

	public boolean isSmall() {
		return (this.dataWatcher.getByte(10) & 1) != 0;
	}

	private void setNoGravity(boolean noGravity) {
		byte b0 = this.dataWatcher.getByte(10);

		if (noGravity) {
			b0 = (byte) (b0 | 2);
		} else {
			b0 = (byte) (b0 & -3);
		}

		this.dataWatcher.updateObject(10, b0);
	}

	public boolean isNoGravity() {
		return (this.dataWatcher.getByte(10) & 2) != 0;
	}

	private void setShowArms(boolean showArms) {
		byte b0 = this.dataWatcher.getByte(10);

		if (showArms) {
			b0 = (byte) (b0 | 4);
		} else {
			b0 = (byte) (b0 & -5);
		}

		this.dataWatcher.updateObject(10, b0);
	}

	public boolean isShowArms() {
		return (this.dataWatcher.getByte(10) & 4) != 0;
	}

	private void setNoBasePlate(boolean noBasePlate) {
		byte stand = this.dataWatcher.getByte(10);

		if (noBasePlate) {
			stand = (byte) (stand | 8);
		} else {
			stand = (byte) (stand & -9);
		}
		this.dataWatcher.updateObject(10, stand);
	}

	public boolean isNoBasePlate() {
		return (this.dataWatcher.getByte(10) & 8) != 0;
	}

	/**
	 * The pose setters update the field and its watcher key together, keeping the getters and the
	 * synced value in agreement.
	 */
	public void setHeadPose(final Rotation headPose) {
		this.headPose = headPose;
		this.dataWatcher.updateObject(11, headPose);
	}

	public void setBodyPose(final Rotation bodyPose) {
		this.bodyPose = bodyPose;
		this.dataWatcher.updateObject(12, bodyPose);
	}

	public void setLeftArmPose(final Rotation leftArmPose) {
		this.leftArmPose = leftArmPose;
		this.dataWatcher.updateObject(13, leftArmPose);
	}

	public void setRightArmPose(final Rotation rightArmPose) {
		this.rightArmPose = rightArmPose;
		this.dataWatcher.updateObject(14, rightArmPose);
	}

	public void setLeftLegPose(final Rotation leftLegPose) {
		this.leftLegPose = leftLegPose;
		this.dataWatcher.updateObject(15, leftLegPose);
	}

	public void setRightLegPose(final Rotation rightLegPose) {
		this.rightLegPose = rightLegPose;
		this.dataWatcher.updateObject(16, rightLegPose);
	}

	public Rotation getHeadPose() {
		return this.headPose;
	}

	public Rotation getBodyPose() {
		return this.bodyPose;
	}

	public Rotation getLeftArmPose() {
		return this.leftArmPose;
	}

	public Rotation getRightArmPose() {
		return this.rightArmPose;
	}

	public Rotation getLeftLegPose() {
		return this.leftLegPose;
	}

	public Rotation getRightLegPose() {
		return this.rightLegPose;
	}
}
