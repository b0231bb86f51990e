package unnamed;

public class PassiveEntity extends BlockProperties {
  public PassiveEntity(MapColor materialColorIn) {
    super(materialColorIn);
    this.setNonSolid();
  }

  @Override
  public boolean isSolid() {
    return false;
  }

  @Override
  public boolean isFullBlock() {
    return false;
  }

  @Override
  public boolean canRenderSide() {
    return false;
  }
}
