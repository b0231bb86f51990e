// Stand-in for the game's navigator of swimming mobs.
package unnamed;

public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(Mob entity, BaseLevel world) {
        super(entity, world);
    }
}
