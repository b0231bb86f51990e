package unnamed;

public class SimpleEntityType extends Biome {
    private static final String CLASS_ID = "CL_00000187";

    public SimpleEntityType(int id) {
        super(id);
        monsters.clear();
        creatures.clear();
        waterCreatures.clear();
        ambientCreatures.clear();
        monsters.add(new SpawnEntry2(MobType.class, 10, 4, 4));
        topBlock = Blocks.DIRT.getDefaultState();
        fillerBlock = Blocks.DIRT.getDefaultState();
        decorator = new SpringDecorator();
    }

    @Override
    public int getFallDamageMultiplier(float f) {
        return 0;
    }
}
