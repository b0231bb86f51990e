// Stand-in for the game's multi-block-change packet: the first-commit RegionData (a chunk and its changed
// positions with their states) under the name the client's handler uses.
package unnamed;

public class MultiBlockChangePacket extends RegionData {
    public MultiBlockChangePacket() {
    }

    public MultiBlockChangePacket(int count, short[] positions, Chunk chunk) {
        super(count, positions, chunk);
    }

    public BlockUpdateData[] getChangedBlocks() {
        BlockUpdateData[] changed = new BlockUpdateData[getEntries().length];
        for (int i = 0; i < changed.length; i++) {
            changed[i] = new BlockUpdateData(getEntries()[i].toVec(), getEntries()[i].getValue());
        }
        return changed;
    }

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        accept(handler);
    }
}
