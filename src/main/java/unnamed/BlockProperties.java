package unnamed;

/**
 * A block material: a map color plus flags set through chained setters that each return this. The
 * static instances below are shared, so changing one changes it for every user.
 */
public class BlockProperties implements Material
{
    /**
     * Built once at class load. The chosen class can override the public checks below, and the
     * chained setters then set flags on that same object.
     */
    public static final BlockProperties flagsNoCollision = new PassiveEntity(MapColor.COLOR_NONE);
    public static final BlockProperties flagsNonFullCube = new BlockProperties(MapColor.COLOR_7FB238);
    public static final BlockProperties flagsFullCube = new BlockProperties(MapColor.COLOR_B76A2F);
    public static final BlockProperties flagsNonSolid = new BlockProperties(MapColor.COLOR_685332).setFullCube();
    public static final BlockProperties flagsLightLow = new BlockProperties(MapColor.COLOR_707070).setNotCollidable();
    public static final BlockProperties flagsLightHigh = new BlockProperties(MapColor.COLOR_A7A7A7).setNotCollidable();
    public static final BlockProperties flagsNonFullLitHigh = new BlockProperties(MapColor.COLOR_A7A7A7).setNotCollidable().setLightLevelHigh();
    public static final BlockProperties flagsLitCollidable = new CreativeWorldProvider(MapColor.COLOR_4040FF).setLightLevelLow();
    public static final BlockProperties flagsLitSolid = new CreativeWorldProvider(MapColor.COLOR_FF0000).setLightLevelLow();
    public static final BlockProperties flagsFullLit = new BlockProperties(MapColor.COLOR_007C00).setFullCube().makeTranslucent().setLightLevelLow();
    public static final BlockProperties flagsLit = new VariantMaterial(MapColor.COLOR_007C00).setLightLevelLow();
    public static final BlockProperties flagsFullCubeLit = new VariantMaterial(MapColor.COLOR_007C00).setFullCube().setLightLevelLow().setNonSolid();
    public static final BlockProperties flagsBase = new BlockProperties(MapColor.COLOR_BASE);
    public static final BlockProperties flagsBaseFull = new BlockProperties(MapColor.COLOR_BASE).setFullCube();
    public static final BlockProperties flagsNoCollisionLow = new PassiveEntity(MapColor.COLOR_NONE).setLightLevelLow();
    public static final BlockProperties flagsRaw = new BlockProperties(MapColor.COLOR_RAW);
    public static final BlockProperties flagsNoCollisionFull = new VariantMaterial(MapColor.COLOR_NONE).setLightLevelLow();
    public static final BlockProperties flagsBaseNonSolid = new VariantMaterial(MapColor.COLOR_BASE).setFullCube();
    public static final BlockProperties flagsTileEntity = new BlockProperties(MapColor.COLOR_NONE).makeTranslucent().setTileEntity();
    public static final BlockProperties flagsTileEntityNoCollision = new BlockProperties(MapColor.COLOR_NONE).setTileEntity();
    public static final BlockProperties flagsNoLight = new BlockProperties(MapColor.COLOR_FF0000).setFullCube().makeTranslucent();
    public static final BlockProperties flagsSolidLit = new BlockProperties(MapColor.COLOR_007C00).setLightLevelLow();
    public static final BlockProperties flagsTileEntityFull = new BlockProperties(MapColor.COLOR_TILE_ENTITY).makeTranslucent().setTileEntity();
    public static final BlockProperties flagsTileEntityNonFull = new BlockProperties(MapColor.COLOR_TILE_ENTITY).setTileEntity();
    public static final BlockProperties flagsNonSolidLow = new VariantMaterial(MapColor.COLOR_NON_SOLID).setNonSolid().makeTranslucent().setNotCollidable().setLightLevelLow();
    public static final BlockProperties flagsFullLitNonFull = new BlockProperties(MapColor.COLOR_NON_SOLID).setNotCollidable();
    public static final BlockProperties flagsLitSolidLow = new BlockProperties(MapColor.COLOR_007C00).makeTranslucent().setLightLevelLow();
    public static final BlockProperties flagsLitBase = new BlockProperties(MapColor.COLOR_LIT_BASE);
    public static final BlockProperties flagsLitSolidAlt = new BlockProperties(MapColor.COLOR_007C00).setLightLevelLow();
    public static final BlockProperties flagsLitSolidNarrow = new BlockProperties(MapColor.COLOR_007C00).setLightLevelLow();
    public static final BlockProperties flagsNonFullHigh = new PlantMaterial(MapColor.COLOR_NONE).setLightLevelHigh();
    public static final BlockProperties flagsNonFullLow = new BlockProperties(MapColor.COLOR_NONE).setLightLevelLow();
    public static final BlockProperties flagsLowNonFull = new ClearMaterial(MapColor.COLOR_BASE).setNotCollidable().setLightLevelLow();
    public static final BlockProperties flagsBaseHigh = new BlockProperties(MapColor.COLOR_707070).setLightLevelHigh();
    public static final BlockProperties flagsNonFullTwice = new BlockProperties(MapColor.COLOR_NONE).setNotCollidable().setLightLevelHigh();
    /**
     * Flags start false and lightLevel starts at 0. Only collidable starts true.
     */
    private boolean fullCube;
    private boolean nonSolid;
    private boolean translucent;
    private final MapColor material;
    private boolean collidable = true;
    /**
     * 0 by default, 1 after setLightLevelLow, 2 after setLightLevelHigh.
     */
    private int lightLevel;
    private boolean hasTileEntity;
    private static final String classId = "CL_00000542";

    public BlockProperties(MapColor materialIn)
    {
        this.material = materialIn;
    }

    /**
     * Defaults for a plain material, all overridable.
     */
    public boolean isLiquid()
    {
        return false;
    }

    public boolean isSolid()
    {
        return true;
    }

    public boolean isFullBlock()
    {
        return true;
    }

    public boolean canRenderSide()
    {
        return true;
    }

    /**
     * Private, so only the initializers in this class can mark a material translucent.
     */
    private BlockProperties makeTranslucent()
    {
        this.translucent = true;
        return this;
    }

    protected BlockProperties setNotCollidable()
    {
        this.collidable = false;
        return this;
    }

    protected BlockProperties setFullCube()
    {
        this.fullCube = true;
        return this;
    }

    public boolean isFullCube()
    {
        return this.fullCube;
    }

    /**
     * Public, unlike the other setters, so any caller can set this on a shared instance.
     */
    public BlockProperties setNonSolid()
    {
        this.nonSolid = true;
        return this;
    }

    public boolean isNonSolid()
    {
        return this.nonSolid;
    }

    /**
     * Translucency overrides everything. Otherwise opacity follows canRenderSide, so an override
     * returning false there is never opaque.
     */
    public boolean isOpaque()
    {
        return this.translucent ? false : this.canRenderSide();
    }

    public boolean isCollidable()
    {
        return this.collidable;
    }

    public int getLightLevel()
    {
        return this.lightLevel;
    }

    /**
     * Later calls win: Low then High leaves 2, and High then Low leaves 1.
     */
    protected BlockProperties setLightLevelLow()
    {
        this.lightLevel = 1;
        return this;
    }

    protected BlockProperties setLightLevelHigh()
    {
        this.lightLevel = 2;
        return this;
    }

    protected BlockProperties setTileEntity()
    {
        this.hasTileEntity = true;
        return this;
    }

    public MapColor getMaterial()
    {
        return this.material;
    }

    // What they ask of a material that the list above does not
    // hold. The tile-entity flag set above is read here; a material is flammable once set so; its
    // key is its number in the order materials are made; its type is itself.
    private boolean flammable;
    private static int nextKey;
    private final int key = nextKey++;

    public boolean hasTileEntity()
    {
        return this.hasTileEntity;
    }

    BlockProperties setFlammable()
    {
        this.flammable = true;
        return this;
    }

    public boolean isFlammable()
    {
        return this.flammable;
    }

    public int toKey()
    {
        return this.key;
    }

    public BlockProperties getMaterialType()
    {
        return this;
    }
}
