// Stand-in for a kind of place that has a score for a position: keeps one score; EMPTY scores 0.
package unnamed;

public class BlockType {
    public static final BlockType EMPTY = new BlockType(0);

    private final int score;

    public BlockType(int score) {
        this.score = score;
    }

    public int getScore(BlockPosition pos) {
        return score;
    }
}
