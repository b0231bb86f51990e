// Stand-in for the game's event posted when an entity heals; it carries only the cancel flag of Event.
package unnamed;

public class HealEvent extends Event {
}
