package unnamed;

// Stand-in for the game's lockable, nameable container: has a name, maybe a custom one, a lock code, and a title
// for its screen.
public interface LockableObject {
    String getName();

    boolean hasCustomName();

    boolean isLocked();

    LockCode getContents();

    void setContents(LockCode code);

    TextComponent createScreen();
}
