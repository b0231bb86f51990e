// Stand-in for the game's event posted when a screen closes; it carries only the cancel flag of Event.
package unnamed;

public class GuiCloseEvent extends Event {
}
