// Stand-in for the game's entity predicates.
package unnamed;

public class EntitySelector {
    public static final Object attackable = new Object();
}
