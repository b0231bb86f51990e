package unnamed;

public class ApproachEntityGoal extends Goal {
	
    Mob enderIn;
    
    LivingEntity target;
    
    // How fast to chase
    float speed;
    private static final String CLASS_ID = "CL_00001591";

    // Constructor
    public ApproachEntityGoal(Mob enderIn, float speed)
    {
        this.enderIn = enderIn;
        this.speed = speed;
        this.setMutexBits(5);
    }

    // Should an AI task be executed?
    @Override
    public boolean shouldExecute()
    {
        // look up the entity to approach
        this.target = this.enderIn.getAttachedEntity();
        
        // With no attached entity the goal never starts, so updateTask can rely on target being
        // set.
        if (target == null) return false; 
    
        double d0 = this.enderIn.getDistanceSqToEntity(this.target);
        // Starts only at squared distance 4 to 16 (2 to 4 blocks) while restricted, then with a
        // 1-in-5 chance per check.
        return d0 >= 4.0D && d0 <= 16.0D ? (!this.enderIn.restricted) ? false : this.enderIn.getRNG().nextInt(5) == 0 : false;
    }

    // Can continue task?
    @Override
    public boolean canContinueExecuting()
    {
    	// keep running while the mob is not restricted
        return !this.enderIn.restricted;
    }
    
    // updating the AI task
    @Override
    public void updateTask(){
        // calculate movement based on distance from target
    	double d0 = this.target.posX - this.enderIn.posX;
        double d1 = this.target.posZ - this.enderIn.posZ;
        
        float f = MathHelper.sqrt(d0 * d0 + d1 * d1);
        
        // Sets motion to 0.4 of the unit direction plus 0.2 of current motion; moving east from motionX 0.1
        // gives 0.4 + 0.02 = 0.42.
        this.enderIn.motionX = d0 / (double)f * 0.5D * 0.800000011920929D + this.enderIn.motionX * 0.20000000298023224D;
        this.enderIn.motionZ = d1 / (double)f * 0.5D * 0.800000011920929D + this.enderIn.motionZ * 0.20000000298023224D;
        this.enderIn.moveSpeed = this.speed;
    }
}
