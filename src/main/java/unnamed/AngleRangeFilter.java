/*
 * A predicate that accepts an entity whose yaw, floored and then wrapped by
 * AngleHelper.wrapDegrees, lies within minAngle to maxAngle, with both bounds inclusive.
 */
package unnamed;

import com.google.common.base.Predicate;

final class AngleRangeFilter implements Predicate
{
    private static final String __OBFID = "CL_00002351";
    final int minAngle;
    final int maxAngle;

    AngleRangeFilter(int minAngle, int maxAngle)
    {
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    public boolean isInAngleRange(Entity2 entity)
    {
        // For example, with min 135 and max -135, a yaw of 170 passes because it is at least 135,
        // and a yaw of 0 fails both tests.
        int yaw = AngleHelper.wrapDegrees((int)Math.floor(entity.rotationYaw));
        // a range with min > max wraps around through 180/-180
        return this.minAngle > this.maxAngle ? yaw >= this.minAngle || yaw <= this.maxAngle :
                yaw >= this.minAngle && yaw <= this.maxAngle;
    }

    @Override
    public boolean apply(Object input)
    {
        return this.isInAngleRange((Entity2)input);
    }
}
