// Stand-in for the game's set-experience packet: keeps the values it is built with and hands them back.
package unnamed;

public class SetExperiencePacket implements Packet {
    private float experienceBar;
    private int totalExperience;
    private int level;

    public SetExperiencePacket(float experienceBar, int totalExperience, int level) {
        this.experienceBar = experienceBar;
        this.totalExperience = totalExperience;
        this.level = level;
    }

    public float getExperienceBar() {
        return experienceBar;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSetExperience(this);
    }
}
