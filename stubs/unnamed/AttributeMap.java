// Stand-in for the game's set of an entity's attributes.
package unnamed;

public class AttributeMap {
}
