// Stand-in for a switch of an optional game behaviour: a static flag, off until set.
package unnamed;

public class FeatureFlags {
    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
