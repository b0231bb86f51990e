// Stand-in for the game's default dispense behaviour: the dispenser behaviour base under a second name; dispense (the
// base's) runs useInternal and the status hook and hands back what useInternal returns.
package unnamed;

public class DispenseBehavior extends ItemThrowAction {
}
