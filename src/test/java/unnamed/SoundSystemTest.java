package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundSystemTest {
    @Test
    public void aModulesClickPlaysThroughTheSoundSystemUntilStopped() {
        SoundManager sounds = new Minecraft().getSoundHandler().sndManager;
        new Module("Click", Category.Misc, false).toggle();
        assertTrue(sounds.isSoundPlaying("random.click"));
        assertFalse(sounds.isSoundPlaying("random.bow"));
        sounds.stopSound("random.click");
        assertFalse(sounds.isSoundPlaying("random.click"));
    }

    @Test
    public void aPressedButtonClicksInTheClientWorld() {
        Minecraft game = new Minecraft();
        Blocks.WOODEN_BUTTON.onBlockActivated((BaseLevel) new WorldClient(), new BlockPos(0, 64, 0), Blocks.WOODEN_BUTTON.getDefaultState(),
                (PlayerEntity) null, Direction.UP, 0.5F, 0.5F, 0.5F);
        PositionedSoundRecord click = (PositionedSoundRecord) game.getSoundHandler().played.get(0);
        assertEquals("random.click 0.5 64.5 0.5", click.location.getResourcePath() + " " + click.xPosF + " " + click.yPosF + " " + click.zPosF);
    }

    @Test
    public void aFireCracklesInTheClientWorld() {
        Minecraft game = new Minecraft();
        WorldClient world = new WorldClient();
        world.serverData.viewEntity = new Entity(world, 0.5D, 64.0D, 0.5D);
        Blocks.fire.randomDisplayTick(world, new BlockPosition(0, 64, 0), Blocks.fire.getDefaultState(), new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
        PositionedSoundRecord crackle = (PositionedSoundRecord) game.getSoundHandler().played.get(0);
        assertEquals("fire.fire 0.5 64.5 0.5", crackle.location.getResourcePath() + " " + crackle.xPosF + " " + crackle.yPosF + " " + crackle.zPosF);
    }

    @Test
    public void aSourceCountsAsPlayingUntilItIsStopped() {
        PlayingSoundSystem sounds = new PlayingSoundSystem(new SoundManager(), null);
        assertFalse(sounds.playing("music"));

        sounds.play("music");
        assertTrue(sounds.playing("music"));
        assertFalse(sounds.playing("rain"));

        // a paused source still counts as playing
        sounds.pause("music");
        assertTrue(sounds.playing("music"));

        sounds.stop("music");
        assertFalse(sounds.playing("music"));
    }
}
