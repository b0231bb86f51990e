// Stand-in for the game's default dispense behaviour: dispensing runs the behaviour and then its click sound hook.
package unnamed;

public class DefaultDispenseBehavior extends DispenseBehavior {
    @Override
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack result = super.dispense(source, stack);
        playClickSound(source);
        return result;
    }

    /** The sound made after dispensing; no sound in the stand-in. */
    protected void playClickSound(BlockSource source) {
    }
}
