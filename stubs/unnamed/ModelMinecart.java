package unnamed;

// Stand-in for the minecart's model; holds no parts.
public class ModelMinecart extends Widget {
}
