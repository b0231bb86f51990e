package unnamed;

// Stand-in for the game's drawable living entity under another name: a living entity, also what the render cache looks up.
public class Renderable extends EntityLivingBase {
    public Renderable(World worldIn) {
        super(worldIn);
    }

    public Renderable(BaseLevel worldIn) {
        super(worldIn);
    }
}
