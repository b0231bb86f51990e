// Stand-in for the game's tall grass feature: keeps the grass kind it is given or set to; like the
// feature base it places nothing.
package unnamed;

public class WorldGenTallGrass extends AiGoal {
    private GrassType grassType;
    private TallGrassType type;

    public WorldGenTallGrass(GrassType grassType) {
        this.grassType = grassType;
    }

    public void setType(TallGrassType type) {
        this.type = type;
    }
}
