// Stand-in for the client's death event under another name: it is the first-commit PlayerDeathMessage (the
// "player_death" record of the player and the killer, the death beside the first-commit CombatEvent the end of a
// combat is), so it hands both on; a killer that is not a living entity counts as none. It keeps the death message.
package unnamed;

public class EntityDeathEvent extends PlayerDeathMessage {
    private String deathMessage;

    public EntityDeathEvent(EntityPlayer player, EntityLivingBase entity) {
        super(player, entity instanceof LivingEntity ? (LivingEntity) entity : null);
    }

    public void setDeathMessage(String message) {
        this.deathMessage = message;
    }
}
