// Stand-in for the game's event posted when an entity is hurt; it carries only the cancel flag of Event.
package unnamed;

public class EntityHurtEvent extends Event {
}
