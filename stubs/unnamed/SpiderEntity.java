// Stand-in for the game's spider.
package unnamed;

public class SpiderEntity extends HostileMob {
    public SpiderEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
