/*
 * A rock-material block on the building-blocks creative tab that drops Items.DROP in a random
 * count, with fortune raising the count up to a cap.
 */
package unnamed;

import java.util.Random;

public class DropBlock extends Block {
    private static final String classId = "CL_00000267";

    protected DropBlock() {
        super(BlockProperties.ROCK);
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        return Items.DROP;
    }

    @Override
    public int quantityDropped(Random random) {
        // Yields 3 to 7 inclusive, since nextInt(5) returns 0 to 4.
        return 3 + random.nextInt(5);

    }

    /**
     * Number of items dropped, raised by the fortune level and capped at 9.
     */
    @Override
    public int quantityDroppedWithBonus(int fortune, Random random) {
        return Math.min(9, this.quantityDropped(random) + random.nextInt(1 + fortune));
    }
}
