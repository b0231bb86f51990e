// Stand-in for the game's dispense behaviour for the dye item: the default dispense behaviour.
package unnamed;

public class DyeDispenseBehavior extends DispenseBehavior {
}
