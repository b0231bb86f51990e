/*
 * Registers a fixed set of crafting recipes with a RecipeRegistry, each naming a result stack and
 * its ingredients. Shaped recipes give grid rows as strings whose characters are then mapped to
 * items or blocks, a space meaning an empty slot; shapeless recipes just list their ingredients.
 * Where a block has several variants, the ingredient or result is an ItemStack carrying that
 * variant's metadata, so variants of one block count as distinct.
 */
package unnamed;

public class BlockRecipes {
   private static final String CLASS_ID = "CL_00000095";

   /**
    * Adds the recipes for block-related stuff.
    */
   public void register(RecipeRegistry registry) {
      // The "###", "# #", "###" pattern is a ring of eight around an empty centre; the furnace
      // uses the same ring with cobblestone.
      registry.addShapedRecipe(new ItemStack(Blocks.chest), "###", "# #", "###", '#', Blocks.planks);
      // A single row: a chest directly beside a tripwire.
      registry.addShapedRecipe(new ItemStack(Blocks.trappedChest), "#-", '#', Blocks.chest, '-', Blocks.tripwire);
      registry.addShapedRecipe(new ItemStack(Blocks.enderChest), "###", "#E#", "###", '#', Blocks.obsidian, 'E', Items.enderEye);
      registry.addShapedRecipe(new ItemStack(Blocks.furnace), "###", "# #", "###", '#', Blocks.cobblestone);
      registry.addShapedRecipe(new ItemStack(Blocks.woodBlock), "##", "##", '#', Blocks.planks);
      // Sand and red sand differ only by metadata, so each ingredient pins the variant to get the
      // matching sandstone.
      registry.addShapedRecipe(new ItemStack(Blocks.sandstone), "##", "##", '#', new ItemStack(Blocks.sand, 1, SandType.SAND.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.redSandstone), "##", "##", '#', new ItemStack(Blocks.sand, 1, SandType.RED_SAND.getMetadata()));
      // Four default sandstone in a 2x2 square give four smooth sandstone, so the count is
      // preserved.
      registry.addShapedRecipe(new ItemStack(Blocks.sandstone, 4, SandstoneType.SMOOTH.getMetadata()), "##", "##", '#', new ItemStack(Blocks.sandstone, 1, SandstoneType.DEFAULT.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.redSandstone, 4, RedSandstoneType.SMOOTH.getMetadata()), "##", "##", '#', new ItemStack(Blocks.redSandstone, 1, RedSandstoneType.DEFAULT.getMetadata()));
      // Chiseled variants take two matching slabs stacked in one column and give one block.
      registry.addShapedRecipe(new ItemStack(Blocks.sandstone, 1, SandstoneType.CHISELED.getMetadata()), "#", "#", '#', new ItemStack(Blocks.stoneSlab, 1, StoneSlabType.SAND.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.redSandstone, 1, RedSandstoneType.CHISELED.getMetadata()), "#", "#", '#', new ItemStack(Blocks.redSlab, 1, RedSlabType.RED_SANDSTONE.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.quartzBlock, 1, QuartzType.CHISELED.getMetadata()), "#", "#", '#', new ItemStack(Blocks.stoneSlab, 1, StoneSlabType.QUARTZ.getMetadata()));
      // Two stacked default quartz blocks give two of the vertical lines variant.
      registry.addShapedRecipe(new ItemStack(Blocks.quartzBlock, 2, QuartzType.LINES_Y.getMetadata()), "#", "#", '#', new ItemStack(Blocks.quartzBlock, 1, QuartzType.DEFAULT.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.stoneBrick, 4), "##", "##", '#', new ItemStack(Blocks.stone, 1, StoneType.STONE.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.stoneBrick, 1, StoneBrickBlock.CHISELED_META), "#", "#", '#', new ItemStack(Blocks.stoneSlab, 1, StoneSlabType.SMOOTHBRICK.getMetadata()));
      // A shapeless recipe: plain stone brick plus a vine gives the mossy variant.
      registry.addShapelessRecipe(new ItemStack(Blocks.stoneBrick, 1, StoneBrickBlock.MOSSY_META), Blocks.stoneBrick, Blocks.vine);
      registry.addShapelessRecipe(new ItemStack(Blocks.mossyCobble, 1), Blocks.cobblestone, Blocks.vine);
      registry.addShapedRecipe(new ItemStack(Blocks.bookshelf, 16), "###", "###", '#', Items.paper);
      registry.addShapedRecipe(new ItemStack(Blocks.ironBars, 16), "###", "###", '#', Blocks.ironBlock);
      // Redstone in the four edge slots around a centre of nether quartz; corners stay empty.
      registry.addShapedRecipe(new ItemStack(Blocks.comparator, 1), " R ", "RGR", " R ", 'R', Items.redstone, 'G', Blocks.netherQuartz);
      registry.addShapedRecipe(new ItemStack(Blocks.hopper, 1), "GGG", "GSG", "OOO", 'G', Blocks.ironBlock, 'S', Items.string, 'O', Blocks.obsidian);
      registry.addShapedRecipe(new ItemStack(Blocks.goldBlock, 1), "NN", "NN", 'N', Items.goldNugget);
      // The diorite recipe alternates cobblestone and quartz diagonally in a 2x2 and yields two;
      // granite and andesite are then made from a diorite.
      registry.addShapedRecipe(new ItemStack(Blocks.stone, 2, StoneType.DIORITE.getMetadata()), "CQ", "QC", 'C', Blocks.cobblestone, 'Q', Items.quartz);
      registry.addShapelessRecipe(new ItemStack(Blocks.stone, 1, StoneType.GRANITE.getMetadata()), new ItemStack(Blocks.stone, 1, StoneType.DIORITE.getMetadata()), Items.quartz);
      registry.addShapelessRecipe(new ItemStack(Blocks.stone, 2, StoneType.ANDESITE.getMetadata()), new ItemStack(Blocks.stone, 1, StoneType.DIORITE.getMetadata()), Blocks.cobblestone);
      // Dirt and gravel on opposite diagonals give four coarse dirt.
      registry.addShapedRecipe(new ItemStack(Blocks.dirt, 4, DirtType.COARSE_DIRT.getMetadata()), "DG", "GD", 'D', new ItemStack(Blocks.dirt, 1, DirtType.DIRT.getMetadata()), 'G', Blocks.gravel);
      registry.addShapedRecipe(new ItemStack(Blocks.stone, 4, StoneType.DIORITE_SMOOTH.getMetadata()), "SS", "SS", 'S', new ItemStack(Blocks.stone, 1, StoneType.DIORITE.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.stone, 4, StoneType.GRANITE_SMOOTH.getMetadata()), "SS", "SS", 'S', new ItemStack(Blocks.stone, 1, StoneType.GRANITE.getMetadata()));
      registry.addShapedRecipe(new ItemStack(Blocks.stone, 4, StoneType.ANDESITE_SMOOTH.getMetadata()), "SS", "SS", 'S', new ItemStack(Blocks.stone, 1, StoneType.ANDESITE.getMetadata()));
      // The three stoneVariant recipes all use sticks and are told apart by shape: a 2x2 square, a
      // full 3x3, and a 3x3 with black dye in the centre.
      registry.addShapedRecipe(new ItemStack(Blocks.stoneVariant, 1, StoneBlock2.ROUGH_VARIANT), "SS", "SS", 'S', Items.stick);
      registry.addShapedRecipe(new ItemStack(Blocks.stoneVariant, 1, StoneBlock2.BRICKS_VARIANT), "SSS", "SSS", "SSS", 'S', Items.stick);
      registry.addShapedRecipe(new ItemStack(Blocks.stoneVariant, 1, StoneBlock2.DARK_VARIANT), "SSS", "SIS", "SSS", 'S', Items.stick, 'I', new ItemStack(Items.dye, 1, DyeColor.BLACK.getMetadata()));
      // Sticks in the corners and coal in the cross give a single torch with metadata 0.
      registry.addShapedRecipe(new ItemStack(Blocks.torch, 1, 0), "SCS", "CCC", "SCS", 'S', Items.stick, 'C', Items.coal);
   }
}
