package unnamed;

// Stand-in for the game's interface of mobs that shoot at a target.
public interface BowAttacker {
    void attackEntityWithRangedAttack(LivingEntity target, float distanceFactor);
}
