// Stand-in for the desert's rare decoration feature: the first-commit StructureGenerator builds it (a
// sandstone well on sand) under the feature's other name, so generate hands on to that.
package unnamed;

import java.util.Random;

public class FeatureGenerator extends StructureGenerator {
    @Override
    public boolean generate(BaseLevel world, Random random, BlockPos pos) {
        return canUseGoal((World) world, random, pos);
    }
}
