// Stand-in for the game's mob spawner tile entity: a TileEntity whose spawner logic keeps the name
// of the entity it spawns.
package unnamed;

// The spawner block's block entity is the mob spawner block entity the client's update packet looks for.
public class SpawnerTileEntity extends TileEntityMobSpawner {
    private final SpawnerLogic spawnerLogic = new SpawnerLogic();

    public SpawnerLogic getSpawnerLogic() {
        return this.spawnerLogic;
    }

    public static class SpawnerLogic {
        private String entityName;

        public void setEntityName(String entityName) {
            this.entityName = entityName;
        }
    }
}
