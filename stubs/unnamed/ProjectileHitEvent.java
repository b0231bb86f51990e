// Stand-in for the game's event posted when a projectile hits; it carries only the cancel flag of Event.
package unnamed;

public class ProjectileHitEvent extends Event {
}
