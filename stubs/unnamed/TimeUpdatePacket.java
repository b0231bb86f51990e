// Stand-in for the game's time-update packet: keeps the values it is built with and hands them back.
package unnamed;

public class TimeUpdatePacket implements Packet {
    private long totalWorldTime;
    private long worldTime;

    public TimeUpdatePacket(long totalWorldTime, long worldTime) {
        this.totalWorldTime = totalWorldTime;
        this.worldTime = worldTime;
    }

    public long getTotalWorldTime() {
        return totalWorldTime;
    }

    public long getWorldTime() {
        return worldTime;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleTimeUpdate(this);
    }
}
