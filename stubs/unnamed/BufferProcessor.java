// Stand-in for the game's step that hands a filled vertex buffer on: processAction takes the buffer and an index.
package unnamed;

public abstract class BufferProcessor {
    public abstract int processAction(BufferBuilder buffer, int i);
}
