// Stand-in for the game's event posted when damage is dealt; it carries only the cancel flag of Event.
package unnamed;

public class DamageEvent extends Event {
}
