// Stand-in for damage caused by an entity: keeps the entity; it is a player attack when that entity is a player.
package unnamed;

public class EntityDamageSource extends DamageSource {
    private final Entity2 damageSourceEntity;

    public EntityDamageSource(String damageType, Entity2 damageSourceEntity) {
        // The entity is the one behind the damage too (getEntity), as for any other source.
        super(damageType, damageSourceEntity, damageSourceEntity);
        this.damageSourceEntity = damageSourceEntity;
    }

    public Entity2 getSourceOfDamage() {
        return damageSourceEntity;
    }

    public boolean isPlayerAttack() {
        return damageSourceEntity instanceof PlayerEntity;
    }
}
