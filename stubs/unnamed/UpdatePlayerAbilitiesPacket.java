// Stand-in for the abilities packet the client sends, built from the player's abilities.
package unnamed;

public class UpdatePlayerAbilitiesPacket extends Abilities {
    public UpdatePlayerAbilitiesPacket() {
    }

    public UpdatePlayerAbilitiesPacket(PlayerAbilities abilities) {
        super(abilities);
    }
}
