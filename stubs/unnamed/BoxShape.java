// Stand-in for a behavior that makes an entity at a position, with a box width and height subclasses can scale.
// It is the game's projectile dispense behaviour (the box height is its speed).
package unnamed;

public abstract class BoxShape extends DispenseBehavior {
	protected float boxWidth = 1.0F;
	protected float boxHeight = 1.0F;

	protected abstract ShapeEntity createEntityAt(BaseLevel world, Vector3 position);

	protected float getBoxWidth() {
		return this.boxWidth;
	}

	protected float getBoxHeight() {
		return this.boxHeight;
	}

	// The dispenser's call: the entity is made just past the dispenser's face it points to, moves that way (a plain 0.1
	// up) at getBoxHeight(), joins the world, and one item is used.
	@Override
	protected ItemStack useInternal(BlockSource source, ItemStack stack) {
		Direction facing = BlockDispenser.getDirectionFromMeta(source.getBlockMeta());
		BlockPos pos = source.getPos();
		ShapeEntity entity = createEntityAt(source.getWorld(), new Vector3(pos.getX() + 0.5D + 0.7D * facing.getOffsetX(), pos.getY() + 0.5D + 0.7D * facing.getOffsetY(), pos.getZ() + 0.5D + 0.7D * facing.getOffsetZ()));
		float speed = getBoxHeight();
		entity.setVelocity(facing.getOffsetX() * speed, (facing.getOffsetY() + 0.1D) * speed, facing.getOffsetZ() * speed);
		source.getWorld().spawnEntity((Entity2) entity);
		--stack.stackSize;
		return stack;
	}
}
