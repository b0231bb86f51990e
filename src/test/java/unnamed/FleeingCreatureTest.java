package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class FleeingCreatureTest {
    private final World world = new World();
    private PlayerEntity holder;
    private Sheep sheep;

    /** A sheep at (0.5, 64, 0.5) and a player eight blocks east of it. */
    @Before
    public void sheepAndHolder() {
        world.profiler = new Profiler();
        holder = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "holder"));
        holder.setPosition(8.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(holder);
        sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
    }

    @Test
    public void aLeashedSheepIsKeptNearItsHolderAndPulledInUntilTheLeashBreaks() {
        int goals = sheep.goalSelector.goals.size();
        sheep.setLeashedTo(holder, false);

        sheep.updateLeashState();
        // kept within 5 blocks of the holder by one more goal, with doors off
        assertEquals(new BlockPos(8, 64, 0), sheep.getFleePoint());
        assertEquals(5.0F, sheep.getFleeRadius(), 0.0F);
        assertEquals(goals + 1, sheep.goalSelector.goals.size());
        assertFalse(((PathNavigateGround) sheep.getNavigator()).canOpenDoors());
        // 8 blocks due east: pulled east by 0.4
        assertEquals(0.4D, sheep.motionX, 1.0E-9D);
        assertEquals(0.0D, sheep.motionZ, 1.0E-9D);
        // and, beyond 4 blocks, it sets out towards the holder over the ground between them
        assertTrue(sheep.getNavigator().noPath());
        for (int x = 0; x <= 8; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        sheep.onGround = true;
        sheep.updateLeashState();
        assertFalse(sheep.getNavigator().noPath());
        assertEquals(goals + 1, sheep.goalSelector.goals.size());

        // beyond 10 blocks the leash drops, and the next tick undoes the rest
        holder.setPosition(12.5D, 64.0D, 0.5D);
        sheep.updateLeashState();
        assertFalse(sheep.isLeashed());
        // the lead is dropped into the world
        EntityItem lead = (EntityItem) world.loadedEntityList.get(1);
        assertSame(Items.lead, lead.getEntityItem().getItem());
        sheep.updateLeashState();
        assertEquals(2, world.loadedEntityList.size());
        assertEquals(goals, sheep.goalSelector.goals.size());
        assertFalse(sheep.hasFleeRadius());
        assertTrue(((PathNavigateGround) sheep.getNavigator()).canOpenDoors());

        // a holder 4.5 up and 6 south (7.5 off) pulls up by 0.6 * 0.6 * 0.4 and south by 0.8 * 0.8 * 0.4
        Sheep other = new Sheep(world);
        other.setPosition(0.5D, 64.0D, 0.5D);
        holder.setPosition(0.5D, 68.5D, 6.5D);
        other.setLeashedTo(holder, false);
        other.updateLeashState();
        assertEquals(0.144D, other.motionY, 1.0E-6D);
        assertEquals(0.256D, other.motionZ, 1.0E-6D);
    }

    @Test
    public void aLeashedSheepOutsideItsAreaSetsOutForASpotNearItsHolder() {
        sheep.setLeashedTo(holder, false);
        sheep.updateLeashState();
        Navigator nav = sheep.getNavigator();
        for (int tick = 0; tick < 200 && nav.destY == 0.0D; ++tick) {
            sheep.updateAITasks();
        }
        // SpawnPointSearcher's spot toward the area's point, within its 5 blocks
        assertTrue(new BlockPos(8, 64, 0).distanceSq(nav.destX, nav.destY, nav.destZ) < 25.0D);
    }

    @Test
    public void aLeashedGiantSetsOutForTheLitSpotNearItsHolderItsPathWeightFavours() {
        // dark north of the holder's row, lit south of it
        for (int x = 0; x <= 16; x++) for (int y = 58; y <= 70; y++) for (int z = -8; z <= 0; z++) world.setLight(new BlockPos(x, y, z), 0);
        ScaledGuiComponent giant = new ScaledGuiComponent(world);
        giant.setPosition(0.5D, 64.0D, 0.5D);
        // a seed whose first spot found near the holder is on the dark side, the best one on the lit side
        giant.getRNG().setSeed(78L);
        giant.setLeashedTo(holder, false);
        giant.updateLeashState();
        Navigator nav = giant.getNavigator();
        for (int tick = 0; tick < 200 && nav.destY == 0.0D; ++tick) {
            giant.updateAITasks();
        }
        assertTrue(nav.destZ >= 1.0D);
    }

    @Test
    public void aSheepWithItsHeadInStoneIsHurtEachTick() {
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(0, 65, 0), Blocks.STONE.getDefaultState());
        world.spawnEntityInWorld(sheep);
        float health = sheep.getHealth();
        sheep.onUpdate();
        assertTrue(sheep.getHealth() < health);
    }

    @Test
    public void aSheepMaySpawnOnTheWorldsGrassBlockInTheLight() {
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.GRASS.getDefaultState());
        assertTrue(sheep.canBeLeashed());
    }
}
