// Stand-in for the game's event posted when a message arrives; it carries only the cancel flag of Event.
package unnamed;

public class MessageEvent extends Event {
}
