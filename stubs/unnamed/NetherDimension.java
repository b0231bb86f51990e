package unnamed;

// Stand-in for the nether's world provider, told apart by its class.
public class NetherDimension extends WorldProvider {
    public NetherDimension(int dimensionId) {
        super(dimensionId);
    }
}
