// Stand-in for the client setting that shows or hides capes: a static flag.
package unnamed;

public class SkinSettings {
    private static boolean capeEnabled = true;

    public static boolean isCapeEnabled() {
        return capeEnabled;
    }
}
