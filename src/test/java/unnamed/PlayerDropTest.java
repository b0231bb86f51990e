package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The local player drops its held item by asking the server; it makes no item of its own. */
public class PlayerDropTest extends ModuleTestBase {
    @Test
    public void droppingTheHeldItemOrTheWholeStackIsAskedOfTheServer() {
        player.inventory.mainInventory[0] = new ItemStack(new Item(), 5, 0);
        assertNull(player.dropItem(false));
        assertEquals(EntityActionType.DROP_ITEM, ((PlayerDiggingPacket) last(sent(PlayerDiggingPacket.class))).getAction());
        assertNull(player.dropItem(true));
        assertEquals(EntityActionType.DROP_ALL_ITEMS, ((PlayerDiggingPacket) last(sent(PlayerDiggingPacket.class))).getAction());
        assertEquals(1, game.world.loadedEntityList.size());
    }
}
