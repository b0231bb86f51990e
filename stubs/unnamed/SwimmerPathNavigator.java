// Stand-in for the game's navigator of swimming mobs.
package unnamed;

public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(Mob entity, BaseLevel world) {
        super(entity, world);
    }

    /** Searches with the node rules of swimming: open nodes are water. */
    @Override
    protected Pathfinder getPathFinder() {
        return new Pathfinder(new LandNodeProcessor());
    }

    @Override
    protected boolean canNavigate() {
        return isEntityInWater();
    }
}
