// Stand-in for the game's dispense behaviour for the flint and steel item: the default dispense behaviour.
package unnamed;

public class FlintAndSteelDispenseBehavior extends DispenseBehavior {
}
