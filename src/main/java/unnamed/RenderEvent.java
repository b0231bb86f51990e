package unnamed;

/** Posted every frame when the world is drawn; partialTicks is the part of a tick since the last. */
public class RenderEvent extends Event {
    public final float partialTicks;

    public RenderEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}
