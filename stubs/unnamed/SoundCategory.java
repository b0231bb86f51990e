// Stand-in for the game's sound categories, each with the name used in its settings key.
package unnamed;

public enum SoundCategory {
    MASTER("master"),
    MUSIC("music"),
    RECORDS("record"),
    WEATHER("weather"),
    BLOCKS("block"),
    MOBS("hostile"),
    ANIMALS("neutral"),
    PLAYERS("player"),
    AMBIENT("ambient");

    private final String name;

    SoundCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
