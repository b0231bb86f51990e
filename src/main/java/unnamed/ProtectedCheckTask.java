/*
 * A goal that walks a tamed creature to a qualifying block nearby and makes it sit there. It runs
 * only while the creature is tamed and not ordered to sit. Each tick it clears the sit AI's flag
 * and sets the ordered-to-sit flag according to whether the creature is above its destination.
 */
package unnamed;

public class ProtectedCheckTask extends MoveToBlockGoal {
	
	private final TameableCreature creature;
	private static final String TAG = "CL_00001601";

	public ProtectedCheckTask(TameableCreature entity, double speed) {
		
		super(entity, speed, 8);
		
		this.creature = entity;
	}
	
	@Override	
	public boolean canMove() {
		
		// The creature's own conditions are checked before the parent's check.
		return this.creature.isTamed() && !this.creature.isOrderedToSit() && super.canMove();
	}
	
	@Override	
	public boolean shouldContinueExecuting() {
		return super.shouldContinueExecuting();
	}
	
	@Override	
	public void startExecuting() {
		
		super.startExecuting();
		// The sit AI's flag is cleared so the creature can walk.
		this.creature.getAiSit().setSitting(false);
	}
	
	@Override	
	public void resetTask() {
		
		super.resetTask();
		// The ordered-to-sit flag set on arrival is cleared here, so canMove can pass again later.
		this.creature.setOrderedToSit(false);
	}

	@Override	
	public void updateTask() {
		
		super.updateTask();
		this.creature.getAiSit().setSitting(false);
		
		// Off the destination the ordered-to-sit flag is cleared. On it, the flag is set only if
		// it is not already set.
		if (!this.isAboveDestination()) { 

			this.creature.setOrderedToSit(false);
		
		} else if (!this.creature.isOrderedToSit()) {	
			
			this.creature.setOrderedToSit(true);
		}
	}

	@Override	
	protected boolean isValidTarget(World worldIn, BlockPos blockPos) {
		
		// A target needs air directly above it, where the creature sits.
		if (!worldIn.isAirBlock(blockPos.up())) {
			return false;
		}
		
		BlockState state = worldIn.getBlockState(blockPos);
		Block block = state.getBlock();
		
		// A chest position counts only when its entity is a TileEntityBed with bedPart below 1.
		if (block == Blocks.CHEST) {
			
			TileEntity tileEntity = worldIn.getBlock(blockPos);
			
			if (tileEntity instanceof TileEntityBed && ((TileEntityBed) tileEntity).bedPart < 1) {
				return true;
			}
		} else {
			
			if (block == Blocks.LIT_FURNACE) {
				return true;
			}
			
			// Any bed part except the head qualifies.
			if (block == Blocks.BED && state.getValue(BlockBed.PART) != BedPart.HEAD) {
				return true;
			}
		}
		
		return false;
	}
}
