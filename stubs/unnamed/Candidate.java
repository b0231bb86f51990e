// Stand-in for a block candidate checked by a pattern: keeps its block state and the entity found there.
package unnamed;

public class Candidate {
    private final BlockState blockState;
    private final Entity2 entity;

    public Candidate(BlockState blockState, Entity2 entity) {
        this.blockState = blockState;
        this.entity = entity;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public Entity2 getEntity() {
        return entity;
    }
}
