package unnamed;

public interface PositionEvaluator
{
    
    int evaluate(WorldAccessor world, BlockPos pos);
    boolean isEmpty();
}
