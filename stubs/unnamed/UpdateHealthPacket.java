// Stand-in for the game's update-health packet: keeps the values it is built with and hands them back.
package unnamed;

public class UpdateHealthPacket implements Packet {
    private float health;
    private int foodLevel;
    private float saturationLevel;

    public UpdateHealthPacket(float health, int foodLevel, float saturationLevel) {
        this.health = health;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
    }

    public float getHealth() {
        return health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleUpdateHealth(this);
    }
}
