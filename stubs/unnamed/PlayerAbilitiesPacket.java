// Stand-in for the game's player-abilities packet: the first-commit Abilities packet under the name the client's
// handler uses; it keeps the two speeds Abilities sets, as Abilities has no getters for them.
package unnamed;

public class PlayerAbilitiesPacket extends Abilities {
    private float flySpeed;
    private float walkSpeed;

    public PlayerAbilitiesPacket() {
    }

    // The packet a server player sends of its abilities.
    public PlayerAbilitiesPacket(PlayerAbilities abilities) {
        super(abilities);
    }

    @Override
    public void setFlySpeed(float flySpeed) {
        super.setFlySpeed(flySpeed);
        this.flySpeed = flySpeed;
    }

    @Override
    public void setWalkSpeed(float walkSpeed) {
        super.setWalkSpeed(walkSpeed);
        this.walkSpeed = walkSpeed;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    // Hands itself to the client's handler.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handlePlayerAbilities(this);
    }
}
