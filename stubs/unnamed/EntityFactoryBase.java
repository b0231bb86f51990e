// Stand-in for the game's particle factory interface.
package unnamed;

public interface EntityFactoryBase {
}
