// Stand-in for the game's interface of saved data that can be marked as changed.
package unnamed;

public interface DirtyMarkable {
    void markDirty();
}
