/*
 * Turns on StorageESP and renders frames. A mob alone renders without error, while a loaded chest
 * makes the frame reach GL drawing, which fails here with UnsatisfiedLinkError.
 */
package unnamed;

import static org.junit.Assert.fail;

import org.junit.Test;

public class StorageEspTest extends ModuleTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void drawsChestsButNotMobs() {
        main.type(".t StorageESP");
        mob(91, 0.5D, 5.5D);
        game.renderFrame(1.0F);

        TileEntityChest chest = new TileEntityChest();
        chest.setPos(new BlockPos(2, 70, 2));
        // The chest is put in the world's loaded entity list.
        game.world.loadedEntityList.add(chest);
        try {
            game.renderFrame(1.0F);
            fail("a chest is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the box is drawn with GL, which is not here
        }
    }
}
