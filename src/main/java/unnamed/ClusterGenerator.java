/*
 * Makes 64 random tries around origin, offsets from -7 to 7 on X and Z and -3 to 3 on Y, each
 * difference of two nextInt draws. A spot qualifies if it is air, lies below Y 255 when the
 * dimension has a ceiling, and passes isConnectedTo for the default state; then checkLight gets
 * that state with flag 2. canUseGoal always returns true.
 */
package unnamed;

import java.util.Random;

public class ClusterGenerator extends AiGoal
{
    private ConnectedBlock blockState;
    private static final String CLASS_ID = "CL_00002000";

    public ClusterGenerator(ConnectedBlock blockState)
    {
        this.blockState = blockState;
    }

    @Override
    public boolean canUseGoal(BaseLevel level, Random random, BlockPosition origin)
    {
        for (int i = 0; i < 64; ++i)
        {
            BlockPosition pos = origin.addOffset(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));

            if (level.isAirBlock(pos) && (!level.dimension.hasCeiling() || pos.getY() < 255) && this.blockState.isConnectedTo(level, pos, this.blockState.getDefaultState()))
            {
                level.checkLight(pos, this.blockState.getDefaultState(), 2);
            }
        }

        return true;
    }
}
