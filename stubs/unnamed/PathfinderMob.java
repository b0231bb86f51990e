package unnamed;

// Stand-in for the game's path-finding creature base under another name.
public abstract class PathfinderMob extends FleeingCreature {
    public PathfinderMob(BaseLevel world) {
        super(world);
    }
}
