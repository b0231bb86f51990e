/*
 * Enchanting-table block entity. Each tick, update turns the book toward the nearest player within
 * 3 blocks and opens and flips its pages. With no player nearby, it slowly spins the book and
 * closes it. The prev* fields hold last tick's values. An optional custom name is saved and loaded
 * under CustomName and decides both getName and getDisplayName. The container it creates is an
 * EnchantContainer at the table's position.
 */
package unnamed;

import java.util.Random;

public class EnchantingTableEntity extends TileEntity implements ISidedInventory, ResourceLocator {
	public int tickCount;
	public float bookRotation;
	public float prevBookRotation;
	public float pageTarget;
	public float pageVelocity;
	/**
	 * How far the book is open, clamped to 0..1 at the end of each update.
	 */
	public float pageTurn;
	public float prevPageTurn;
	public float bookAngle;
	public float prevBookAngle;
	public float targetAngle;
	private static Random random;
	private String customName;
	private static final String classId = "CL_00000354";

	static {
		random = new Random();
	}

	@Override
	public void writeToNBT(NbtCompound nbt) {
		super.writeToNBT(nbt);

		if (hasCustomName()) {
			nbt.setString("CustomName", customName);
		}
	}

	@Override
	public void readFromNBT(NbtCompound nbt) {
		super.readFromNBT(nbt);

		// Type 8 is the NBT string tag, so a key holding any other type is ignored.
		if (nbt.hasKey("CustomName", 8)) {
			customName = nbt.getString("CustomName");
		}
	}

	@Override
	public void update() {
		prevPageTurn = pageTurn;
		prevBookAngle = bookAngle;
		// Distances are measured from the block's centre, hence the 0.5 offsets.
		PlayerEntity player = world.getClosestPlayer((double) ((float) pos.getX() + 0.5F), (double) ((float) pos.getY() + 0.5F), (double) ((float) pos.getZ() + 0.5F), 3.0D);

		if (player != null) {
			double deltaX = player.posX - (double) ((float) pos.getX() + 0.5F);
			double deltaZ = player.posZ - (double) ((float) pos.getZ() + 0.5F);
			targetAngle = (float) Math.atan2(deltaZ, deltaX);
			// Opens by 0.1 per tick, so the book is fully open after 10 ticks near a player.
			pageTurn += 0.1F;

			// A new page target is picked while the book is barely open, or otherwise with a 1 in
			// 40 chance per tick. Each step is -3..3, and the loop repeats until the target
			// actually changes.
			if (pageTurn < 0.5F || random.nextInt(40) == 0) {
				float currentTarget = pageTarget;

				do {
					pageTarget += (float) (random.nextInt(4) - random.nextInt(4));
				} while (currentTarget == pageTarget);
			}
		} else {
			targetAngle += 0.02F;
			pageTurn -= 0.1F;
		}

		// keep both angles within [-PI, PI)
		while (bookAngle >= (float) Math.PI) {
			bookAngle -= ((float) Math.PI * 2F);
		}

		while (bookAngle < -(float) Math.PI) {
			bookAngle += ((float) Math.PI * 2F);
		}

		while (targetAngle >= (float) Math.PI) {
			targetAngle -= ((float) Math.PI * 2F);
		}

		while (targetAngle < -(float) Math.PI) {
			targetAngle += ((float) Math.PI * 2F);
		}

		float angleDiff;

		// Finds the shortest signed turn. For example, with target 3.0 and book -3.0 the raw
		// difference of 6.0 becomes about -0.28, so the book turns the short way.
		for (angleDiff = targetAngle - bookAngle; angleDiff >= (float) Math.PI; angleDiff -= ((float) Math.PI * 2F)) {
		}

		while (angleDiff < -(float) Math.PI) {
			angleDiff += ((float) Math.PI * 2F);
		}

		// Covers 40% of the remaining angle each tick, an easing rather than a fixed speed.
		bookAngle += angleDiff * 0.4F;
		pageTurn = MathHelper.clamp(pageTurn, 0.0F, 1.0F);
		++tickCount;
		prevBookRotation = bookRotation;
		float drivenRotation = (pageTarget - bookRotation) * 0.4F;
		float maxRotation = 0.2F;
		// The page drive is capped at 0.2 per tick in either direction.
		drivenRotation = MathHelper.clamp(drivenRotation, -maxRotation, maxRotation);
		// Velocity moves 90% of the way toward the capped drive, which smooths direction changes.
		pageVelocity += (drivenRotation - pageVelocity) * 0.9F;
		bookRotation += pageVelocity;
	}

	@Override
	public String getName() {
		return hasCustomName() ? customName : "container.enchant";
	}

	@Override
	public boolean hasCustomName() {
		return customName != null && customName.length() > 0;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	@Override
	public ChatComponent getDisplayName() {
		return hasCustomName() ? new Tooltip(getName()) : new TextComponent(getName());
	}

	@Override
	public SlotContainer createContainer(InventoryPlayer playerInventory, PlayerEntity player) {
		return new EnchantContainer(playerInventory, world, pos);
	}

	@Override
	public String getPath() {
		return "minecraft:enchanting_table";
	}
}
