// Stand-in for the game's spawn-mob packet: the first-commit mob spawn packet (ChunkStateData) under the name the
// client's handler uses; its roll is the head's turn.
package unnamed;

import java.util.List;

public class SpawnMobPacket extends ChunkStateData {
    // The server's own packet, read here as the client's, whose watched entries it hands on.
    private ChunkStateData sent;

    public SpawnMobPacket() {
    }

    public SpawnMobPacket(ChunkStateData sent) {
        PacketBuffer buffer = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
        sent.write(buffer);
        read(buffer);
        this.sent = sent;
    }

    public int getEntityId() {
        return getTickId();
    }

    public int getEntityType() {
        return getLevel();
    }

    public int getX() {
        return getPosX();
    }

    public int getY() {
        return getPosY();
    }

    public int getZ() {
        return getPosZ();
    }

    public int getVelocityX() {
        return getMotionX();
    }

    public int getVelocityY() {
        return getMotionY();
    }

    public int getVelocityZ() {
        return getMotionZ();
    }

    public int getHeadPitch() {
        return getRoll();
    }

    public List getWatchedObjects() {
        return this.sent != null ? this.sent.getEntries() : getEntries();
    }

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        accept((ElementVisitor) handler);
    }
}
