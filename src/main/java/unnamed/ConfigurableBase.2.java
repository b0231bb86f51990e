/*
 * Builds a set of shared, preconfigured property objects, each holding one MapColor and a few
 * flags: full cube, non-solid, translucent, collidable, light level and tile entity. Each constant
 * is created by chaining setter calls that change and return the same object, so its flags are
 * whatever its chain sets once class initialization finishes. The query methods read those flags
 * back. isOpaque combines the translucent flag with canRenderSide, and the fixed-answer queries
 * isLiquid, isSolid, isFullBlock and canRenderSide can be overridden by subclasses. The constants
 * are shared objects, so any later setter call on one changes it for every holder.
 */
package unnamed;

public class ConfigurableBase
{
    /**
     * PassiveEntity, FlagMaterial, VariantMaterial, PlantMaterial and ClearMaterial instances are
     * subclasses, so their answers to the overridable queries may differ from the defaults in this
     * class.
     */
    public static final ConfigurableBase flagsNoCollision = new PassiveEntity(MapColor.COLOR_NONE);
    public static final ConfigurableBase flagsNonFullCube = new ConfigurableBase(MapColor.COLOR_7FB238);
    public static final ConfigurableBase flagsFullCube = new ConfigurableBase(MapColor.COLOR_B76A2F);
    /**
     * Only fullCube is set here; nonSolid stays false, so isNonSolid returns false for this
     * constant.
     */
    public static final ConfigurableBase flagsNonSolid = new ConfigurableBase(MapColor.COLOR_685332).setFullCube();
    public static final ConfigurableBase flagsLightLow = new ConfigurableBase(MapColor.COLOR_707070).setNotCollidable();
    public static final ConfigurableBase flagsLightHigh = new ConfigurableBase(MapColor.COLOR_A7A7A7).setNotCollidable();
    /**
     * The chain runs left to right on one object: collidable becomes false, then lightLevel
     * becomes 2, so isCollidable returns false and getLightLevel returns 2.
     */
    public static final ConfigurableBase flagsNonFullLitHigh = new ConfigurableBase(MapColor.COLOR_A7A7A7).setNotCollidable().setLightLevelHigh();
    public static final ConfigurableBase flagsLitCollidable = new FlagMaterial(MapColor.COLOR_4040FF).setLightLevelLow();
    public static final ConfigurableBase flagsLitSolid = new FlagMaterial(MapColor.COLOR_FF0000).setLightLevelLow();
    public static final ConfigurableBase flagsFullLit = new ConfigurableBase(MapColor.COLOR_007C00).setFullCube().makeTranslucent().setLightLevelLow();
    public static final ConfigurableBase flagsLit = new VariantMaterial(MapColor.COLOR_007C00).setLightLevelLow();
    /**
     * fullCube becomes true, lightLevel becomes 1 and nonSolid becomes true, all on the same
     * VariantMaterial instance.
     */
    public static final ConfigurableBase flagsFullCubeLit = new VariantMaterial(MapColor.COLOR_007C00).setFullCube().setLightLevelLow().setNonSolid();
    public static final ConfigurableBase flagsBase = new ConfigurableBase(MapColor.COLOR_BASE);
    public static final ConfigurableBase flagsBaseFull = new ConfigurableBase(MapColor.COLOR_BASE).setFullCube();
    public static final ConfigurableBase flagsNoCollisionLow = new PassiveEntity(MapColor.COLOR_NONE).setLightLevelLow();
    public static final ConfigurableBase flagsRaw = new ConfigurableBase(MapColor.COLOR_RAW);
    public static final ConfigurableBase flagsNoCollisionFull = new VariantMaterial(MapColor.COLOR_NONE).setLightLevelLow();
    public static final ConfigurableBase flagsBaseNonSolid = new VariantMaterial(MapColor.COLOR_BASE).setFullCube();
    public static final ConfigurableBase flagsTileEntity = new ConfigurableBase(MapColor.COLOR_NONE).makeTranslucent().setTileEntity();
    public static final ConfigurableBase flagsTileEntityNoCollision = new ConfigurableBase(MapColor.COLOR_NONE).setTileEntity();
    public static final ConfigurableBase flagsNoLight = new ConfigurableBase(MapColor.COLOR_FF0000).setFullCube().makeTranslucent();
    public static final ConfigurableBase flagsSolidLit = new ConfigurableBase(MapColor.COLOR_007C00).setLightLevelLow();
    public static final ConfigurableBase flagsTileEntityFull = new ConfigurableBase(MapColor.COLOR_TILE_ENTITY).makeTranslucent().setTileEntity();
    public static final ConfigurableBase flagsTileEntityNonFull = new ConfigurableBase(MapColor.COLOR_TILE_ENTITY).setTileEntity();
    /**
     * This is the longest chain: nonSolid true, translucent true, collidable false, lightLevel 1;
     * isOpaque returns false because translucent is set.
     */
    public static final ConfigurableBase flagsNonSolidLow = new VariantMaterial(MapColor.COLOR_NON_SOLID).setNonSolid().makeTranslucent().setNotCollidable().setLightLevelLow();
    public static final ConfigurableBase flagsFullLitNonFull = new ConfigurableBase(MapColor.COLOR_NON_SOLID).setNotCollidable();
    public static final ConfigurableBase flagsLitSolidLow = new ConfigurableBase(MapColor.COLOR_007C00).makeTranslucent().setLightLevelLow();
    public static final ConfigurableBase flagsLitBase = new ConfigurableBase(MapColor.COLOR_LIT_BASE);
    public static final ConfigurableBase flagsLitSolidAlt = new ConfigurableBase(MapColor.COLOR_007C00).setLightLevelLow();
    public static final ConfigurableBase flagsLitSolidNarrow = new ConfigurableBase(MapColor.COLOR_007C00).setLightLevelLow();
    public static final ConfigurableBase flagsNonFullHigh = new PlantMaterial(MapColor.COLOR_NONE).setLightLevelHigh();
    public static final ConfigurableBase flagsNonFullLow = new ConfigurableBase(MapColor.COLOR_NONE).setLightLevelLow();
    public static final ConfigurableBase flagsLowNonFull = new ClearMaterial(MapColor.COLOR_BASE).setNotCollidable().setLightLevelLow();
    public static final ConfigurableBase flagsBaseHigh = new ConfigurableBase(MapColor.COLOR_707070).setLightLevelHigh();
    public static final ConfigurableBase flagsNonFullTwice = new ConfigurableBase(MapColor.COLOR_NONE).setNotCollidable().setLightLevelHigh();
    private boolean fullCube;
    private boolean nonSolid;
    private boolean translucent;
    /**
     * Final and assigned only in the constructor, so a constant's colour never changes after
     * creation.
     */
    private final MapColor material;
    /**
     * Starts true; setNotCollidable can only clear it and nothing sets it back.
     */
    private boolean collidable = true;
    /**
     * Stays 0 unless a setter runs; setLightLevelLow writes 1, setLightLevelHigh writes 2, and
     * whichever is called last wins.
     */
    private int lightLevel;
    private boolean hasTileEntity;
    private static final String classId = "CL_00000542";

    public ConfigurableBase(MapColor materialIn)
    {
        this.material = materialIn;
    }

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
     * Private, so only this class's own constants can be made translucent.
     */
    private ConfigurableBase makeTranslucent()
    {
        this.translucent = true;
        return this;
    }

    protected ConfigurableBase setNotCollidable()
    {
        this.collidable = false;
        return this;
    }

    protected ConfigurableBase setFullCube()
    {
        this.fullCube = true;
        return this;
    }

    public boolean isFullCube()
    {
        return this.fullCube;
    }

    /**
     * Public unlike the other setters, so code outside this package and its subclasses can mark a
     * shared constant non-solid for all of its users.
     */
    public ConfigurableBase setNonSolid()
    {
        this.nonSolid = true;
        return this;
    }

    public boolean isNonSolid()
    {
        return this.nonSolid;
    }

    public boolean isOpaque()
    {
        // Example: flagsTileEntity is translucent, so the result is false; flagsBase is not, so it
        // returns canRenderSide(), which is true unless a subclass overrides it.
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

    protected ConfigurableBase setLightLevelLow()
    {
        this.lightLevel = 1;
        return this;
    }

    protected ConfigurableBase setLightLevelHigh()
    {
        this.lightLevel = 2;
        return this;
    }

    protected ConfigurableBase setTileEntity()
    {
        this.hasTileEntity = true;
        return this;
    }

    public MapColor getMaterial()
    {
        return this.material;
    }
}
