/*
 * A block type that has no collision box, is not opaque, does not provide power, can be replaced
 * and is drawn in the cutout render layer. It drops the default item, and its applyModifier hook
 * calls interact on the entity passed in.
 */
package unnamed;

import java.util.Random;

public class DefaultBiome extends Block
{
    private static final String classId = "CL_00000333";

    public DefaultBiome()
    {
        super(BlockProperties.DEFAULT);
        this.setCreativeTab(CreativeTabs.DEFAULT);
    }

    @Override
    public void applyModifier(Chunk owners, BlockPos position, BlockState state, Entity2 initiator)
    {
        initiator.interact();
    }

    @Override
    public boolean canProvidePower()
    {
        return false;
    }

    @Override
    public BoundingBox getCollisionBoundingBox(Chunk owners, BlockPos position, BlockState state)
    {
        return null;
    }

    @Override
    public boolean isOpaque()
    {
        return false;
    }

    @Override
    public ItemType2 getItemDropped(BlockState state, Random rand, int fortune)
    {
        // rand and fortune are ignored, so the drop never varies.
        return ItemTypes.DEFAULT;
    }

    @Override
    protected boolean canBeReplaced() { return true; }

    @Override
    public RenderLayer getRenderLayer()
    {
        return RenderLayer.CUTOUT;
    }
}
