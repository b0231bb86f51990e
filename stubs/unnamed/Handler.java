package unnamed;

// Stand-in for a target that block target messages hand themselves to; handling does nothing unless overridden.
public interface Handler {
    default void handle(BlockTargetPacket packet) {
    }
}
