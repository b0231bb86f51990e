// Stand-in for the game's baked model view: entries per face and in general, its flags, its texture (Condition) and
// its transforms (QuadState).
package unnamed;

import java.util.List;

public interface ListHolder {
    List getEntriesFor(Direction direction);

    List getItems();

    boolean isPersistent();

    boolean isTemporary();

    boolean isLocked();

    Condition getCondition();

    QuadState getFactory();
}
