// Stand-in for the game's painting under another name.
package unnamed;

public class EntityPainting extends PaintingEntity {
    /** Added for the network handler (guinet). */
    public EntityPainting(World worldIn, BlockPos pos, Direction facing, String title) {
        super(worldIn, pos, facing, title);
    }
}
