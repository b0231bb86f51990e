/*
 * Builds a VectorImpl for a level by copying the x, y and z of a given position.
 */
package unnamed;

final class VectorFactory extends VectorFactoryBase
{
    private static final String classId = "CL_00001405";

    @Override
    protected Vector createVector(final BaseLevel baseLevel, final Vector3 position)
    {
        return new VectorImpl(baseLevel, position.getX(), position.getY(), position.getZ());
    }
}
