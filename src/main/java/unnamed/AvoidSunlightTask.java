package unnamed;

// Class CL_00002196
class AvoidSunlightTask extends NearestTargetGoal
{
    private static final String CLASS_ID = "CL_00002196";
	final SpiderEntity owner;

    public AvoidSunlightTask(SpiderEntity spider, Class targetClass)
    {
        super(spider, targetClass, true);
        this.owner = spider;
    }

    // only looks for targets while the brightness is low
    @Override
    public boolean shouldExecute()
    {
        // At brightness 0.5 or more it never targets; below that it defers to the parent.
        return mob.getBrightness(1.0F) >= 0.5F ? false : super.shouldExecute();
    }
}
