package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChestMinecartTest {
    private static int chests(World world) {
        int n = 0;
        for (Object entity : world.getLoadedEntities()) {
            n += entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().getItem() == Item.getItemFromBlock(Blocks.chest) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aChestCartDropsItsChestOnceWhenBrokenAndNotEachTick() {
        Level level = new Level();
        ChestMinecart cart = new ChestMinecart(level, 0.5D, 64.0D, 0.5D);
        level.spawnEntityInWorld(cart);
        cart.onUpdate(level);
        cart.onUpdate(level);
        assertEquals(0, chests(level));
        cart.dropCartAsItem(new DamageSource("player"));
        assertEquals(1, chests(level));
    }
}
