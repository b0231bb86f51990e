package unnamed;

/** Shared settings of the movement modules. */
public class ModuleSettings {
    /** NoFall's mode; the empty name is the one mode NoFall acts in. */
    public static String noFallMode = "";
}
