package unnamed;

public class ApproachEntityGoal extends Goal {
	
    Mob leaper;
    
    LivingEntity target;
    
    // How fast to chase
    float speed;
    private static final String CLASS_ID = "CL_00001591";

    // Constructor
    public ApproachEntityGoal(Mob leaper, float speed)
    {
        this.leaper = leaper;
        this.speed = speed;
        this.setMutexBits(5);
    }

    // Should an AI task be executed?
    @Override
    public boolean shouldExecute()
    {
        // look up the entity to approach
        this.target = this.leaper.getAttachedEntity();
        
        // With no attached entity the goal never starts, so updateTask can rely on target being
        // set.
        if (target == null) return false; 
    
        double d0 = this.leaper.getDistanceSqToEntity(this.target);
        // Starts only at squared distance 4 to 16 (2 to 4 blocks) while restricted, then with a
        // 1-in-5 chance per check.
        return d0 >= 4.0D && d0 <= 16.0D ? (!this.leaper.restricted) ? false : this.leaper.getRNG().nextInt(5) == 0 : false;
    }

    // Can continue task?
    @Override
    public boolean canContinueExecuting()
    {
    	// keep running while the mob is not restricted
        return !this.leaper.restricted;
    }
    
    // updating the AI task
    @Override
    public void updateTask(){
        // calculate movement based on distance from target
    	double d0 = this.target.posX - this.leaper.posX;
        double d1 = this.target.posZ - this.leaper.posZ;
        
        float f = MathHelper.sqrt(d0 * d0 + d1 * d1);
        
        // Sets motion to 0.4 of the unit direction plus 0.2 of current motion; moving east from motionX 0.1
        // gives 0.4 + 0.02 = 0.42.
        this.leaper.motionX = d0 / (double)f * 0.5D * 0.800000011920929D + this.leaper.motionX * 0.20000000298023224D;
        this.leaper.motionZ = d1 / (double)f * 0.5D * 0.800000011920929D + this.leaper.motionZ * 0.20000000298023224D;
        this.leaper.moveSpeed = this.speed;
    }
}
