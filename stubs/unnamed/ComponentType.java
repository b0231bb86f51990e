// Stand-in for the game's kind tag handed to a structure piece's constructor.
package unnamed;

public class ComponentType {
}
