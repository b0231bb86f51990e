// Stand-in for the game's block material under the name most callers use. The material itself is the
// first-commit BlockProperties; this holds the shared materials under the names its callers read: those
// the BlockProperties list has are that list's own, the others are made here from it.
package unnamed;

public interface Material {
    /** Air, leaves and the two liquids are the first, tenth, eighth and ninth materials of the list. */
    BlockProperties AIR = BlockProperties.flagsNoCollision;
    BlockProperties air = AIR;
    BlockProperties NONE = AIR;
    BlockProperties LEAVES = BlockProperties.flagsFullLit.setFlammable();
    BlockProperties leaves = LEAVES;
    BlockProperties WATER = BlockProperties.flagsLitCollidable;
    BlockProperties water = WATER;
    BlockProperties flagsLiquid = BlockProperties.flagsLitSolid;
    /** The list's own materials under the name Material, as some callers read them. */
    BlockProperties flagsLightHigh = BlockProperties.flagsLightHigh;
    BlockProperties flagsLitCollidable = BlockProperties.flagsLitCollidable;
    BlockProperties flagsNoCollisionLow = BlockProperties.flagsNoCollisionLow;
    BlockProperties flagsNoCollisionFull = BlockProperties.flagsNoCollisionFull;
    BlockProperties flagsBaseFull = BlockProperties.flagsBaseFull;
    BlockProperties DEFAULT = new BlockProperties(MapColor.COLOR_BASE);
    BlockProperties STONE = new BlockProperties(MapColor.COLOR_707070).setFullCube();
    BlockProperties ROCK = STONE;
    BlockProperties rock = STONE;
    /** Wood is the list's fourth material. */
    BlockProperties WOOD = BlockProperties.flagsNonSolid.setFlammable();
    BlockProperties PLANTS = new BlockProperties(MapColor.COLOR_007C00).setNotCollidable();
    BlockProperties circuits = new BlockProperties(MapColor.COLOR_NONE).setNotCollidable();
}
