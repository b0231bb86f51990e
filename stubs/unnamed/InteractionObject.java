// Stand-in for the game's interface of things that open a container.
package unnamed;

public interface InteractionObject {
    public String getName() { return null; }
}
