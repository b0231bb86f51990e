// Stand-in for the game's dispense behaviour for the filled bucket item: the default dispense behaviour.
package unnamed;

public class FilledBucketDispenseBehavior extends DispenseBehavior {
}
