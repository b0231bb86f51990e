/*
 * Climbs a column from pos up to y 128. At each air block it tries to place a vine facing the
 * first horizontal side it can attach to, and a non-air block shifts the climb sideways at random.
 */
package unnamed;

import java.util.Random;

public class VineGenerator extends AiGoal {

    private static final String CLASS_ID = "CL_00000439";

    @Override
    public boolean canUseGoal(final BaseLevel level, final Random random, BlockPos pos) {
        // pos.up() runs after both branches, so a shifted position is also raised by one.
        for (; pos.getY() < 128; pos = pos.up()) {
            if (level.isAirBlock(pos)) {
                for (final Direction enumfacing : Plane.HORIZONTAL.facings()) {
                    if (Blocks.VINE.canAttachTo(level, pos, enumfacing)) {
                        // Only the side that matched is set true, so each vine clings to one face.
                        final BlockState iblockstate = Blocks.VINE.getDefaultState().withProperty(BlockVine.NORTH, enumfacing == Direction.NORTH).withProperty(BlockVine.EAST, enumfacing == Direction.EAST).withProperty(BlockVine.SOUTH, enumfacing == Direction.SOUTH).withProperty(BlockVine.WEST, enumfacing == Direction.WEST);
                        level.checkLight(pos, iblockstate, 2);
                        break;
                    }
                }
            } else {
                // Each offset is nextInt(4) minus nextInt(4), from -3 to 3; for example, 1 - 3
                // moves x by -2.
                pos = pos.addOffset(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
            }
        }

        // Returns true whether or not any vine was placed.
        return true;
    }
}
