package unnamed;

public class PathFollowTask extends AbstractTargetTask {
   

	TameableCreature navigator;
	LivingEntity path;
	private int lastIndex;
	private static final String __OBFID = "CL_00001625";

	public PathFollowTask(TameableCreature par1EntityTameable) {
		super(par1EntityTameable, false);
		this.navigator = par1EntityTameable;
		this.setFlags(1);
	}
	
	@Override
	public boolean shouldExecute() {

		if (!this.navigator.isTamed()) {
			return false;
		}
		else {
			LivingEntity lasthit = navigator.getOwner();
			
			if (lasthit == null) {
				return false;
			}
			else {
				path = lasthit.getLastAttackedEntity();


				return lasthit.getLastAttackedEntityTime() != this.lastIndex && this.checkCanAttack(path, false) && navigator.canAttackEntity(path, lasthit); 
			}
		}
	}
	
	@Override
	public void reset() {
		this.mob.setAttachedEntity(path);
		LivingEntity entitylivingbase = this.navigator.getOwner();
		if (entitylivingbase != null) {
			this.lastIndex = entitylivingbase.getLastAttackedEntityTime();
		}

		super.reset();
	}
}
