// Stand-in for the game's particle kinds: each keeps a numeric id and how many extra arguments it carries.
package unnamed;

public enum ParticleType {
    EXPLOSION_NORMAL(0, 0),
    EXPLOSION_LARGE(1, 0),
    EXPLOSION_HUGE(2, 0),
    WATER_SPLASH(3, 0),
    SUSPENDED(4, 0),
    SMOKE_NORMAL(5, 0),
    SMOKE_LARGE(6, 0),
    SPELL_MOB(7, 0),
    DRIP_WATER(8, 0),
    DRIP_LAVA(9, 0),
    VILLAGER_HAPPY(10, 0),
    LAVA(11, 0),
    HEART(12, 0),
    BLOCK_DUST(13, 1),
    BARRIER(14, 0),
    REDSTONE(15, 0);

    private final int id;
    private final int argumentCount;

    ParticleType(int id, int argumentCount) {
        this.id = id;
        this.argumentCount = argumentCount;
    }

    public int getId() {
        return this.id;
    }

    public int getArgumentCount() {
        return this.argumentCount;
    }

    public static ParticleType getById(int id) {
        for (ParticleType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
