// Stand-in for the game's filter of item frames next to a block: passes hanging entities that face the given
// direction.
package unnamed;

import com.google.common.base.Predicate;

public class ItemFrameSelector implements Predicate {
    private final Block owner;
    private final Direction facing;

    public ItemFrameSelector(Block owner, Direction facing) {
        this.owner = owner;
        this.facing = facing;
    }

    @Override
    public boolean apply(Object entity) {
        return entity instanceof HangingEntity && ((HangingEntity) entity).facing == this.facing;
    }
}
