package unnamed;

/**
 * Stand-in for the game's network message: it reads and writes its data and hands itself to a
 * handler. The first-commit messages use many names for these steps (and several buffer and
 * handler types), so each step has an empty default body here that a message overrides.
 */
public interface Packet {
    default void accept(EventListener handler) {
    }

    default void acceptVisitor(PacketHandler handler) {
    }

    default void handle(Element handler) {
    }

    default void handle(EventListener handler) {
    }

    default void handle(NetHandler handler) {
    }

    default void handle(PacketListener handler) {
    }

    default void handlePacket(EventListener handler) {
    }

    default void handlePacket(PacketListener handler) {
    }

    default void onBegin(ConfigurationAccess access) {
    }

    default void onEnd(ConfigurationAccess access) {
    }

    default void process(NetHandler handler) {
    }

    default void processPacket(EventListener handler) {
    }

    default void processPacket(NetHandler handler) {
    }

    default void processPacket(PacketListener handler) {
    }

    default void readFromStream(EventListener handler) {
    }

    default void read(DataStream stream) {
    }

    default void read(PacketBuffer buffer) {
    }

    default void readData(PacketBuffer buffer) {
    }

    default void readFrom(PacketBuffer buffer) {
    }

    default void readFromNBT(PacketBuffer buffer) {
    }

    default void readInto(NetHandler handler) {
    }

    default void readPacket(PacketBuffer buffer) {
    }

    default void readPacketData(DataStream stream) {
    }

    default void readPacketData(PacketBuffer buffer) {
    }

    default void visit(PacketListener handler) {
    }

    default void write(DataStream stream) {
    }

    default void write(PacketBuffer buffer) {
    }

    default void writeData(PacketBuffer buffer) {
    }

    default void writePacket(PacketBuffer buffer) {
    }

    default void writePacketData(DataStream stream) {
    }

    default void writePacketData(PacketBuffer buffer) {
    }

    default void writeTo(PacketBuffer buffer) {
    }

    default void writeToNBT(PacketBuffer buffer) {
    }
}
