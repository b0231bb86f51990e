// Stand-in for the game's dispenser behaviour base.
package unnamed;

public class ItemThrowAction {
    // A context that is also a UseContext hands on to that form.
    // Else the default (throwing) action.
    protected ItemStack useInternal(ItemUseContext context, ItemStack stack) {
        return context instanceof UseContext ? useInternal((UseContext) context, stack) : throwItem(context, stack);
    }

    protected void sendStatusMessage(ItemUseContext context) {
    }

    // A dispenser that also tells its side hands on to the behaviour's ItemUseContext form.
    protected ItemStack useInternal(BlockSource source, ItemStack stack) {
        return source instanceof ItemUseContext ? useInternal((ItemUseContext) source, stack) : throwItem(source, stack);
    }

    // The default action throws one item out (the rest is kept), as the first-commit
    // behaviours' fall-through (super.useInternal) and their thrower of a stack the dispenser has no room for need.
    protected ItemStack useInternal(UseContext context, ItemStack stack) {
        return throwItem(context, stack);
    }

    // One item of the stack, as an item entity in the block the dispenser faces.
    private ItemStack throwItem(BlockSource source, ItemStack stack) {
        Block2.spawnAsEntity(source.getWorld(), source.getPos().offset(BlockDispenser.getDirectionFromMeta(source.getBlockMeta())), stack.splitStack(1));
        return stack;
    }

    protected void onStopUsing(UseContext context) {
    }

    protected void onReleased(UseContext context, Direction direction) {
    }

    // Hooks the first-commit subclasses override; each does nothing here.
    // The status hook of a dispenser that tells its side is the ItemUseContext form's.
    protected void sendStatusUpdate(BlockSource source) { if (source instanceof ItemUseContext) sendStatusMessage((ItemUseContext) source); }

    // The dispenser's call: runs useInternal, then the status hook, and hands back the stack.
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack left = useInternal(source, stack);
        sendStatusUpdate(source);
        return left;
    }
}
