// Stand-in for the game's spawn-object packet: the first-commit spawn packet (EntityMovementPacket) under the name
// the client's handler uses; its data is the first-commit velocity count.
package unnamed;

public class SpawnObjectPacket extends EntityMovementPacket {
    public SpawnObjectPacket() {
    }

    // The packet a server world's tracker makes of an entity (EntitySpawnPacket) is this one.
    public SpawnObjectPacket(Entity2 entity, int type, int data) {
        super(entity, type, data);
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

    public int getSpeedX() {
        return getVelocityX();
    }

    public int getSpeedY() {
        return getVelocityY();
    }

    public int getSpeedZ() {
        return getVelocityZ();
    }

    public int getData() {
        return getVelocityCount();
    }

    public void setData(int data) {
        setVelocityCount(data);
    }

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        acceptVisitor((ElementVisitor) handler);
    }
}
