// Stand-in for the death event of an entity: keeps the player, the entity that died and the death message.
package unnamed;

public class EntityDeathEvent {
    private final EntityPlayer player;
    private final EntityLivingBase entity;
    private String deathMessage;

    public EntityDeathEvent(EntityPlayer player, EntityLivingBase entity) {
        this.player = player;
        this.entity = entity;
    }

    public void setDeathMessage(String message) {
        this.deathMessage = message;
    }
}
