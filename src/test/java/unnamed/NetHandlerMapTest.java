package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** A map the server sends is made on the client and its texture updated. */
public class NetHandlerMapTest extends ModuleTestBase {
    @Test
    public void aMapTheServerSendsIsDrawnIntoItsTexture() {
        main.connection.receivePacket(new MapsPacket(3));
        MapData map = game.entityRenderer.getMapItemRenderer().updated.get(0);
        assertNotNull(map);
        assertSame(map, ItemMap.loadMapData(3, game.world));
    }
}
