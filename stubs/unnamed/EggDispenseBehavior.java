// Stand-in for the game's dispense behaviour for the egg item: the default dispense behaviour.
package unnamed;

public class EggDispenseBehavior extends DispenseBehavior {
}
