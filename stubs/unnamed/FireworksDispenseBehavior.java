// Stand-in for the game's dispense behaviour for the fireworks item: the default dispense behaviour.
package unnamed;

public class FireworksDispenseBehavior extends DispenseBehavior {
}
