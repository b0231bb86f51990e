// Stand-in for the game's dispenser behaviour base.
package unnamed;

public class ItemThrowAction {
    protected ItemStack useInternal(ItemUseContext context, ItemStack stack) {
        return stack;
    }

    protected void sendStatusMessage(ItemUseContext context) {
    }

    protected ItemStack useInternal(BlockSource source, ItemStack stack) {
        return stack;
    }

    protected ItemStack useInternal(UseContext context, ItemStack stack) {
        return stack;
    }

    protected void onStopUsing(UseContext context) {
    }

    protected void onReleased(UseContext context, Direction direction) {
    }

    // Hooks the first-commit subclasses override; each does nothing here.
    protected void sendStatusUpdate(BlockSource source) {}

    // Added for blocks and items: the dispenser's call: runs useInternal, then the status hook, and hands back the stack.
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack left = useInternal(source, stack);
        sendStatusUpdate(source);
        return left;
    }
}
