/*
 * Concrete Mob subclass that adds nothing beyond passing the level to Mob.
 */
package unnamed;

public class StubLivingEntity extends Mob
{
    private static final String CLASS_ID = "CL_00002379";
    public StubLivingEntity(BaseLevel worldIn) { super(worldIn); }
}
