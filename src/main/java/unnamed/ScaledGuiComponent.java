/*
 * A HostileMob drawn at six times the parent's width and height, with a fixed eye height, 100
 * health, speed 0.5 and 50 attack damage.
 */
package unnamed;

public class ScaledGuiComponent extends HostileMob
{
    private static final String __OBFID = "CL_00001690";

    public ScaledGuiComponent(BaseLevel worldIn)
    {
        super(worldIn);
        this.setSize(this.width * 6.0F, this.height * 6.0F);
    }

    @Override
    public float getEyeHeight()
    {
        return 10.440001F;
    }

    @Override
    protected void initAttributes()
    {
        super.initAttributes();
        this.getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(100.0D);
        this.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.5D);
        this.getEntityAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(50.0D);
    }

    @Override
    public float getBlockPathWeight(BlockPos pos)
    {
        // Brighter positions score higher for pathing; for example, brightness 0.8 gives 0.3.
        return this.worldObj.getLightBrightness(pos) - 0.5F;
    }
}
