// Stand-in for the game's marker interface; it has no members.
package unnamed;

public interface ExtensionMarker {
}
