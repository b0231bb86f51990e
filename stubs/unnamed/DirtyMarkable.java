package unnamed;

// Stand-in for the game's interface of saved data that can be marked as changed.
public interface DirtyMarkable {
    void markDirty();
}
