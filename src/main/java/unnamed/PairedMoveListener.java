/*
 * Forwards move callbacks to up to two targets, either of which may be null and is then skipped.
 * applyMove sets each target's targetZ to z, then applies the move with only startZ and d. tryPush
 * stops at the first target that accepts the push. finish passes y and z to each target.
 */
package unnamed;

public class PairedMoveListener implements MoveListener2
{
    private final Minecraft game = Minecraft.getInstance();
    private final MoveTarget first;
    private final MoveTarget second;

    private static final String classTag = "CL_00000678";

    public PairedMoveListener(MoveTarget a, MoveTarget b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public void applyMove(int x, int y, int z, int startX, int startY, int startZ, int d, boolean mirrored) {
        if(this.first != null) {
            this.first.targetZ = z;
            this.first.applyMove(this.game, startZ, d);
        }

        if(this.second != null) {
            this.second.targetZ = z;
            this.second.applyMove(this.game, startZ, d);
        }

    }

    @Override
    public boolean tryPush(int x, int y, int z, int minX, int minY, int minZ) {
        // The first target takes priority; the second is asked only if the first is null or
        // refuses, so at most one stat increment happens per call.
        if(this.first != null && this.first.canPush(this.game, y, z)) {
            if(this.first instanceof TrackedObject) {
                this.game.statsHandler.increment(((TrackedObject)this.first).getStat(), 1);
                // After the increment, the stat is read back into the target's stat field.
                this.first.stat = this.game.statsHandler.getStat(StatList.getStat(this.first.id));
            }

            return true;
        } else if(this.second != null && this.second.canPush(this.game, y, z)) {
            if(this.second instanceof TrackedObject) {
                this.game.statsHandler.increment(((TrackedObject)this.second).getStat(), 1);
                this.second.stat = this.game.statsHandler.getStat(StatList.getStat(this.second.id));
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void finish(int x, int y, int z, int centerX, int centerY, int centerZ) {
        if(this.first != null) {
            this.first.finish(y, z);
        }

        if(this.second != null) {
            this.second.finish(y, z);
        }

    }

    /**
     * Ticks are ignored; nothing is forwarded to either target.
     */
    @Override
    public void onTick(int y, int portState, int color) {
    }
}
