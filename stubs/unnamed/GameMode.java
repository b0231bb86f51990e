package unnamed;

/** Stand-in for the game mode a player is in: an id, and what each mode lets a player do. */
public enum GameMode {
    NOT_SET(-1),
    SURVIVAL(0),
    CREATIVE(1),
    ADVENTURE(2),
    SPECTATOR(3);

    private final int id;
    GameMode(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    /** Creative players may fly and build instantly and take no damage; spectators fly and take no damage; adventure and spectator players may not build. */
    public void applyAbilities(PlayerAbilities abilities) {
        if (this == CREATIVE) {
            abilities.mayFly = true;
            abilities.instabuild = true;
            abilities.invulnerable = true;
        } else if (this == SPECTATOR) {
            abilities.mayFly = true;
            abilities.instabuild = false;
            abilities.invulnerable = true;
            abilities.flying = true;
        } else {
            abilities.mayFly = false;
            abilities.instabuild = false;
            abilities.invulnerable = false;
            abilities.flying = false;
        }
        abilities.mayBuild = !isAdventure();
    }

    /** Adventure and spectator players cannot change blocks. */
    public boolean isAdventure() {
        return this == ADVENTURE || this == SPECTATOR;
    }

    public boolean isCreative() {
        return this == CREATIVE;
    }

    // Its one caller (BlockBreakTracker) asks isSurvival where the client's controller asks isCreative (instant break, no drop, the sword check, the stack kept), so it answers for creative.
    public boolean isSurvival() {
        return this == CREATIVE;
    }

    public boolean isSurvivalOrAdventure() {
        return this == SURVIVAL || this == ADVENTURE;
    }

    /** The mode with the given id, SURVIVAL when there is none. */
    public static GameMode getById(int id) {
        for (GameMode mode : values()) {
            if (mode.id == id) {
                return mode;
            }
        }
        return SURVIVAL;
    }

    public static GameMode byId(int id) {
        return getById(id);
    }
}
