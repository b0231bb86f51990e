// Stand-in for the game's path navigator under another name.
package unnamed;

public class PathNavigator extends Navigator {
    public PathNavigator(Mob entity, BaseLevel world) {
        super(entity, world);
    }
}
