// Stand-in for the game's item constants: one item per name, plus the few other values callers take from here
// (a stat table, a registry list, a loot picker).
package unnamed;

import java.util.*;

public class Items {
    // Each door item is the door item stand-in of its door block (a use on a block's top places the door).
    public static final Item acacia_door = new DoorPlacementUtils(Blocks.acacia_trapdoor);
    // The registry StatList's statistics join is made before the first one here.
    public static final List registry = new ArrayList();
    // The statistic a breeding counts for the player is a registered statistic, not null.
    public static final Statistic ADD_ACHIEVEMENT = StatList.register("stat.addAchievement");
    public static final Item altLiquidBucket = new Item();
    public static final Item arrow = new Item();
    public static final Item BAKED_POTATO = new Item();
    // The banner is the banner item the cauldron washes a layer off.
    public static final Item BANNER = new BannerItem();
    public static final Item bed = new Item();
    public static final Item BEEF = new Item();
    public static final Item birch_door = new DoorPlacementUtils(Blocks.birch_trapdoor);
    public static final Item BLOCK_LIGHT_A = new Item();
    public static final Item BLOCK_LIGHT_B = new Item();
    public static final Item BLOCK_LIGHT_C = new Item();
    public static final Item BLOCK_LIGHT_D = new Item();
    // The first-commit boat item (a right click puts a boat on the block looked at).
    public static final Item boat = new BlockPlacingItem();
    public static final Item BONE = new Item();
    // The bone fishing gives is the bone the bone-meal recipe takes.
    public static final Item bone = BONE;
    // Bone meal, whose use on a growable block grows it.
    public static final Item bonemeal = new BonemealItem();
    public static final Item book = new Item();
    // The mob's armour pieces (Mob.getArmorItem) are armour items of their slot type, 0 the
    // helmets to 3 the boots, as its getArmorSlot reads them.
    public static final Item boots0 = new ArmorItem(3);
    public static final Item boots1 = new ArmorItem(3);
    public static final Item boots2 = new ArmorItem(3);
    public static final Item boots3 = new ArmorItem(3);
    public static final Item boots4 = new ArmorItem(3);
    public static final Item bow = new BowItem();
    public static final Item bowl = new Item();
    public static final Item bread = new Item();
    // The brewing stand a broken stand drops (and its pick) is the stand's own item, so it places the stand again.
    public static final Item brewing_stand = Item.getItemFromBlock(Blocks.brewingStandBlock);
    public static final Item BRICK = new Item();
    public static final Item BUCKET = new Item();
    // Each bucket is one item under its names (the empty one the dispenser fills and a cow takes,
    // and the filled ones the dispenser's bucket action makes and its filled-bucket behaviour fires).
    public static final Item bucket = BUCKET;
    public static final Item CARROT = new Item();
    // The rabbit's tempting carrot and the villager's are one item.
    public static final Item carrot = CARROT;
    public static final CreatureType catCreatureType = CreatureType.CREATURE;
    public static final Item chest0 = new ArmorItem(1);
    public static final Item chest1 = new ArmorItem(1);
    public static final Item chest2 = new ArmorItem(1);
    public static final Item chest3 = new ArmorItem(1);
    public static final Item chest4 = new ArmorItem(1);
    public static final Item CHICKEN = new Item();
    public static final Item CLAY_BALL = new Item();
    // The coal's damage is its kind (the furnace gives charcoal, 1, for a log and coal, 0, for its ore),
    // so its item has subtypes.
    public static final Item COAL = new Item().setHasSubtypes(true);
    // The coal the furnace gives is the coal the recipes take.
    public static final Item coal = COAL;
    // The item a broken comparator drops is the comparator's own item, the one the recipe makes.
    public static final Item COMPARATOR = Item.getItemFromBlock(Blocks.UNPOWERED_COMPARATOR);
    public static final Item COOKED_BEEF = new Item();
    public static final Item COOKED_CHICKEN = new Item();
    // A cooked fish's damage is its kind, the raw fish's the furnace cooks it from, so its item has
    // subtypes.
    public static final Item COOKED_FISH = new Item().setHasSubtypes(true);
    public static final Item COOKED_MUTTON = new Item();
    // The cooked mutton a burning sheep drops is the cooked mutton the furnace gives.
    public static final Item cooked_mutton = COOKED_MUTTON;
    public static final Item COOKED_PORKCHOP = new Item();
    public static final Item COOKED_RABBIT = new Item();
    public static final Item dark_oak_door = new DoorPlacementUtils(Blocks.dark_oak_trapdoor);
    public static final Item DIAMOND = new Item();
    public static final Item DROP = new Item();
    public static final Item DYE = new Item().setHasSubtypes(true);
    // The dye the sheep's grid, the ink sac and the dark stone recipe hold is the recipes' dye.
    public static final Item dye = DYE;
    public static final Item EGG = new Item();
    // The egg is one item under all its names: the one the egg is drawn as, the dispenser's egg and the one its cracks show.
    public static final Item egg = EGG;
    public static final Item EMERALD = new Item();
    // The emerald a village chest holds is the emerald the furnace gives.
    public static final Item emerald = EMERALD;
    public static final Item enchantedBook = new Item();
    // The enchanted book is one item, enchantedBook.
    public static final Item enchanted_book = enchantedBook;
    // The first-commit item that sets an eye in a portal frame (PortalFrameBlock.HAS_EYE) and
    // otherwise launches an eye entity; enderEye is the same item.
    public static final Item ENDER_EYE = new SmokeBlockBehavior();
    public static final Item ENDER_PEARL = new Item();
    public static final Item enderEye = ENDER_EYE;
    public static final Item EXPERIENCE_BOTTLE = new Item();
    // The experience bottle is one item, the one the dispenser throws and the thrown bottle is drawn as.
    public static final Item experienceBottle = EXPERIENCE_BOTTLE;
    public static final Item fireCharge = new Item();
    public static final Item FIREWORKS = new Item();
    // The fireworks the dispenser fires are the item a rocket is drawn as.
    public static final Item fireworks = FIREWORKS;
    // A fish's damage is its kind (cod, salmon, clownfish, pufferfish, which fishing gives and the
    // furnace cooks apart), so its item has subtypes.
    public static final Item FISH = new Item().setHasSubtypes(true);
    // The fish the cat and guardian use and the furnace cooks are one item.
    public static final Item fish = FISH;
    public static final Item fishingRod = new FishingRodItem();
    public static final Item flintAndSteel = new Item();
    // The flower pot a broken pot drops is the pot's own item, so it places the pot again.
    public static final Item flowerPot = Item.getItemFromBlock(Blocks.FLOWER_POT);
    public static final Item GOLD_INGOT = new Item();
    public static final Item GOLDEN_CARROT = new Item();
    public static final Item goldNugget = new Item();
    public static final Item helmet0 = new ArmorItem(0);
    public static final Item helmet1 = new ArmorItem(0);
    public static final Item helmet2 = new ArmorItem(0);
    public static final Item helmet3 = new ArmorItem(0);
    public static final Item helmet4 = new ArmorItem(0);
    public static final Item iron_door = new DoorPlacementUtils(Blocks.iron_trapdoor);
    public static final Item IRON_INGOT = new Item();
    // The iron ingot a village chest holds is the ingot the furnace gives.
    public static final Item ironIngot = IRON_INGOT;
    public static final Item ITEM_FRAME = new Item();
    public static final Item ITEM_PRIMARY = new Item();
    public static final Item ITEM_SECONDARY = new Item();
    public static final Item ITEM_TERTIARY = new Item();
    public static final Item itemA = new Item();
    // First-commit items no field named; each name is the class's own, as which of the game's
    // items each is cannot be told from the code (both of the first two throw an arrow stand-in).
    public static final Item itemBow = new ItemBow();
    public static final Item throwableItem = new ThrowableItem();
    public static final Item alwaysReplaceableBlock = new AlwaysReplaceableBlock();
    public static final Item fluidSpreadBehavior = new FluidSpreadBehavior();
    // The first-commit food eaten from a bowl, which gives the bowl back; how much it heals is not told by the
    // code (nothing reads it here).
    public static final Item limitedStep = new LimitedStep(0);
    public static final Item itemB = new Item();
    public static final Item itemC = new Item();
    public static final Item jungle_door = new DoorPlacementUtils(Blocks.jungle_trapdoor);
    public static final Item lavaBucket = altLiquidBucket;
    public static final Item LEAD = new Item();
    public static final Item lead = LEAD;
    public static final Item LEATHER = new Item();
    // The leather fishing reels in is the leather a cow drops.
    public static final Item leather = LEATHER;
    // The leather boots (the fish hook's junk) are boots of the leather armour material.
    public static final Item leatherBoots = new ArmorItem(3, ItemMaterial.LEATHER);
    public static final Item legs0 = new ArmorItem(2);
    public static final Item legs1 = new ArmorItem(2);
    public static final Item legs2 = new ArmorItem(2);
    public static final Item legs3 = new ArmorItem(2);
    public static final Item legs4 = new ArmorItem(2);
    public static final Item liquidBucket = new Item();
    public static final Item lootItem1 = new Item();
    public static final Item lootItem10 = new Item();
    public static final Item lootItem2 = new Item();
    public static final Item lootItem3 = new Item();
    public static final Item lootItem4 = new Item();
    public static final Item lootItem5 = new Item();
    public static final Item lootItem6 = new Item();
    public static final Item lootItem7 = new Item();
    public static final Item lootItem8 = new Item();
    public static final Item lootItem9 = new Item();
    public static final Item lootItemA = new Item();
    public static final Item lootItemB = new Item();
    public static final Item lootItemC = new Item();
    public static final Item lootItemD = new Item();
    public static final Item lootItemE = new Item();
    public static final Item lootItemF = new Item();
    public static final Item lootItemG = new Item();
    public static final Item lootItemH = new Item();
    public static final Item lootItemI = new Item();
    public static final Item lootItemJ = new Item();
    public static final Item lootItemK = new Item();
    public static final Item lootItemL = new Item();
    public static final Item lootItemM = new Item();
    public static final Item lootItemN = new Item();
    public static final Item lootItemO = new Item();
    public static final WeightedRandom lootRandom = new WeightedRandom(enchanted_book);
    public static final Item map = new Item();
    public static final Item MELON_SEEDS = new Item();
    public static final Item MILK_BUCKET = new Item();
    public static final Item MUTTON = new Item();
    // The mutton a sheep drops is the mutton the furnace cooks.
    public static final Item mutton = MUTTON;
    public static final Item nameTag = new Item();
    public static final Item NETHER_STAR = new Item();
    public static final Item NETHERBRICK = new Item();
    public static final Item NULL_BLOCK_STATE = new Item();
    public static final Item oak_door = new DoorPlacementUtils(Blocks.OAK_DOOR);
    // The item use statistics are StatList's.
    public static final Statistic[] objectUseStats = StatList.objectUseStats;
    public static final Item paper = new Item();
    public static final Item PORKCHOP = new Item();
    public static final Item POTATO = new Item();
    // The potato a villager shares is the potato the furnace bakes.
    public static final Item potato = POTATO;
    // The potion item is one, the potion stand-in that keeps each kind's effects (the brewing stand asks it).
    public static final PotionHelper POTION = new PotionHelper();
    public static final Item potion = POTION;
    // The water bottle a cauldron fills is the potion the brewing stand takes.
    public static final Item crop = POTION;
    public static final Item prismarineCrystals = new Item();
    public static final Item prismarineShard = new Item();
    public static final Item projectileItem = EGG;
    // The pumpkin a mob takes to its head slot is the pumpkin block's item, as the armour stand asks for it.
    public static final Item pumpkin = Item.getItemFromBlock(Blocks.PUMPKIN);
    public static final Item PUMPKIN_SEEDS = new Item();
    public static final Item QUARTZ = new Item();
    // The quartz the furnace gives is the quartz the recipes take.
    public static final Item quartz = QUARTZ;
    public static final Item RABBIT = new Item();
    public static final Item RABBIT_FOOT = new Item();
    public static final Item RABBIT_HIDE = new Item();
    // The raw beef a cow drops is the beef the furnace cooks.
    public static final Item RAW_BEEF = BEEF;
    public static final Item RAW_MEAT = new Item();
    // The raw fish fishing reels in is the fish the furnace cooks.
    public static final Item rawFish = FISH;
    public static final Item REDSTONE = new Item();
    // The redstone the furnace gives is the redstone the recipes take.
    public static final Item redstone = REDSTONE;
    public static final Item rottenFlesh = new Item();
    public static final Item saddle = new Item();
    public static final Item SEEDS = new Item();
    // The cauldron fills from the water bucket (waterBucket) and gives back the empty bucket.
    public static final Item seeds = liquidBucket;
    public static final Item seedsRemainder = BUCKET;
    public static final Item SHEARS = new Item();
    // The shears that cut tall grass are the shears that shear a sheep and cut a string.
    public static final Item shears = SHEARS;
    // The first-commit item that places a standing sign on top of a block and a wall sign on
    // its side (Blocks.plantBlock and Blocks.wallSign, a SignBlock's tile).
    public static final Item sign = new PlaceableBlock();
    // The skull is one item, the skull block's, under the names the mob's
    // pickup and head slot, the dispenser and the renderers ask for it by.
    // A skull's damage is its type (the skull a dispenser places and the item renderer draws takes
    // it, 3 the player's head), so its item has subtypes.
    public static final Item SKULL = Item.getItemFromBlock(Blocks.SKULL).setHasSubtypes(true);
    public static final Item skull = SKULL;
    public static final Item SNOWBALL = new Item();
    // The snowball is one item, the one a snow golem drops and a thrown snowball is drawn as.
    public static final Item snowball = SNOWBALL;
    public static final ItemStack SOLID = null;
    // A spawn egg's damage is the id of the mob it spawns (an egg used on a mob of that id makes its
    // child), so its item has subtypes.
    public static final Item spawnEgg = new Item().setHasSubtypes(true);
    public static final Item SPLASH_POTION = new Item();
    public static final Item spruce_door = new DoorPlacementUtils(Blocks.spruce_trapdoor);
    public static final Item stick = new Item();
    public static final Item string = new Item();
    public static final Item trapItem = new Item();
    public static final Item waterBucket = liquidBucket;
    public static final Item WHEAT = new Item();
    // The cow's tempting wheat and the wheat crops drop and animals eat are one item.
    public static final Item wheat = WHEAT;
    // What a red cow fills a bowl with is the bowl food, limitedStep, which gives the bowl back.
    public static final Item WOOL = limitedStep;
    public static final Item writableBook = new BookValidator();
    public static final Item writtenBook = new Item();
}
