// Stand-in for the packet spawning an experience orb: keeps the orb.
package unnamed;

// The tracker's orb packet is the spawn packet the client handles (SpawnExperienceOrbPacket), made from the orb.
public class ExperienceOrbPacket extends SpawnExperienceOrbPacket {
    private ExperienceOrb orb;

    public ExperienceOrbPacket(ExperienceOrb orb) {
        super(orb);
        this.orb = orb;
    }
}
