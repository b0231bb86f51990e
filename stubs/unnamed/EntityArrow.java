// Stand-in for the game's arrow under another name.
package unnamed;

public class EntityArrow extends ArrowEntity {
    public EntityArrow(World worldIn) {
        super(worldIn);
    }

    public EntityArrow(BaseLevel worldIn) {
        super(worldIn);
    }
}
