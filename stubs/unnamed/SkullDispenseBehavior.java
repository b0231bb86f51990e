// Stand-in for the game's dispense behaviour for the skull item: the default dispense behaviour.
package unnamed;

public class SkullDispenseBehavior extends DispenseBehavior {
}
