// Stand-in for the game's event posted when redstone power changes; it carries only the cancel flag of Event.
package unnamed;

public class RedstoneUpdateEvent extends Event {
}
