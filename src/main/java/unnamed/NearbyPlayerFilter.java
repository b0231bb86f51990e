/*
 * Accepts a player whose squared distance to the parent mob is below 2500 (a distance under 50)
 * and whose abilities report that it is alive.
 */
package unnamed;

import com.google.common.base.Predicate;

class NearbyPlayerFilter implements Predicate
{
    private static final String __OBFID = "CL_00002212";
    final Mob parent;

    NearbyPlayerFilter(Mob mob)
    {
        parent = mob;
    }

    public boolean isNearbyPlayer(PlayerEntity player)
    {
        return parent.getDistanceSqTo(player) < 2500.0D && player.abilities.isAlive();
    }

    @Override
    public boolean apply(Object input)
    {
        return this.isNearbyPlayer((PlayerEntity) input);
    }
}
