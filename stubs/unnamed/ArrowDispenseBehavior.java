// Stand-in for the game's dispense behaviour for the arrow item: the default dispense behaviour.
package unnamed;

public class ArrowDispenseBehavior extends DispenseBehavior {
}
