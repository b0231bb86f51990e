// Stand-in for the game's block material: a map colour plus flags set by chained setters. The shared instances are made as BlockProperties.
package unnamed;

public class Material {
    public static final BlockProperties AIR = new BlockProperties(MapColor.COLOR_NONE).setNotCollidable().setNonSolid().setReplaceable();
    public static final BlockProperties air = AIR;
    public static final BlockProperties NONE = AIR;
    public static final BlockProperties DEFAULT = new BlockProperties(MapColor.COLOR_BASE);
    public static final BlockProperties STONE = new BlockProperties(MapColor.COLOR_707070).setFullCube();
    public static final BlockProperties ROCK = STONE;
    public static final BlockProperties rock = STONE;
    public static final BlockProperties WOOD = new BlockProperties(MapColor.COLOR_685332).setFullCube().setFlammable();
    public static final BlockProperties WATER = new BlockProperties(MapColor.COLOR_4040FF).setLiquid().setNotCollidable().setNonSolid().setReplaceable();
    public static final BlockProperties water = WATER;
    public static final BlockProperties LEAVES = new BlockProperties(MapColor.COLOR_007C00).setFlammable().makeTranslucent();
    public static final BlockProperties leaves = LEAVES;
    public static final BlockProperties PLANTS = new BlockProperties(MapColor.COLOR_007C00).setNotCollidable().setNonSolid();
    public static final BlockProperties circuits = new BlockProperties(MapColor.COLOR_NONE).setNotCollidable().setNonSolid();

    /** Air and leaves under the names the first commit's material list gives them (first and tenth in it). */
    public static final BlockProperties flagsNoCollision = AIR;
    public static final BlockProperties flagsNonFullCube = new BlockProperties(MapColor.COLOR_7FB238);
    public static final BlockProperties flagsNonSolid = new BlockProperties(MapColor.COLOR_685332).setFullCube();
    public static final BlockProperties flagsLightLow = new BlockProperties(MapColor.COLOR_707070).setNotCollidable();
    public static final BlockProperties flagsLightHigh = new BlockProperties(MapColor.COLOR_A7A7A7).setNotCollidable();
    /** The two liquids (water, lava) are the first-commit liquid material. */
    public static final BlockProperties flagsLitCollidable = new CreativeWorldProvider(MapColor.COLOR_4040FF);
    public static final BlockProperties flagsLitSolid = new CreativeWorldProvider(MapColor.COLOR_FF0000);
    public static final BlockProperties flagsFullLit = LEAVES;
    public static final BlockProperties flagsLit = new BlockProperties(MapColor.COLOR_007C00).setLightLevelLow();
    public static final BlockProperties flagsFullCubeLit = new BlockProperties(MapColor.COLOR_007C00).setFullCube().setLightLevelLow().setNonSolid();
    public static final BlockProperties flagsBaseFull = new BlockProperties(MapColor.COLOR_BASE).setFullCube();
    public static final BlockProperties flagsBaseNonSolid = new BlockProperties(MapColor.COLOR_BASE).setFullCube().setNonSolid();
    public static final BlockProperties flagsNoCollisionLow = new BlockProperties(MapColor.COLOR_NONE).setNotCollidable().setLightLevelLow();
    public static final BlockProperties flagsNoCollisionFull = new BlockProperties(MapColor.COLOR_NONE).setNotCollidable().setLightLevelLow();
    public static final BlockProperties flagsTileEntityNoCollision = new BlockProperties(MapColor.COLOR_NONE).setTileEntity();
    public static final BlockProperties flagsTileEntityFull = new BlockProperties(MapColor.COLOR_TILE_ENTITY).makeTranslucent().setTileEntity();
    public static final BlockProperties flagsLiquid = new BlockProperties(MapColor.COLOR_4040FF).setLiquid().setNotCollidable().setNonSolid();

    private static int nextKey;

    private final MapColor mapColor;
    /** A number for the material, given in the order materials are made. */
    private final int key = nextKey++;
    private boolean liquid;
    private boolean solid = true;
    private boolean fullCube;
    private boolean translucent;
    private boolean collidable = true;
    private boolean replaceable;
    private boolean flammable;
    private boolean tileEntity;
    private int lightLevel;

    public Material(MapColor color) {
        this.mapColor = color;
    }

    public boolean isLiquid() { return liquid; }
    public boolean isSolid() { return solid; }
    public boolean isFullBlock() { return fullCube; }
    public boolean isFullCube() { return fullCube; }
    public boolean canRenderSide() { return !translucent; }
    /**
     * The game's material decides this from whether it blocks movement; this stub reads the solid
     * flag instead, so flagsLightLow, made with setNotCollidable but left solid, counts as opaque
     * here.
     */
    public boolean isOpaque() { return !translucent && solid; }
    public boolean isReplaceable() { return replaceable; }
    public boolean isFlammable() { return flammable; }
    public boolean hasTileEntity() { return tileEntity; }
    public MapColor getMapColor() { return mapColor; }
    public int toKey() { return key; }
    /** The material itself (every shared material is a BlockProperties). */
    public BlockProperties getMaterialType() { return (BlockProperties) this; }

    public BlockProperties setLiquid() { liquid = true; return (BlockProperties) this; }
    public BlockProperties setNonSolid() { solid = false; return (BlockProperties) this; }
    public BlockProperties setFullCube() { fullCube = true; return (BlockProperties) this; }
    public BlockProperties makeTranslucent() { translucent = true; return (BlockProperties) this; }
    public BlockProperties setNotCollidable() { collidable = false; return (BlockProperties) this; }
    public BlockProperties setReplaceable() { replaceable = true; return (BlockProperties) this; }
    public BlockProperties setFlammable() { flammable = true; return (BlockProperties) this; }
    public BlockProperties setTileEntity() { tileEntity = true; return (BlockProperties) this; }
    public BlockProperties setLightLevelLow() { lightLevel = 1; return (BlockProperties) this; }
}
