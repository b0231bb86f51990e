// Stand-in for the game's lockable, nameable container: an interaction object that may have a custom name, has a lock
// code, and gives a title for its screen.
package unnamed;

public interface LockableObject extends InteractionObject {
    boolean hasCustomName();

    boolean isLocked();

    LockCode getContents();

    void setContents(LockCode code);

    TextComponent createScreen();
}
