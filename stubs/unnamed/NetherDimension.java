// Stand-in for the nether's world provider, told apart by its class.
package unnamed;

public class NetherDimension extends WorldProvider {
    public NetherDimension(int dimensionId) {
        super(dimensionId);
    }
}
