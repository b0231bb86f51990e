/*
 * Describes the owning tile entity's block for a report: the numeric id, plus the block's
 * unlocalized name and class name when those lookups succeed.
 */
package unnamed;

import java.util.concurrent.Callable;

class BlockIdInfoCallable
        implements Callable
{
    private static final String sourceTag = "CL_00000343";
    final TileEntity owner;

    BlockIdInfoCallable(TileEntity owner)
    {
        this.owner = owner;
    }

    @Override
    public String call()
    {
        int blockId = Block.getIdFromBlock(owner.registry.getIdFor(owner.block).getValue());

        try
        {
            return String.format("ID #%d (%s // %s)", new Object[] {Integer.valueOf(blockId), Block.getBlockById(blockId).getUnlocalizedName(), Block.getBlockById(blockId).getClass().getCanonicalName()});
        }
        catch (Throwable e)
        {
            // Any failure in the name or class lookup falls back to the bare id.
            return "ID #" + blockId;
        }
    }
}
