/*
 * Callable that returns the stored block position as text, produced by PositionFormatter.describe.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ProtectedFutureCallable implements Callable {
    private static final String CLASS_ID = "CL_00002616";
    final  BlockPos owner;

    ProtectedFutureCallable(BlockPos owner) {
        this.owner = owner;
    }

    public String getName() {
        return PositionFormatter.describe(this.owner);
    }

    @Override
    public Object call() {
        return this.getName();
    }
}
