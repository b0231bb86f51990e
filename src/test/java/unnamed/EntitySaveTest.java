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
}
