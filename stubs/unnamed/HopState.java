// Stand-in for the hop kinds of a hopping mob: each keeps the speed, duration, upward motion and attack cooldown it is given.
package unnamed;

public enum HopState {
    NONE(0.0D, 0, 0.0F, 0),
    HOP(1.0D, 10, 0.5F, 0),
    SPRINT(1.5D, 10, 0.5F, 0),
    ATTACK(1.5D, 10, 0.5F, 10);

    private final double speed;
    private final int duration;
    private final float upwardsMotion;
    private final int attackCooldown;

    HopState(double speed, int duration, float upwardsMotion, int attackCooldown) {
        this.speed = speed;
        this.duration = duration;
        this.upwardsMotion = upwardsMotion;
        this.attackCooldown = attackCooldown;
    }

    public double getSpeed() {
        return speed;
    }

    public int getDuration() {
        return duration;
    }

    public float getUpwardsMotion() {
        return upwardsMotion;
    }

    public int getAttackCooldown() {
        return attackCooldown;
    }
}
