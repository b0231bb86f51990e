// Stand-in for the game's double-plant kinds that callers name, each with a metadata value.
package unnamed;

public enum DoublePlantType implements Nameable {
    SUNFLOWER("sunflower"),
    SYRINGA("syringa"),
    ROSE("rose"),
    PAEONIA("paeonia");

    private final String name;

    DoublePlantType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** The metadata value is the constant's position. */
    public int getMeta() {
        return this.ordinal();
    }

}
