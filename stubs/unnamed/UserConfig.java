// Stand-in for a player's downloaded user configuration (its cape and extras); there is no GL context, so nothing is drawn.
package unnamed;

public class UserConfig {
    public void renderCape(PlayerModel cape, AbstractPlayer player, float partialTicks, float scale) {
    }
}
