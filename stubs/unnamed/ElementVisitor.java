package unnamed;

// Stand-in for a visitor that data messages hand themselves to; each visit does nothing unless overridden.
public interface ElementVisitor {
    /** The position this visitor holds; none by default. */
    default BlockPos getChild() {
        return null;
    }

    default void visit(BlockPos position) {
    }

    default void visit(EntityMovementPacket packet) {
    }

    default void visit(NamedBlockStateData data) {
    }

    default void visit(PositionedData data) {
    }

    default void visitNbtHolder(NbtHolder holder) {
    }

    default void visitRegion(RegionData data) {
    }

    default void handleChunkStateData(ChunkStateData data) {
    }
}
