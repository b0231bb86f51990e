// Stand-in for a kind of the game's particle made with a variant: a particle entity at the position with the variant.
package unnamed;

public class ParameterizedLayer extends Entity {
    private final LayerParameter parameter;

    public ParameterizedLayer(BaseLevel world, double x, double y, double z, LayerParameter parameter) {
        super(world);
        setPosition(x, y, z);
        this.parameter = parameter;
    }
}
