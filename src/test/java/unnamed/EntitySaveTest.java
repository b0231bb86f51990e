package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EntitySaveTest {
    @Test
    public void aHookSavedInABlockNamesTheBlockItIsLoadedBackWith() {
        Bootstrap.register();
        FishHook hook = new FishHook(new World());
        NBTTagCompound old = new NBTTagCompound();
        old.setByte("inTile", (byte) Block.getIdFromBlock(Blocks.STONE));
        hook.readEntityFromNBT(old);
        NBTTagCompound saved = new NBTTagCompound();
        hook.writeEntityToNBT(saved);
        // the hook saves its block by the registry's name for it, which the loader reads it back by
        assertSame(Blocks.STONE, Block.getBlockFromName(saved.getString("inTile")));
    }

    @Test
    public void aSheepSavedOnAKnotIsLoadedBackOnThatKnot() {
        Bootstrap.register();
        World world = new World();
        BlockPos fence = new BlockPos(3, 64, 0);
        world.setBlockState(fence, Blocks.OAK_FENCE.getDefaultState());
        LeashKnotEntity knot = LeashKnotEntity.create(world, fence);
        Sheep sheep = new Sheep(world);
        sheep.setLeashedTo(knot, false);
        NBTTagCompound saved = new NBTTagCompound();
        sheep.writeEntityToNBT(saved);
        Sheep loaded = new Sheep(world);
        loaded.setPosition(0.5D, 64.0D, 0.5D);
        loaded.readEntityFromNBT(saved);
        // its first leash update finds the knot by the block position saved for it
        loaded.updateLeashState();
        assertSame(knot, loaded.getLeashHolder());
    }
}
