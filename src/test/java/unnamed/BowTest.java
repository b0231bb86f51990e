package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BowTest {
    @Test
    public void aBowShootsAnArrowFromThePlayerAndUsesUpOne() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(4.0D, 70.0D, -2.0D);
        ItemBow bow = new ItemBow();
        ItemStack arrows = new ItemStack(bow, 5);

        assertSame(arrows, bow.useItem(arrows, world, player));
        assertEquals(4, arrows.stackSize);
        assertEquals(1, world.entities.size());
        EntityArrow arrow = (EntityArrow) world.entities.get(0);
        assertSame(player, arrow.shooter);
        assertEquals(4.0D, arrow.posX, 0.0D);
        assertEquals(70.0D + player.getEyeHeight(), arrow.posY, 1.0E-6D);

        // a creative player keeps the stack and still shoots
        player.abilities.instabuild = true;
        bow.useItem(arrows, world, player);
        assertEquals(4, arrows.stackSize);
        assertEquals(2, world.entities.size());

        // the other bow shoots when the player lets go of the drawn string
        BowItem drawn = new BowItem();
        ItemStack stack = new ItemStack(drawn, 2);
        player.abilities.instabuild = false;
        drawn.onPlayerStoppedUsing(stack, world, player);
        assertEquals(1, stack.stackSize);
        assertEquals(3, world.entities.size());
        assertTrue(world.entities.get(2) instanceof Arrow);
        // on the client side only the stack changes
        world.isRemote = true;
        drawn.onPlayerStoppedUsing(stack, world, player);
        assertEquals(0, stack.stackSize);
        assertEquals(3, world.entities.size());
    }

    @Test
    public void theRightClickReachesTheShootingItemsAndTheDrawnBowShootsWhenLetGo() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        ItemStack[] stacks = {new ItemStack(Items.itemBow, 2), new ItemStack(Items.throwableItem, 2)};
        for (ItemStack stack : stacks) {
            assertSame(stack, stack.useItemRightClick(world, player));
            assertEquals(1, stack.stackSize);
        }
        assertEquals(2, world.entities.size());
        assertTrue(world.entities.get(0) instanceof EntityArrow);
        assertTrue(world.entities.get(1) instanceof ArrowEntity);

        // the registered bow shoots only when the player lets go of it
        ItemStack bow = new ItemStack(Items.bow, 2);
        assertSame(bow, bow.useItemRightClick(world, player));
        assertEquals(2, world.entities.size());
        player.setItemInUse(bow);
        player.stopUsingItem();
        assertEquals(1, bow.stackSize);
        assertTrue(world.entities.get(2) instanceof Arrow);
        assertSame(player, ((Arrow) world.entities.get(2)).shooter);
    }
}
