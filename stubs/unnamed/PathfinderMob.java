// Stand-in for the game's path-finding creature base under another name.
package unnamed;

public abstract class PathfinderMob extends FleeingCreature {
    public PathfinderMob(BaseLevel world) {
        super(world);
    }
}
