// Stand-in for the game's interface that moves are reported to, which the renaming gave the same name as the mod's
// first-commit MoveListener: a move applied, a push tried, a move finished, and a tick.
package unnamed;

public interface MoveListener2 {
    void applyMove(int x, int y, int z, int startX, int startY, int startZ, int d, boolean mirrored);

    boolean tryPush(int x, int y, int z, int minX, int minY, int minZ);

    void finish(int x, int y, int z, int centerX, int centerY, int centerZ);

    void onTick(int y, int portState, int color);
}
