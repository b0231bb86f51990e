package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ButtonPlaceTest {
    @Test
    public void aButtonPlacedOnAStonesSideFacesAwayFromIt() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        ItemStack stack = new ItemStack(Item.getItemFromBlock(Blocks.WOODEN_BUTTON), 2);
        PlayerEntity player = new PlayerEntity(world, null);

        assertTrue(new BlockBreakTracker(world).useOn(player, world, stack, pos, Direction.EAST, 1.0F, 0.5F, 0.5F));
        assertEquals(Direction.EAST, world.getBlockState(pos.east()).getValue(ButtonBlock.FACING));
    }
}
