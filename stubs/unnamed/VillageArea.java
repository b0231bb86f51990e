// Stand-in for the game's village as a place (the Village stub is one): its centre and radius, whether a block lies
// within the radius, and its door, villager and crop counts.
package unnamed;

public interface VillageArea {
    BlockPos getCenter();

    int getRadius();

    int getDoorCount();

    int getPopulation();

    int getCropCount();

    /** Whether the block lies within the radius of the centre. */
    default boolean isBlockInVillage(BlockPos pos) {
        BlockPos c = getCenter();
        double dx = pos.getX() - c.getX();
        double dy = pos.getY() - c.getY();
        double dz = pos.getZ() - c.getZ();
        return dx * dx + dy * dy + dz * dz < (double) getRadius() * getRadius();
    }
}
