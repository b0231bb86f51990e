// Stand-in for the game's event posted when a command is run; it carries only the cancel flag of Event.
package unnamed;

public class CommandEvent extends Event {
}
