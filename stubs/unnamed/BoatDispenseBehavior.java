// Stand-in for the game's dispense behaviour for the boat item: the default dispense behaviour.
package unnamed;

public class BoatDispenseBehavior extends DispenseBehavior {
}
