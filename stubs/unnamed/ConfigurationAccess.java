// Stand-in for the game's handle that a message gets at the start and end of its handling.
package unnamed;

public interface ConfigurationAccess {
}
