// Stand-in for an interface the packet classes implement: read from and write to a data stream and hand themselves
// to a handler. The implementers use different names and stream types; each default does nothing.
package unnamed;

public interface Attacker extends Packet {
    default void read(DataStream stream) {
    }

    default void write(DataStream stream) {
    }

    default void read(PacketBuffer buffer) {
    }

    default void write(PacketBuffer buffer) {
    }

    default void readEntry(DataStream stream) {
    }

    default void writeEntry(DataStream stream) {
    }

    default void readData(DataStream stream) {
    }

    default void writeData(DataStream stream) {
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
