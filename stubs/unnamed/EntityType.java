// Stand-in for the game's connection states as sent in a handshake, each with its wire id.
package unnamed;

public enum EntityType {
    HANDSHAKING(-1),
    PLAY(0),
    STATUS(1),
    LOGIN(2);

    private final int id;

    EntityType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The state with that id, or null. */
    public static EntityType getById(int id) {
        for (EntityType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
