package unnamed;

public class ConnectionPacket implements Packet
{

            private int id;
            private String name;
            private int port;
            private EntityType entityType;
            private static final String __OBFID = "CL_00001372";

            public ConnectionPacket() {
            }

            public ConnectionPacket(final int id, final String pipeName, final int port, final EntityType entityType) {
                        this.id = id;
                        this.name = pipeName;
                        this.port = port;
                        this.entityType = entityType;
            }

            @Override
            public void readFrom(final PacketBuffer inBuffer) {
                        this.id = inBuffer.readVarInt();
                        this.name = inBuffer.readString(255);
                        this.port = inBuffer.readUnsignedShort();
                        this.entityType = EntityType.getById(inBuffer.readVarInt());
            }

            @Override
            public void writeTo(final PacketBuffer outBuffer) {
                        outBuffer.writeVarInt(this.id);
                        outBuffer.writeString(this.name);
                        outBuffer.writeShort(this.port);
                        outBuffer.writeVarInt(this.entityType.getId());
            }

            public void dispatch(final PacketHandler packetProcessor) {
                        packetProcessor.dispatch(this);
            }

            public EntityType getEntityType() {
                        return this.entityType;
            }

            public int getProtocolVersion() {
                        return this.id;
            }

            @Override
            public void handlePacket(final PacketListener packetListener) {
                        this.dispatch((PacketHandler) packetListener);
            }
}
