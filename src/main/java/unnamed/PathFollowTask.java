package unnamed;

public class PathFollowTask extends AbstractTargetTask {
   

	TameableCreature tameable;
	LivingEntity target;
	private int lastAttackTime;
	private static final String __OBFID = "CL_00001625";

	public PathFollowTask(TameableCreature par1EntityTameable) {
		super(par1EntityTameable, false);
		this.tameable = par1EntityTameable;
		this.setFlags(1);
	}
	
	@Override
	public boolean shouldExecute() {

		if (!this.tameable.isTamed()) {
			return false;
		}
		else {
			LivingEntity owner = tameable.getOwner();
			
			if (owner == null) {
				return false;
			}
			else {
				target = owner.getLastAttackedEntity();


				return owner.getLastAttackedEntityTime() != this.lastAttackTime && this.checkCanAttack(target, false) && tameable.canAttackEntity(target, owner); 
			}
		}
	}
	
	@Override
	public void reset() {
		this.mob.setAttachedEntity(target);
		LivingEntity owner = this.tameable.getOwner();
		if (owner != null) {
			this.lastAttackTime = owner.getLastAttackedEntityTime();
		}

		super.reset();
	}
}
