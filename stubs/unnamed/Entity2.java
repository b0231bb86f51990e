// Stand-in for the game's entity under another name; everything is kept by the base.
package unnamed;

public class Entity2 extends RenderEntity {
    public Entity2(World worldIn) {
        super(worldIn);
    }

    public Entity2(BaseLevel worldIn) {
        super(worldIn);
    }
}
