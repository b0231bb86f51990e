// Stand-in for the game's dispense behaviour for the snowball item: the default dispense behaviour.
package unnamed;

public class SnowballDispenseBehavior extends DispenseBehavior {
}
