package unnamed;

// Stand-in for the game's block render layers a block can ask for.
public enum EnumBlockRenderType implements Nameable {
    CUTOUT("cutout"),
    TRANSLUCENT("translucent");

    private final String name;

    EnumBlockRenderType(String name) {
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

}
