// Stand-in for the game's entity filter: holds the manager whose entries count, and tells which entities are drawn.
package unnamed;

public class EntityFilter {
    public EntityManager manager;

    /** An entity is drawn unless it is invisible. */
    public static boolean shouldRender(Entity2 entity) {
        return !entity.isInvisible();
    }
}
