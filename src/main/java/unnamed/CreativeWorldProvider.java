package unnamed;

/**
 * Properties reporting a liquid that is not solid and has no side rendering. The constructor also
 * applies setNonSolid and setLightLevelLow.
 */
public class CreativeWorldProvider extends BlockProperties {
    private static final String classId = "CL_00000541";

    public CreativeWorldProvider(MapColor color) {
        super(color);
        this.setNonSolid();
        this.setLightLevelLow();
    }

    @Override
    public boolean isLiquid() {
        return true;
    }

    @Override
    public boolean canRenderSide() {
        return false;
    }

    @Override
    public boolean isSolid() {
        return false;
    }
}
