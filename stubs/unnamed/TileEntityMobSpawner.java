// Stand-in for the game's mob spawner block entity; callers only test for it.
package unnamed;

public class TileEntityMobSpawner extends TileEntity {
}
