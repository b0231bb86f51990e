package unnamed;

/** Options of the movement modules. */
public class Options {
    /** NoSlowdown also stops sneaking around each update. */
    public static boolean sneakingEnabled = true;
}
