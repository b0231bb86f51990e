package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A block state is named by its "name=value" pairs: in crash reports and as the key of its model. */
public class BlockStateNameTest {
    @Test
    public void crashReportNamesTheStateByItsProperties() throws Exception {
        CropBlock crop = new CropBlock();
        BlockState state = crop.getDefaultState().withProperty(CropBlock.LEVEL, 2);
        assertEquals(crop + "[level=2]", new ToStringCallable3(state).call());
        assertEquals("<NULL>", new EntryToStringFunction().apply(null));
        // the trapdoor gives facing, open, half; its state lists them by name
        assertEquals(Blocks.trapDoor + "[facing=south,half=top,open=true]", new ToStringCallable3(Blocks.trapDoor.getStateFromMeta(13)).call());
    }

    @Test
    public void eachStateOfARegisteredBlockGetsAModelKeyWithItsVariant() {
        CropBlock crop = new CropBlock();
        Block2.REGISTRY.register(4000, "crop", crop);
        StateMapperRegistry mappers = new StateMapperRegistry();
        BlockState state = (BlockState) crop.getStateContainer().getValidStates().get(3);
        NamedKey key = (NamedKey) new java.util.HashMap(mappers.collectModelLocations()).get(state);
        assertEquals("level=" + state.getValue(CropBlock.LEVEL), key.getVariant());
        assertEquals(new NamedKey("crop", key.getVariant()), key);

        // an ignored block gets no keys
        mappers.ignore(crop);
        assertEquals(null, new java.util.HashMap(mappers.collectModelLocations()).get(state));
    }

    @Test
    public void aFilledMapIsDrawnWithTheModelKeyOfItsInventoryVariant() {
        assertEquals(new NamedKey("filled_map", "inventory"), new FilledMapModelProvider(null).getModel(null));
    }

    @Test
    public void eachRedFlowerKindIsAStateOfTheRedFlowerWithItsOwnModelKey() {
        // the flower block's own state container (FlowerTypeBase.createStateContainer) holds its kind
        BlockState orchid = Blocks.RED_FLOWER.getDefaultState().withProperty(((FlowerTypeBase) Blocks.RED_FLOWER).getFlowerType(), FlowerType.BLUE_ORCHID);
        Block2.REGISTRY.register(4001, "red_flower", Blocks.RED_FLOWER);
        NamedKey key = (NamedKey) new java.util.HashMap(new StateMapperRegistry().collectModelLocations()).get(orchid);
        assertEquals("type=blue_orchid", key.getVariant());
    }
}
