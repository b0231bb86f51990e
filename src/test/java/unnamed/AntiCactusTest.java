package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AntiCactusTest extends ModuleTestBase {
    @Test
    public void aCactusGetsAFullBlockBox() {
        BlockPos pos = new BlockPos(3, 64, 3);
        BoundingBox narrow = new BoundingBox(3.0625D, 64.0D, 3.0625D, 3.9375D, 64.9375D, 3.9375D);
        assertEquals(narrow, EventManager.post(new ValueTriple(new CropBlock2(), pos, narrow)).third);
        // the world's cactus collides by its own narrow box, which the module widens
        game.world.setBlockState(pos, Blocks.CACTUS.getDefaultState());
        AxisAlignedBB around = new AxisAlignedBB(2.5D, 63.5D, 2.5D, 4.5D, 65.5D, 4.5D);
        BoundingBox own = (BoundingBox) game.world.getCollidingBoundingBoxes(player, around).get(0);
        assertEquals(narrow.toString(), own.toString());

        main.type(".t AntiCactus");
        assertEquals(65.0D, ((BoundingBox) game.world.getCollidingBoundingBoxes(player, around).get(0)).maxY, 0.0D);
        BoundingBox box = EventManager.post(new ValueTriple(new CropBlock2(), pos, narrow)).third;
        assertEquals(3.0D, box.minX, 0.0D);
        assertEquals(65.0D, box.maxY, 0.0D);
        assertEquals(4.0D, box.maxZ, 0.0D);
        assertEquals(narrow, EventManager.post(new ValueTriple(Blocks.STONE, pos, narrow)).third);
    }
}
