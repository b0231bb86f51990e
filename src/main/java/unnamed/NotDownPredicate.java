/*
 * Guava predicate that accepts every Direction except DOWN. apply casts its input, so a
 * non-Direction throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

final class NotDownPredicate implements Predicate
{
    private static final String __OBFID = "CL_00002059";

    public boolean isNotDown(Direction side)
    {
        return side != Direction.DOWN;
    }

    @Override
    public boolean apply(Object input)
    {
        return this.isNotDown((Direction)input);
    }
}
