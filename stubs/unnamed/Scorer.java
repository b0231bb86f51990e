package unnamed;

/** Stand-in for something that scores a position in a world; the defaults score 0 and are not eligible. */
public interface Scorer {
    default int score(WorldAccessor world, BlockPos pos) {
        return 0;
    }

    default int score(WorldAccessor world, BlockPosition pos) {
        return score(world, (BlockPos) pos);
    }

    default boolean isEligible() {
        return false;
    }
}
