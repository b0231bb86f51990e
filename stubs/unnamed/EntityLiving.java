// Stand-in for the game's AI-driven living entity: goal lists, navigator, leash.
package unnamed;

public class EntityLiving extends Renderable {
    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    public EntityLiving(BaseLevel worldIn) {
        super(worldIn);
    }
}
