package unnamed;

// Stand-in for the game's marker interface; it has no members.
public interface ExtensionMarker {
}
