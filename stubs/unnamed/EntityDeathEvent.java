// Stand-in for the death event of an entity.
package unnamed;

public class EntityDeathEvent {
}
