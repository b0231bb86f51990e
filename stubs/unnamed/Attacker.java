// Stand-in for an interface the packet classes implement: read from and write to a data stream and hand themselves
// to a handler. The implementers use different names and stream types; each default does nothing.
package unnamed;

public interface Attacker extends Packet {
    default void readEntry(DataStream stream) {
    }

    default void writeEntry(DataStream stream) {
    }

    default void handle(PacketHandler handler) {
    }

    default void handle(Element element) {
    }

    default void accept(Element element) {
    }

    default void accept(Visitor visitor) {
    }

    default void handleRaw(EventListener handler) {
    }

    default void read(NbtStream stream) {
    }

    default void write(NbtStream stream) {
    }
}
