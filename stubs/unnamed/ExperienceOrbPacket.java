// Stand-in for the packet spawning an experience orb: keeps the orb.
package unnamed;

public class ExperienceOrbPacket implements Packet {
    private ExperienceOrb orb;

    public ExperienceOrbPacket() {
    }

    public ExperienceOrbPacket(ExperienceOrb orb) {
        this.orb = orb;
    }
}
