package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** A leash knot in a server world checks every 100 ticks that it still has its fence: it stays while the fence does. */
public class LeashKnotTest {
    @Test
    public void aKnotStaysWhileItsFenceDoesAndIsRemovedAtTheCheckAfterItGoes() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.OAK_FENCE.getDefaultState());
        LeashKnotEntity knot = LeashKnotEntity.create(world, new BlockPos(0, 64, 0));
        for (int i = 0; i < 101; ++i) {
            knot.onUpdate();
        }
        assertFalse(knot.isDead);
        world.setBlockToAir(new BlockPos(0, 64, 0));
        for (int i = 0; i < 100; ++i) {
            knot.onUpdate();
        }
        assertFalse(knot.isDead);
        knot.onUpdate();
        assertTrue(knot.isDead);
    }

    @Test
    public void aPlayerUsingALeadOnTheKnotTiesHisLeashedMobToIt() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.OAK_FENCE.getDefaultState());
        LeashKnotEntity knot = LeashKnotEntity.create(world, new BlockPos(0, 64, 0));
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "holder"));
        player.setPosition(1.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        sheep.setLeashedTo(player, true);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.lead, 1);
        assertTrue(player.interactWith(knot));
        assertSame(knot, sheep.getLeashHolder());
    }

    @Test
    public void aPlayerUsingTheKnotWithAnEmptyHandTakesItAwayAndInCreativeFreesItsMobs() {
        World world = new World();
        LeashKnotEntity knot = LeashKnotEntity.create(world, new BlockPos(0, 64, 0));
        assertTrue(new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "p")).interactWith(knot));
        assertTrue(knot.isDead);
        // a player in creative also frees the mobs tied to the knot
        LeashKnotEntity other = LeashKnotEntity.create(world, new BlockPos(4, 64, 0));
        Sheep sheep = new Sheep(world);
        sheep.setPosition(5.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        sheep.setLeashedTo(other, true);
        PlayerEntity creative = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "c"));
        creative.abilities.instabuild = true;
        creative.interactWith(other);
        assertFalse(sheep.isLeashed());
    }
}
