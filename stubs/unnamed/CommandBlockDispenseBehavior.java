// Stand-in for the game's dispense behaviour for the command block item: the default dispense behaviour.
package unnamed;

public class CommandBlockDispenseBehavior extends DispenseBehavior {
}
