package unnamed;

// Stand-in for damage caused by an entity: keeps the entity; it is a player attack when that entity is a player.
public class EntityDamageSource extends DamageSource {
    private final Entity2 damageSourceEntity;

    public EntityDamageSource(Entity2 damageSourceEntity) {
        this.damageSourceEntity = damageSourceEntity;
    }

    public Entity2 getSourceOfDamage() {
        return damageSourceEntity;
    }

    public boolean isPlayerAttack() {
        return damageSourceEntity instanceof PlayerEntity;
    }
}
