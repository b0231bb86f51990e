// Stand-in for the game's dispense behaviour for the fire charge item: the default dispense behaviour.
package unnamed;

public class FireChargeDispenseBehavior extends DispenseBehavior {
}
