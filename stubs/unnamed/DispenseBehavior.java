// Stand-in for the game's default dispense behaviour: the dispenser behaviour base under a second name; dispense runs
// useInternal and hands back what it returns.
package unnamed;

public class DispenseBehavior extends ItemThrowAction {
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        return this.useInternal(source, stack);
    }
}
