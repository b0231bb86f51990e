// Stand-in for the game's event posted when a screen opens; it carries only the cancel flag of Event.
package unnamed;

public class GuiOpenEvent extends Event {
}
