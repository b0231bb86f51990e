// Stand-in for the minecart's model; holds no parts.
package unnamed;

public class ModelMinecart extends Widget {
}
