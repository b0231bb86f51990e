// Stand-in for the game's guardian attack sound: keeps the guardian it follows.
package unnamed;

public class GuardianSound extends PositionedSound {
    private final EntityGuardian guardian;

    public GuardianSound(EntityGuardian guardian) {
        this.guardian = guardian;
    }
}
