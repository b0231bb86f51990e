// Stand-in for the game's painting under another name.
package unnamed;

public class EntityPainting extends PaintingEntity {
    public EntityPainting(World worldIn, BlockPos pos, Direction facing, String title) {
        super(worldIn, pos, facing, title);
    }
}
