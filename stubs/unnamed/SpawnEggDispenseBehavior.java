// Stand-in for the game's dispense behaviour for the spawn egg item: the default dispense behaviour.
package unnamed;

public class SpawnEggDispenseBehavior extends DispenseBehavior {
}
