// Stand-in for the game's dispense behaviour for the experience bottle item: the default dispense behaviour.
package unnamed;

public class ExperienceBottleDispenseBehavior extends DispenseBehavior {
}
