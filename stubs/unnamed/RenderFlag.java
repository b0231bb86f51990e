package unnamed;

// Stand-in for the kind of random offset a block is drawn with.
public enum RenderFlag {
    NONE, XZ, XYZ;
}
