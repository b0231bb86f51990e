/*
 * Registers crafting recipes for coloured cactus, stained glass, stained glass panes, carpet, wool
 * and dye through the single method registerRecipes. That method only adds entries to the given
 * RecipeRegistry and keeps no state of its own. Two loops over the sixteen metadata values
 * surround a fixed list of dye recipes. The first loop ties each dye to a coloured cactus and to
 * coloured glass, and the last loop turns coloured cactus into wool. Shaped recipes are given as
 * pattern rows followed by pairs of a character and the ItemStack it stands for.
 */
package unnamed;

public class RecipeRegistrar
{

    private static final String CLASS_ID = "CL_00000082";

    /**
     * Each call adds every recipe again, so the registry receives a second full set if this runs
     * twice.
     */
    public void registerRecipes(RecipeRegistry recipes) 
    	{
        // The dye side of each recipe uses metadata i while the coloured block side uses 15 - i,
        // so one colour keeps the same pair of numbers in both the cactus and the glass recipes.
        for (int i = 0; i < 16; ++i)
        	{
        		// A dye of damage 15 - i plus a plain cactus of metadata 0 makes a cactus of
        		// metadata i; for i = 0 a dye of damage 15 gives cactus 0, and for i = 15 a dye of
        		// damage 0 gives cactus 15.
        		recipes.addShapelessRecipe(new ItemStack(Blocks.CACTUS, 1, i), new ItemStack(Items.DYE, 1, 15 - i), new ItemStack(Item.getItemFromBlock(Blocks.CACTUS), 1, 0));
        		// Eight glass blocks around one dye of damage i make eight stained glass of
        		// metadata 15 - i, so dye 0 gives glass 15.
        		recipes.addShapedRecipe(new ItemStack(Blocks.STAINED_GLASS, 8, 15 - i), "###", "#X#", "###", Character.valueOf('#'), new ItemStack(Blocks.GLASS), Character.valueOf('X'), new ItemStack(Items.DYE, 1, i));
        		recipes.addShapedRecipe(new ItemStack(Blocks.STAINED_GLASS_PANE, 8, 15 - i), "###", "#X#", "###", Character.valueOf('#'), new ItemStack(Blocks.GLASS_PANE), Character.valueOf('X'), new ItemStack(Items.DYE, 1, i));
        		// Two rows of three panes of metadata i give sixteen carpets of the same metadata
        		// i, with no 15 - i flip here.
        		recipes.addShapedRecipe(new ItemStack(Blocks.CARPET, 16, i), "###", "###", Character.valueOf('#'), new ItemStack(Blocks.STAINED_GLASS_PANE, 1, i));
        	}
        	
        // A dye stack's metadata is its colour's dye damage (15 - the block metadata), as the
        // loop above counts it.
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.YELLOW.getDyeDamage()), new ItemStack(Blocks.YELLOW_FLOWER, 1, FlowerType.DANDELION.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.POPPY.getMeta()));
        // One bone yields three white dyes.
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 3, DyeColor2.WHITE.getDyeDamage()), Items.BONE);
        // Each mixing recipe returns as many dyes as it takes in: two inputs give two, three give
        // three and four give four.
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.PINK.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.ORANGE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.YELLOW.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.LIME.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.GREEN.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.GRAY.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.BLACK.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.SILVER.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.GRAY.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()));
        // Silver can be made two ways, from gray and white or from black and two whites; the
        // registry holds both because their inputs differ.
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 3, DyeColor2.SILVER.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.BLACK.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.LIGHT_BLUE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.BLUE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.CYAN.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.BLUE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.GREEN.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.PURPLE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.BLUE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()));
        // Magenta has three mixing recipes with two, three and four inputs, so each returns 2, 3
        // or 4 dyes.
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.MAGENTA.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.PURPLE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.PINK.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 3, DyeColor2.MAGENTA.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.BLUE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.PINK.getDyeDamage()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 4, DyeColor2.MAGENTA.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.BLUE.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()), new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage()));
        // Single-block flowers give one dye each, while the double plants further down give two.
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.LIGHT_BLUE.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.BLUE_ORCHID.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.MAGENTA.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.ALLIUM.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.SILVER.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.HOUSTONIA.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.RED_TULIP.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.ORANGE.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.ORANGE_TULIP.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.SILVER.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.WHITE_TULIP.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.PINK.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.PINK_TULIP.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 1, DyeColor2.SILVER.getDyeDamage()), new ItemStack(Blocks.RED_FLOWER, 1, FlowerType.OXEYE_DAISY.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.YELLOW.getDyeDamage()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.SUNFLOWER.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.MAGENTA.getDyeDamage()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.SYRINGA.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.RED.getDyeDamage()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.ROSE.getMeta()));
        recipes.addShapelessRecipe(new ItemStack(Items.DYE, 2, DyeColor2.PINK.getDyeDamage()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.PAEONIA.getMeta()));
        
        for (int i1 = 0; i1 < 16; ++i1) 
        	{
        		// A single row of two cactus of metadata i1 makes three wool of the same metadata
        		// i1.
        		recipes.addShapedRecipe(new ItemStack(Blocks.WOOL, 3, i1), "##", Character.valueOf('#'), new ItemStack(Blocks.CACTUS, 1, i1));
        	}
    	}
}
