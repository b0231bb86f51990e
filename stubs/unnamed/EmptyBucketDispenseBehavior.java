// Stand-in for the game's dispense behaviour for the empty bucket item: the default dispense behaviour.
package unnamed;

public class EmptyBucketDispenseBehavior extends DispenseBehavior {
}
