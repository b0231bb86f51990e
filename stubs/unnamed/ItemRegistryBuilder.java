// Stand-in for the game's builder token passed to a package-level constructor; it has no members.
package unnamed;

public class ItemRegistryBuilder {
}
