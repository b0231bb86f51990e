/*
 * Runs villager and iron golem updates in a world that has a profiler. The trading goal, first in
 * the villager's goal list, runs only while its customer is within 4 blocks and has an open menu
 * that accepts them; once the menu closes the goal ends and the target is cleared. The second test
 * ticks a golem until it offers a flower, then counts ticks until a child villager takes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class VillagerTest {
    @Test
    public void aVillagerTradesWithANearCustomerWhileItsTradingMenuIsOpen() {
        World world = new World();
        world.profiler = new Profiler();
        VillagerEntity villager = new VillagerEntity(world);
        villager.setPosition(0.5D, 64.0D, 0.5D);
        villager.canSleep = true;
        PlayerEntity customer = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "customer"));
        customer.setPosition(4.5D, 64.0D, 0.5D);
        // An anonymous BedMovement that accepts any player serves as the open trading menu; null
        // means no menu is open.
        customer.activeMovement = new BedMovement() {
            public boolean canInteractWith(PlayerEntity player) {
                return true;
            }
        };
        villager.setTarget(customer);
        Goal trade = villager.goalSelector.goals.get(0);

        // more than 4 blocks away it does not start
        customer.setPosition(4.6D, 64.0D, 0.5D);
        villager.onUpdate();
        assertFalse(villager.goalSelector.running.contains(trade));
        customer.setPosition(4.5D, 64.0D, 0.5D);
        villager.onUpdate();
        assertTrue(villager.goalSelector.running.contains(trade));

        // the menu closed: it stops and forgets the customer
        customer.activeMovement = null;
        villager.onUpdate();
        assertFalse(villager.goalSelector.running.contains(trade));
        assertNull(villager.getTarget());
    }

    @Test
    public void aGolemHoldsOutAFlowerToAChildVillagerWhoTakesIt() {
        World world = new World();
        world.profiler = new Profiler();
        IronGolemEntity golem = new IronGolemEntity(world);
        golem.setPosition(0.5D, 64.0D, 0.5D);
        VillagerEntity child = new VillagerEntity(world);
        child.setPosition(1.5D, 64.0D, 0.5D);
        // A growing age of -24000 makes this villager a child.
        child.setGrowingAge(-24000);
        world.spawnEntityInWorld(golem);
        world.spawnEntityInWorld(child);

        int ticks = 0;
        // Ticks the golem, at most 100000 times, until it starts holding the flower.
        while (golem.getHoldRoseTick() == 0 && ticks++ < 100000) {
            golem.onUpdate();
        }
        // it holds the flower for 400 ticks, one of them gone
        assertEquals(399.0F, golem.getHoldRoseTick(), 0.0F);
        ticks = 0;
        while (golem.getHoldRoseTick() > 0) {
            child.onUpdate();
            golem.onUpdate();
            ticks++;
        }
        // the child came for it before the time ran out
        assertTrue(ticks < 399);
    }
}
