package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for two things the first-commit code calls by this one name:
 * - an entry of a screen list: drawn, moved and clicked (there is no screen, so drawing does
 *   nothing and clicks are not taken);
 * - a chunk build task of a chunk renderer: its type, status, lock, render state and one buffer
 *   per render layer (getBuilders() hands back the task itself, which holds the buffers).
 */
public class ListEntry {
    private static final int LAYER_BUFFER_SIZE = 262144;

    private ChunkRenderer renderer;
    private TaskType type;
    private BuildStatus status = BuildStatus.PENDING;
    private final ReentrantLock lock = new ReentrantLock();
    private RenderState renderState;
    private BufferBuilder[] builders;

    /** An entry of a screen list. */
    public ListEntry() {
    }

    /** A build task of the given type for a chunk renderer. */
    public ListEntry(ChunkRenderer renderer, TaskType type) {
        this.renderer = renderer;
        this.type = type;
    }

    // ---- screen list entry ----

    public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean hovering) {
    }

    // Placing an entry out of view is also told under the name updatePosition.
    public void drawPlaceholder(int slotIndex, int x, int y) {
        updatePosition(slotIndex, x, y);
    }

    public void updatePosition(int slotIndex, int x, int y) {
    }

    public boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        return false;
    }

    public boolean mouseClicked(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        return mousePressed(slotIndex, mouseX, mouseY, mouseEvent, relativeX, relativeY);
    }

    public void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
    }

    // ---- chunk build task ----

    public BuildStatus getStatus() {
        return status;
    }

    /** Marks the task done without building. */
    public void cancel() {
        status = BuildStatus.DONE;
    }

    public ReentrantLock getLock() {
        return lock;
    }

    public RenderState getRenderState() {
        return renderState;
    }

    public void setRenderState(RenderState renderState) {
        this.renderState = renderState;
    }

    /** The holder of this task's buffers: the task itself. */
    public ListEntry getBuilders() {
        if (builders == null) {
            builders = new BufferBuilder[RenderLayer.values().length];
            for (int i = 0; i < builders.length; i++) {
                builders[i] = new BufferBuilder(LAYER_BUFFER_SIZE);
            }
        }
        return this;
    }

    public BufferBuilder getBuilder(RenderLayer layer) {
        return getBuilderByIndex(layer.ordinal());
    }

    public BufferBuilder getBuilderByIndex(int index) {
        return getBuilders().builders[index];
    }
}
