package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A block being broken sounds as the sound it was given says. */
public class BlockSoundTest extends ModuleTestBase {
    @Test
    public void aBlockBeingBrokenPlaysTheStepSoundItWasGiven() {
        BlockPos pos = new BlockPos(2, 70, 0);
        // one that takes more than a hit to break, so its hit sounds
        Block block = new ActionBehavior() {
            {
                setHardness(0.5F);
            }
        };
        game.world.setBlockState(pos, block.getDefaultState());
        game.playerController.tryStartBreakBlock(pos, Direction.UP);
        game.playerController.updateBlockRemoving(pos, Direction.UP);
        SoundEvent hit = (SoundEvent) game.getSoundHandler().played.get(game.getSoundHandler().played.size() - 1);
        assertEquals("step.block", hit.sound.getResourcePath());
        // it sounds again every fourth tick: the fifth tick is the second hit
        int sounds = game.getSoundHandler().played.size();
        for (int i = 0; i < 4; i++) {
            game.playerController.updateBlockRemoving(pos, Direction.UP);
        }
        assertEquals(sounds + 1, game.getSoundHandler().played.size());
    }
}
