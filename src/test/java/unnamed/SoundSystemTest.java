package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundSystemTest {
    @Test
    public void aModulesClicksPlayThroughTheSoundSystemUntilStopped() {
        SoundHandler sounds = new Minecraft().getSoundHandler();
        Module module = new Module("Click", Category.Misc, false);
        module.toggle();
        module.toggle();
        // the higher pitch marks enabling
        PositionedSoundRecord on = (PositionedSoundRecord) sounds.played.get(0);
        PositionedSoundRecord off = (PositionedSoundRecord) sounds.played.get(1);
        assertEquals("random.click 0.6 1.0 0.8", on.location.getResourcePath() + " " + on.volume + " " + on.pitch + " " + off.pitch);
        assertTrue(sounds.sndManager.isSoundPlaying(on));
        sounds.sndManager.stopSound(on);
        assertFalse(sounds.sndManager.isSoundPlaying(on));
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
        Main main = Main.start();
        // The game's tick gives the blocks around the local player their display ticks: a layer of fire crackles.
        for (int x = -15; x <= 15; ++x) {
            for (int z = -15; z <= 15; ++z) {
                main.game.world.setBlockState(new BlockPos(x, 3, z), Blocks.fire.getDefaultState());
            }
        }
        for (int t = 0; t < 10; ++t) {
            main.game.runTick();
        }
        PositionedSoundRecord crackle = (PositionedSoundRecord) main.game.getSoundHandler().played.get(0);
        assertEquals("fire.fire", crackle.location.getResourcePath());
        assertEquals(0.5F, crackle.xPosF - (float) Math.floor(crackle.xPosF), 0.0F);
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
