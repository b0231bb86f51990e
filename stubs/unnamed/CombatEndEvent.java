// Stand-in for the client's end-of-combat event: keeps the player and the opponent.
package unnamed;

public class CombatEndEvent {
    private EntityLivingBase player;
    private EntityLivingBase opponent;

    public CombatEndEvent(EntityLivingBase player, EntityLivingBase opponent) {
        this.player = player;
        this.opponent = opponent;
    }
}
