// Stand-in for the game's dispense behaviour for the potion item: the default dispense behaviour.
package unnamed;

public class PotionDispenseBehavior extends DispenseBehavior {
}
