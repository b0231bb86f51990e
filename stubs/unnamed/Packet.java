package unnamed;

/**
 * Stand-in for the game's network message: it reads and writes its data and hands itself to a
 * handler. The first-commit messages use many names for these steps (and several buffer and
 * handler types), so each step has an empty default body here that a message overrides (acceptVisitor hands on to
 * processPacket and visit). A step on a
 * packet buffer hands on to the same step on a data stream, so a message written against either runs.
 */
public interface Packet {
    default void accept(EventListener handler) {
    }

    // A first-commit packet that hands itself to a listener under processPacket or visit
    // (the server's mob spawn, its teleport) is handed on there.
    default void acceptVisitor(PacketHandler handler) {
        if (handler instanceof PacketListener) {
            processPacket((PacketListener) handler);
            visit((PacketListener) handler);
        }
        // The server's attribute set (AttributeSetData) hands itself on under handle.
        if (this instanceof AttributeSetData) handle((EventListener) handler);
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

    // A first-commit packet that hands itself on under process (the server's experience) is handed on there.
    default void processPacket(NetHandler handler) {
        process(handler);
    }

    // A first-commit packet that hands itself to a NetHandler (the server's
    // player list packet) is handed on there.
    default void processPacket(PacketListener handler) {
        if (handler instanceof NetHandler) {
            processPacket((NetHandler) handler);
        }
    }

    default void readFromStream(EventListener handler) {
    }

    default void read(DataStream stream) {
    }

    default void read(PacketBuffer buffer) {
        read((DataStream) buffer);
    }

    default void readData(DataStream stream) {
    }

    default void readData(PacketBuffer buffer) {
        readData((DataStream) buffer);
    }

    default void readFrom(DataStream stream) {
    }

    default void readFrom(PacketBuffer buffer) {
        readFrom((DataStream) buffer);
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
        readPacketData((DataStream) buffer);
    }

    default void visit(PacketListener handler) {
    }

    default void write(DataStream stream) {
    }

    default void write(PacketBuffer buffer) {
        write((DataStream) buffer);
    }

    default void writeData(DataStream stream) {
    }

    default void writeData(PacketBuffer buffer) {
        writeData((DataStream) buffer);
    }

    default void writePacket(PacketBuffer buffer) {
    }

    default void writePacketData(DataStream stream) {
    }

    default void writePacketData(PacketBuffer buffer) {
        writePacketData((DataStream) buffer);
    }

    default void writeTo(DataStream stream) {
    }

    default void writeTo(PacketBuffer buffer) {
        writeTo((DataStream) buffer);
    }

    default void writeToNBT(PacketBuffer buffer) {
    }
}
