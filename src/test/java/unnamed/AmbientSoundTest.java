package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A living mob's tick now and then plays its own ambient sound (within 1000 ticks the chance is certain). */
public class AmbientSoundTest {
    @Test
    public void aTickingPigSaysItsSoundEachAnimalInterval() {
        World world = new World();
        world.profiler = new Profiler();
        final List<String> heard = new ArrayList<String>();
        final List<Integer> heardAt = new ArrayList<Integer>();
        final int[] tick = new int[1];
        PigEntity pig = new PigEntity(world) {
            @Override
            public void playSound(String sound, float volume, float pitch) {
                heard.add(sound);
                heardAt.add(tick[0]);
            }
        };
        pig.setPosition(0.5D, 64.0D, 0.5D);
        for (tick[0] = 0; tick[0] < 20000; ++tick[0]) {
            pig.onUpdate();
        }
        assertTrue(heard.contains("mob.pig.say"));
        assertTrue(heardAt.size() > 10);
        // an animal's interval is 120 ticks, not the mob's 80
        for (int i = 1; i < heardAt.size(); ++i) {
            assertTrue(heardAt.get(i) - heardAt.get(i - 1) > 120);
        }
    }

    @Test
    public void aTickingWitherSaysItsSound() {
        World world = new World();
        final List<String> heard = new ArrayList<String>();
        WitherBoss wither = new WitherBoss(world) {
            @Override
            public void playSound(String sound, float volume, float pitch) {
                heard.add(sound);
            }
        };
        wither.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(wither);
        for (int i = 0; i < 1001; ++i) {
            world.tick();
        }
        assertTrue(heard.contains("mob.wither.idle"));
    }

    @Test
    public void aHurtMobIsHeardInTheClientWorldAtItsOwnVolumeAndPitch() {
        Minecraft game = new Minecraft();
        PigEntity pig = new PigEntity(new WorldClient());
        pig.setPosition(0.5D, 64.0D, 0.5D);
        Cow cow = new Cow(new WorldClient());
        // the client's mobs are hurt by the server's hurt status
        pig.handleStatusUpdate((byte) 2);
        cow.handleStatusUpdate((byte) 2);
        PositionedSoundRecord hurt = (PositionedSoundRecord) game.getSoundHandler().played.get(0);
        // the pig at its own volume and pitch, full and unchanged
        assertEquals("mob.pig.say 0.5 64.0 1.0 1.0", hurt.location.getResourcePath() + " " + hurt.xPosF + " " + hurt.yPosF + " " + hurt.volume + " " + hurt.pitch);
        hurt = (PositionedSoundRecord) game.getSoundHandler().played.get(1);
        // the cow at its lower volume, as the cat's, and the unchanged pitch
        assertEquals("mob.cow.hurt 0.4 1.0", hurt.location.getResourcePath() + " " + hurt.volume + " " + hurt.pitch);
    }

    @Test
    public void aWalkingCatIsHeardSteppingOnTheBlockUnderIt() {
        Minecraft game = new Minecraft();
        WorldClient world = new WorldClient();
        world.setBlockState(new BlockPos(1, 63, 0), Blocks.STONE.getDefaultState());
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        cat.moveEntity(1.0D, 0.0D, 0.0D);
        PositionedSoundRecord step = (PositionedSoundRecord) game.getSoundHandler().played.get(0);
        assertEquals("step.stone 1.5", step.location.getResourcePath() + " " + step.xPosF);
    }

    @Test
    public void aMovedArmourStandIsSilent() {
        Minecraft game = new Minecraft();
        WorldClient world = new WorldClient();
        world.setBlockState(new BlockPos(1, 63, 0), Blocks.STONE.getDefaultState());
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 0.5D);
        stand.moveEntity(1.0D, 0.0D, 0.0D);
        assertTrue(game.getSoundHandler().played.isEmpty());
    }

    @Test
    public void aTamedCatMeowsAndPurrsOnlyInLove() {
        World world = new World();
        world.profiler = new Profiler();
        EntityCat cat = new EntityCat(world);
        // the flag a cat is tamed by
        cat.setTamed(true);
        java.util.Set<String> heard = new java.util.HashSet<String>();
        for (int i = 0; i < 100; i++) {
            heard.add(cat.getAmbientSound());
        }
        assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("mob.cat.meow", "mob.cat.purreow")), heard);
        cat.setInLove((PlayerEntity) null);
        assertEquals("mob.cat.purr", cat.getAmbientSound());
    }
}
