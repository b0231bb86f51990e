/*
 * Performs one-time global startup: register() fills the block, flammability, item and statistic
 * tables in a fixed order, then binds dispenser behaviors to items, and a static flag turns later
 * calls into no-ops. When debug logging is enabled it first swaps System.out and System.err for
 * logging streams, while logLine still reaches the original standard output kept in a static
 * field.
 */
package unnamed;

import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Bootstrap
{
    /**
     * Captured when the class initializes, before any redirection, so it keeps pointing at the
     * original standard output after System.out is replaced.
     */
    private static final PrintStream console = System.out;
    private static boolean registered = false;
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String classId = "CL_00001397";

    public static boolean isRegistered()
    {
        return registered;
    }

    /** Maps items to the behavior used when they are dispensed. */
    static void registerEventHandlers()
    {
        DispenserBlock.behaviorRegistry.putObject(Items.arrow, new ArrowDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.egg, new EggDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.snowball, new SnowballDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.experienceBottle, new ScaledBoxShape());
        DispenserBlock.behaviorRegistry.putObject(Items.potion, new PotionDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.spawnEgg, new SpawnEggDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.fireworks, new FireworksDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.fireCharge, new FireChargeDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.boat, new BoatDispenseBehavior());
        // One shared instance serves both the lava and the water bucket entries.
        final FilledBucketDispenseBehavior filledBucketBehavior = new FilledBucketDispenseBehavior();
        DispenserBlock.behaviorRegistry.putObject(Items.lavaBucket, filledBucketBehavior);
        DispenserBlock.behaviorRegistry.putObject(Items.waterBucket, filledBucketBehavior);
        DispenserBlock.behaviorRegistry.putObject(Items.bucket, new ChargedBowAction());
        DispenserBlock.behaviorRegistry.putObject(Items.flintAndSteel, new RedstoneStateTask());
        DispenserBlock.behaviorRegistry.putObject(Items.dye, new DyeDispenseBehavior());
        // Block-based entries resolve their item through getItemFromBlock, and register() runs
        // this method only after ItemType2.registerItems.
        DispenserBlock.behaviorRegistry.putObject(ItemType2.getItemFromBlock(GameBlocks.tnt), new TntDispenseBehavior());
        DispenserBlock.behaviorRegistry.putObject(Items.skull, new SkullOwnerUpdater());
        DispenserBlock.behaviorRegistry.putObject(ItemType2.getItemFromBlock(GameBlocks.pumpkin), new ActionStateTracker());
        DispenserBlock.behaviorRegistry.putObject(ItemType2.getItemFromBlock(GameBlocks.commandBlock), new ItemUseAction());
    }

    public static void register()
    {
        if (!Bootstrap.registered)
        {
            // The flag is set before any registration work, so a nested call made during startup
            // returns at once instead of registering twice.
            Bootstrap.registered = true;
            if (LOGGER.isDebugEnabled())
            {
                redirectStreamsToLog();
            }
            // Blocks come first, then flammability, items and statistics, with dispenser behaviors
            // last.
            Block.registerBlocks();
            FireBlock2.initFlammability();
            ItemType2.registerItems();
            StatList.init();
            registerEventHandlers();
        }
    }

    private static void redirectStreamsToLog()
    {
        // Standard error wraps the current System.err, while standard output wraps the saved
        // console stream rather than whatever System.out holds now.
        System.setErr(new LoggingPrintStream("STDERR", System.err));
        System.setOut(new LoggingPrintStream("STDOUT", Bootstrap.console));
    }

    public static void logLine(String line)
    {
        // Writes through the saved stream, so it bypasses any LoggingPrintStream installed on
        // System.out.
        Bootstrap.console.println(line);
    }
}
