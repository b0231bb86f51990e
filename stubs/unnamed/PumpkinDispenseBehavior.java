// Stand-in for the game's dispense behaviour for the pumpkin item: the default dispense behaviour.
package unnamed;

public class PumpkinDispenseBehavior extends DispenseBehavior {
}
