// Stand-in for one of the game's chunk-by-chunk generators: the one the overworld chunk generator keeps
// as its monument generator.
// Its start is a plain structure start holding the first-commit
// monument layout piece (OceanRoomLayout), which lays out the monument's rooms. The piece is put at the
// chunk's corner block (where the game puts it is not known here) and faces a random horizontal way.
// Which chunks hold a start is the game's spacing rule, not known here, so the base's chunk check (none) stays.
package unnamed;

public class OceanMonumentGenerator extends MapGenerator {
    @Override
    protected BaseStructureStart createStart(int chunkX, int chunkZ) {
        BaseStructureStart start = new BaseStructureStart(chunkX, chunkZ);
        Direction facing = Direction.HORIZONTALS[this.rand.nextInt(Direction.HORIZONTALS.length)];
        start.getComponents().add(new OceanRoomLayout(this.rand, chunkX << 4, chunkZ << 4, facing));
        start.updateBoundingBox();
        return start;
    }
}
