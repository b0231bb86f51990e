// Stand-in for the game's interface of mobs that shoot at a target.
package unnamed;

public interface BowAttacker {
    void attackEntityWithRangedAttack(LivingEntity target, float distanceFactor);
}
