// Stand-in for the client's end-of-combat event under another name: it is the first-commit CombatEvent (the
// "player_combat" record of the player and the opponent), so it hands both on; an opponent that is not a living
// entity counts as none.
package unnamed;

public class CombatEndEvent extends CombatEvent {
    public CombatEndEvent(EntityLivingBase player, EntityLivingBase opponent) {
        super((LivingEntity) player, opponent instanceof LivingEntity ? (LivingEntity) opponent : null);
    }
}
