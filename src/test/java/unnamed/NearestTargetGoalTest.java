package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class NearestTargetGoalTest {
    @Test
    public void aGuardianTargetsTheNearestLivingEntityInRangeAndAttacksIt() {
        World world = new World();
        world.profiler = new Profiler();
        Guardian guardian = new Guardian(world);
        guardian.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(guardian);
        LivingEntity far = new LivingEntity(world);
        far.setPosition(30.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(far);

        // out of the 16-block follow range: no target however long it looks
        for (int i = 0; i < 200; i++) {
            guardian.updateAITasks();
        }
        assertNull(guardian.getAttackTarget());

        LivingEntity near = new LivingEntity(world);
        near.setPosition(5.5D, 64.0D, 0.5D);
        near.setHealth(20.0F);
        world.spawnEntityInWorld(near);
        LivingEntity nearer = new LivingEntity(world);
        nearer.setPosition(4.5D, 64.0D, 0.5D);
        nearer.setHealth(20.0F);
        world.spawnEntityInWorld(nearer);
        // it looks on about one tick in ten
        for (int i = 0; i < 200 && guardian.getAttackTarget() == null; i++) {
            guardian.updateAITasks();
        }
        assertSame(nearer, guardian.getAttackTarget());
        // the target is kept while it stays valid, and let go once it dies
        for (int i = 0; i < 20; i++) {
            guardian.updateAITasks();
        }
        assertSame(nearer, guardian.getAttackTarget());
        nearer.setDead();
        guardian.updateAITasks();
        assertNotSame(nearer, guardian.getAttackTarget());
    }

    @Test
    public void aCatTakesANearChickenAsItsTarget() {
        World world = new World();
        world.profiler = new Profiler();
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        Chicken chicken = new Chicken(world);
        chicken.setPosition(3.5D, 64.0D, 0.5D);
        chicken.setHealth(20.0F);
        world.spawnEntityInWorld(chicken);
        for (int i = 0; i < 200 && cat.getAttackTarget() == null; i++) {
            cat.updateAITasks();
        }
        assertSame(chicken, cat.getAttackTarget());
    }

    @Test
    public void aSpiderTakesANearPlayerAsItsTargetOnlyInTheDark() {
        World world = new World();
        world.profiler = new Profiler();
        SpiderEntity spider = new SpiderEntity(world);
        spider.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(spider);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(4.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        // the cave spider is a spider too
        DifficultyAwareEntity caveSpider = new DifficultyAwareEntity(world);
        caveSpider.setPosition(0.5D, 64.0D, 0.5D);

        // in full light it never looks
        for (int i = 0; i < 200; i++) {
            spider.updateAITasks();
        }
        assertNull(spider.getAttackTarget());
        // in the dark it finds the player
        world.setLight(new BlockPos(spider), 0);
        for (int i = 0; i < 200 && (spider.getAttackTarget() == null || caveSpider.getAttackTarget() == null); i++) {
            spider.updateAITasks();
            caveSpider.updateAITasks();
        }
        assertSame(player, spider.getAttackTarget());
        assertSame(player, caveSpider.getAttackTarget());
    }

    @Test
    public void aSpiderDoesNotTakeAnInvisiblePlayerFourBlocksAway() {
        World world = new World();
        world.profiler = new Profiler();
        SpiderEntity spider = new SpiderEntity(world);
        spider.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(spider);
        world.setLight(new BlockPos(spider), 0);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(4.5D, 64.0D, 0.5D);
        player.setInvisible(true);
        world.spawnEntityInWorld(player);
        // an invisible player is seen at a tenth of 0.7 of the range
        for (int i = 0; i < 200; i++) {
            spider.updateAITasks();
        }
        assertNull(spider.getAttackTarget());
        // 1 block off, inside the 16 * 0.07 = 1.12 blocks, he is taken
        player.setPosition(1.5D, 64.0D, 0.5D);
        for (int i = 0; i < 200; i++) {
            spider.updateAITasks();
        }
        assertSame(player, spider.getAttackTarget());
    }

    @Test
    public void aKillerBunnyLetsGoOfAPlayerInCreativeOutOfItsFollowRangeOrUnseenForSixtyTicks() {
        World world = new World();
        world.profiler = new Profiler();
        KillerBunny bunny = new KillerBunny(world);
        bunny.setRabbitType(99);
        bunny.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(bunny);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(5.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        for (int i = 0; i < 200 && bunny.getAttackTarget() == null; i++) {
            bunny.updateAITasks();
        }
        assertSame(player, bunny.getAttackTarget());
        // a player who turns invulnerable is let go
        player.abilities.invulnerable = true;
        bunny.updateAITasks();
        assertNull(bunny.getAttackTarget());
        player.abilities.invulnerable = false;
        for (int i = 0; i < 200 && bunny.getAttackTarget() == null; i++) {
            bunny.updateAITasks();
        }
        // and so is one beyond its 16-block follow range
        player.setPosition(20.5D, 64.0D, 0.5D);
        bunny.updateAITasks();
        assertNull(bunny.getAttackTarget());
        player.setPosition(5.5D, 64.0D, 0.5D);
        for (int i = 0; i < 200 && bunny.getAttackTarget() == null; i++) {
            bunny.updateAITasks();
        }
        // a wall between them hides the player; the bunny holds on for 60 unseen ticks
        for (int y = 63; y <= 67; y++) {
            for (int z = -3; z <= 3; z++) {
                world.setBlockState(new BlockPos(3, y, z), Blocks.STONE.getDefaultState());
            }
        }
        for (int i = 0; i < 60; i++) {
            bunny.updateAITasks();
        }
        assertSame(player, bunny.getAttackTarget());
        bunny.updateAITasks();
        assertNull(bunny.getAttackTarget());
        // nor is he taken again while the wall hides him
        for (int i = 0; i < 200; i++) {
            bunny.updateAITasks();
        }
        assertNull(bunny.getAttackTarget());
    }
}

