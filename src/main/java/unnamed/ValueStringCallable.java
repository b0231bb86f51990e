package unnamed;

import java.util.concurrent.Callable;

class ValueStringCallable implements Callable {
    final ItemStack target;
    final StatsOwner owner;

    ValueStringCallable(StatsOwner owner, ItemStack target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public String call() {
        // String.valueOf turns a null display name into the text "null" instead of throwing.
        return String.valueOf(this.target.getDisplayName());
    }
}
