// Stand-in for one of the game's chunk-by-chunk generators: the one the overworld chunk generator keeps
// as its scattered-feature generator. Its start is a plain structure start holding one temple piece at
// the chunk's corner block, y 64 (the temple's own). The game picks the piece by biome, but the
// first-commit jungle temple is the only such piece here, so every start holds it. Which chunks hold a
// start is the game's spacing rule, not known here, so the base's chunk check (none) stays.
package unnamed;

public class TerrainCarver extends MapGenerator {
    @Override
    protected BaseStructureStart createStart(int chunkX, int chunkZ) {
        BaseStructureStart start = new BaseStructureStart(chunkX, chunkZ);
        start.getComponents().add(new JungleTemplePiece(this.rand, chunkX << 4, chunkZ << 4));
        start.updateBoundingBox();
        return start;
    }
}
