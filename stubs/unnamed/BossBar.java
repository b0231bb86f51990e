package unnamed;

// Stand-in for an item lying in the world.
public class BossBar extends Entity2 {
    public BossBar(World worldIn) {
        super(worldIn);
    }
}
