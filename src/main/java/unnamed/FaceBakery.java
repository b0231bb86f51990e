/*
 * Turns one face of a box element, given as two corner points in sixteenths of a block, into a
 * packed int array of four vertices and wraps it in a BakedQuad. bakeQuadFull drives the flow.
 * buildVertexData scales the corners to unit space, and fillVertex places each corner by applying
 * the element's own rotation first and then the model rotation in computeLight, which also picks
 * the array slot. The face direction is then read back from the finished geometry. Locked UVs are
 * then rebuilt from the positions, and an unrotated element is snapped to its bounding box. Floats
 * are stored as raw int bits, and the per-vertex stride is always the array length divided by
 * four.
 */
package unnamed;

import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix4d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

public class FaceBakery
{
    /**
     * Extra stretch added back by rescaled part rotations so a tilted face still spans the block:
     * 1/cos(pi/8) - 1, about 0.0824 for 22.5 degrees.
     */
    private static final double scale22Point5 = 1.0 / Math.cos(0.39269908169872414) - 1.0;
    /**
     * Same stretch for 45 degrees: 1/cos(pi/4) - 1, about 0.4142.
     */
    private static final double scale45 = 1.0 / Math.cos((Math.PI / 4D)) - 1.0;
    private static final String CLASS_ID = "CL_00002490";

    /**
     * Arguments pass through by position, so shade arrives as bakeQuadFull's uvLocked and
     * hasAmbientOcclusion arrives as its shade.
     */
    public BakedQuad bakeQuad(Vector3f from, Vector3f to, BlockFace blockFaceIn, ModelResource spriteIn, Direction facing, FaceRotation matrix, BlockPartRotation rotationIn, boolean shade, boolean hasAmbientOcclusion)
    {
        return bakeQuadFull(from, to, blockFaceIn, spriteIn, facing, matrix, rotationIn, shade, hasAmbientOcclusion);
    }

    public BakedQuad bakeQuadFull(Vector3f from, Vector3f to, BlockFace blockFaceIn, ModelResource spriteIn, Direction facing, FaceRotation modelRotationIn, BlockPartRotation partRotationIn, boolean uvLocked, boolean shade)
    {
        int[] quad = buildVertexData(blockFaceIn, spriteIn, facing, toUnitBounds(from, to), modelRotationIn, partRotationIn, uvLocked, shade);
        // The facing is measured from the built positions, so it reflects both rotations rather
        // than the facing that was requested.
        Direction enumfacing = findFaceDirection(quad);

        // UV lock overwrites the sprite UVs that putVertexData wrote with UVs projected from the
        // final positions.
        if (uvLocked)
        {
            applyFaceUVs(quad, enumfacing, (RotatedUVs) blockFaceIn.shape, spriteIn);
        }

        // Only elements without a part rotation get their corners snapped to the bounding box;
        // rotated ones keep their slanted positions.
        if (partRotationIn == null)
        {
            recalculateUVs(quad, enumfacing);
        }

        // The recorder sees the final vertex data and facing before the quad is wrapped.
        if (Hooks.quadRecorder.exists()) {
            Hooks.recordQuad(Hooks.quadRecorder, quad, enumfacing);
        }
        return new BakedQuad(quad, blockFaceIn.index, enumfacing, spriteIn);
    }

    private int[] buildVertexData(BlockFace faceIn, ModelResource spriteIn, Direction facing, float[] faceData, FaceRotation matrix, BlockPartRotation partRotationIn, boolean uvLocked, boolean shade)
    {
        // Four vertices; the per-vertex stride doubles when Config.isAmbientOcclusion() is on
        int i = 28;

        if (Config.isAmbientOcclusion()) {
            i = 56;

        }

        // putVertexData fills only the first six ints of each stride, so the remaining ints of
        // every vertex stay zero.
        int[] aint = new int[i];

        // The loop index is the corner number; the slot that corner's data lands in is chosen by
        // computeLight and may differ.
        for (int j = 0; j < 4; ++j)
        {
            fillVertex(aint, j, facing, faceIn, faceData, spriteIn, matrix, partRotationIn, uvLocked, shade);
        }

        return aint;
    }

    private int shadeColor(Direction facing)
    {
        float f = getFaceBrightness(facing);
        // Example: brightness 0.8 gives 204, so the result is 0xFFCCCCCC, with the top byte always
        // 0xFF and the same level in the three lower bytes; 0.5 truncates 127.5 to 127.
        int i = MathHelper.clamp((int)(f * 255.0F), 0, 255);
        return 0xFF000000 | i << 16 | i << 8 | i;
    }

    private float getFaceBrightness(Direction facing)
    {
        // Case numbers come from FacingSwitchMap2's table. Cases 3 and 4 share a level, as do 5
        // and 6. With ambient occlusion on, the fixed levels give way to the adjustable values in
        // DebugColorHelper.
        switch (FacingSwitchMap2.ordinalMap[facing.ordinal()])
        {
            case 1:
                if (Config.isAmbientOcclusion()) {
                    return DebugColorHelper.downAo;
                }
                return 0.5F;
            case 2:
                return 1.0F;
            case 3:
            case 4:
                if (Config.isAmbientOcclusion()) {
                    return DebugColorHelper.northSouthAo;
                }
                return 0.8F;
            case 5:
            case 6:
                if (Config.isAmbientOcclusion()) {
                    return DebugColorHelper.eastWestAo;
                }
                return 0.6F;
            default:
                return 1.0F;
        }
    }

    private float[] toUnitBounds(Vector3f from, Vector3f to)
    {
        // Bounds are indexed by the FaceBounds constants. Example: from (4,0,4) to (12,16,12)
        // gives minimums 0.25, 0, 0.25 and maximums 0.75, 1, 0.75.
        float[] afloat = new float[Direction.values().length];
        afloat[FaceBounds.minX] = from.x / 16.0F;
        afloat[FaceBounds.minY] = from.y / 16.0F;
        afloat[FaceBounds.minZ] = from.z / 16.0F;
        afloat[FaceBounds.maxX] = to.x / 16.0F;
        afloat[FaceBounds.maxY] = to.y / 16.0F;
        afloat[FaceBounds.maxZ] = to.z / 16.0F;
        return afloat;
    }

    private void fillVertex(int[] vertexData, int vertexIndex, Direction facing, BlockFace face, float[] tempArray, ModelResource sprite, FaceRotation matrix, BlockPartRotation partRotationIn, boolean uvLocked, boolean shade)
    {
        // Shading follows the direction after model rotation, while the corner lookup below still
        // uses the unrotated facing.
        Direction enumfacing = matrix.remapDirection(facing);
        // -1 has every bit set, the same colour shadeColor returns for full brightness.
        int i = shade ? shadeColor(enumfacing) : -1;
        DirectionPart cornerindices = Direction2.fromIndex(facing).getPart(vertexIndex);
        // The corner picks one minimum or maximum per axis from the unit bounds.
        Vector3d vector3d = new Vector3d(tempArray[cornerindices.xIndex], tempArray[cornerindices.yIndex], tempArray[cornerindices.zIndex]);
        // The part rotation must run before computeLight, which applies the model rotation; both
        // change vector3d in place, and it is then stored.
        applyPartRotation(vector3d, partRotationIn);

        // j is the vertex slot to write into, not a light value used for colour.
        int j = computeLight(vector3d, facing, vertexIndex, matrix, uvLocked);
        putVertexData(vertexData, j, vertexIndex, vector3d, i, sprite, (RotatedUVs) face.shape);
    }

    private void putVertexData(int[] vertexData, int storeIndex, int index, Vector3d pos, int shadeColor, ModelResource sprite, RotatedUVs faceUVs)
    {
        // The stride is a quarter of the array. Example: with 28 ints the stride is 7, so slot 2
        // starts at int 14.
        int i = storeIndex * (vertexData.length / 4);
        vertexData[i] = Float.floatToRawIntBits((float)pos.x);
        vertexData[i + 1] = Float.floatToRawIntBits((float)pos.y);
        vertexData[i + 2] = Float.floatToRawIntBits((float)pos.z);
        vertexData[i + 3] = shadeColor;
        // The face UVs are looked up by corner number, not by storage slot, and the sprite
        // interpolates them into its own texture range.
        vertexData[i + 4] = Float.floatToRawIntBits(sprite.getInterpolatedU(faceUVs.getMinU(index)));
        vertexData[i + 4 + 1] = Float.floatToRawIntBits(sprite.getInterpolatedV(faceUVs.getMinV(index)));
    }

    private void applyPartRotation(Vector3d position, BlockPartRotation partRotationIn)
    {
        if (partRotationIn != null)
        {
            Matrix4d matrix4d = identityMatrix();
            Vector3d vec3 = new Vector3d(0.0D, 0.0D, 0.0D);

            // Each case rotates about one axis; the first case uses the x axis.
            switch (FaceSwitchMaps.axisMap[partRotationIn.axis.ordinal()])
            {
                case 1:
                    // The angle is given in degrees and converted to radians here.
                    matrix4d.mul(createRotationMatrix(new AxisAngle4d(1.0D, 0.0D, 0.0D, partRotationIn.angle * 0.017453292519943295D)));
                    // Only the two axes perpendicular to the rotation axis get stretched.
                    vec3.set(0.0D, 1.0D, 1.0D);
                    break;
                case 2:
                    matrix4d.mul(createRotationMatrix(new AxisAngle4d(0.0D, 1.0D, 0.0D, partRotationIn.angle * 0.017453292519943295D)));
                    vec3.set(1.0D, 0.0D, 1.0D);
                    break;
                case 3:
                    matrix4d.mul(createRotationMatrix(new AxisAngle4d(0.0D, 0.0D, 1.0D, partRotationIn.angle * 0.017453292519943295D)));
                    vec3.set(1.0D, 1.0D, 0.0D);
            }

            if (partRotationIn.rescale)
            {
                // The comparison is exact, and any other angle, including 0 and -45, takes the
                // 45-degree factor. Example: 45 degrees about x gives a scale of (1, 1.4142,
                // 1.4142).
                if (Math.abs(partRotationIn.angle) == 22.5F)
                {
                    vec3.scale(scale22Point5);
                }
                else
                {
                    vec3.scale(scale45);
                }

                vec3.add(new Vector3d(1.0D, 1.0D, 1.0D));
            }
            else
            {
                // Without rescale the element is rotated but keeps its size.
                vec3.set(new Vector3d(1.0D, 1.0D, 1.0D));
            }

            transformVertex(position, new Vector3d(partRotationIn.origin), matrix4d, vec3);
        }
    }

    public int getFaceLightLevel(Vector3d pos, Direction facing, int index, FaceRotation matrix, boolean uvLocked)
    {
        return computeLight(pos, facing, index, matrix, uvLocked);
    }

    public int computeLight(Vector3d pos, Direction facing, int index, FaceRotation matrix, boolean uvLocked)
    {
        // The identity rotation returns the corner index unchanged and leaves pos alone.
        if (matrix == FaceRotation.X0_Y0) {
            return index;
        } else if (Hooks.lightRecorder.exists()) {
            // When a light recorder exists, pos is handed to it and is not transformed here.
            Hooks.recordLight(Hooks.lightRecorder, pos, matrix.getMatrixData());
        } else {
            // Rotates about the block centre; positions are already in unit space, so the centre
            // is at 0.5.
            transformVertex(pos, new Vector3d(0.5D, 0.5D, 0.5D), new Matrix4d(matrix.getMatrixData()), new Vector3d(1.0D, 1.0D, 1.0D));
        }

        // The value returned here serves as the storage slot in putVertexData.
        return matrix.remapLight(facing, index);
    }

    /**
     * Steps run in order: translate so that origin is zero, rotate, scale per world axis,
     * translate back. Example: (1,0.5,0.5) about origin 0.5 with a quarter turn about z becomes
     * (0.5,1,0.5).
     */
    private void transformVertex(Vector3d position, Vector3d origin, Matrix4d tx, Vector3d scale) {
        Vector3d vec3 = new Vector3d(position);
        vec3.sub(origin);
        tx.transform(vec3);
        vec3.x *= scale.x;
        vec3.y *= scale.y;
        vec3.z *= scale.z;
        vec3.add(origin);
        position.set(vec3);
    }


    private Matrix4d createRotationMatrix(AxisAngle4d rotationIn) {
        Matrix4d mat = identityMatrix();
        mat.setRotation(rotationIn);
        return mat;
    }

    private Matrix4d identityMatrix() {
        Matrix4d mat = new Matrix4d();
        mat.setIdentity();
        return mat;
    }

    /**
     * Takes the normal as (v2 - v1) x (v0 - v1) from the first three vertices, with each vertex
     * found at a multiple of the stride. It then picks the direction whose normal gives the
     * largest positive dot product.
     */
    public static Direction findFaceDirection(int[] vertexData)
    {
        int i = vertexData.length / 4;
        int j = i * 2;
        int k = i * 3;
        Vector3f vector3f = new Vector3f(Float.intBitsToFloat(vertexData[0]), Float.intBitsToFloat(vertexData[1]), Float.intBitsToFloat(vertexData[2]));
        Vector3f vector3f1 = new Vector3f(Float.intBitsToFloat(vertexData[i]), Float.intBitsToFloat(vertexData[i + 1]), Float.intBitsToFloat(vertexData[i + 2]));
        Vector3f vector3f2 = new Vector3f(Float.intBitsToFloat(vertexData[j]), Float.intBitsToFloat(vertexData[j + 1]), Float.intBitsToFloat(vertexData[j + 2]));
        Vector3f vector3f3 = new Vector3f();
        Vector3f vector3f4 = new Vector3f();
        Vector3f vector3f5 = new Vector3f();
        vector3f3.sub(vector3f, vector3f1);
        vector3f4.sub(vector3f2, vector3f1);
        vector3f5.cross(vector3f4, vector3f3);
        vector3f5.normalize();
        Direction enumfacing = null;
        float f = 0.0F;

        for (Direction enumfacing1 : Direction.values())
        {
            Vec3i vec3i = enumfacing1.getNormal();
            Vector3f vector3f6 = new Vector3f(vec3i.getX(), vec3i.getY(), vec3i.getZ());
            float f1 = vector3f5.dot(vector3f6);

            // A dot product must be strictly positive to count, and on a tie the earlier direction
            // in values() order wins. A normal with no positive component leaves f at 0, so the
            // fallback below yields UP.
            if (f1 >= 0.0F && f1 > f)
            {
                f = f1;
                enumfacing = enumfacing1;
            }
        }

        // Weak alignment with every axis: horizontal faces fall back to NORTH, all others to UP
        if (f < 0.719F) {
            if (enumfacing != Direction.EAST && enumfacing != Direction.WEST && enumfacing != Direction.NORTH && enumfacing != Direction.SOUTH) {
                enumfacing = Direction.UP;
            } else {
                enumfacing = Direction.NORTH;
            }
        }

        return enumfacing == null ? Direction.UP : enumfacing;
    }

    /**
     * Expects vertexData to hold final positions, since the UVs are projected from them.
     */
    public void applyFaceUVs(int[] vertexData, Direction facing, RotatedUVs faceUVs, ModelResource sprite)
    {
        for (int i = 0; i < 4; ++i)
        {
            remapVertexUV(i, vertexData, facing, faceUVs, sprite);
        }
    }

    private void recalculateUVs(int[] vertexData, Direction facing)
    {
        // The copy is needed because the loop below overwrites vertexData while it still has to
        // match the original positions and UVs.
        int[] aint = new int[vertexData.length];
        System.arraycopy(vertexData, 0, aint, 0, vertexData.length);
        float[] afloat = new float[Direction.values().length];
        // The ±999 sentinels make the first vertex set every minimum and maximum.
        afloat[FaceBounds.minX] = 999.0F;
        afloat[FaceBounds.minY] = 999.0F;
        afloat[FaceBounds.minZ] = 999.0F;
        afloat[FaceBounds.maxX] = -999.0F;
        afloat[FaceBounds.maxY] = -999.0F;
        afloat[FaceBounds.maxZ] = -999.0F;
        int i = vertexData.length / 4;

        for (int j = 0; j < 4; ++j)
        {
            int k = i * j;
            float f = Float.intBitsToFloat(aint[k]);
            float f1 = Float.intBitsToFloat(aint[k + 1]);
            float f2 = Float.intBitsToFloat(aint[k + 2]);

            if (f < afloat[FaceBounds.minX])
            {
                afloat[FaceBounds.minX] = f;
            }

            if (f1 < afloat[FaceBounds.minY])
            {
                afloat[FaceBounds.minY] = f1;
            }

            if (f2 < afloat[FaceBounds.minZ])
            {
                afloat[FaceBounds.minZ] = f2;
            }

            if (f > afloat[FaceBounds.maxX])
            {
                afloat[FaceBounds.maxX] = f;
            }

            if (f1 > afloat[FaceBounds.maxY])
            {
                afloat[FaceBounds.maxY] = f1;
            }

            if (f2 > afloat[FaceBounds.maxZ])
            {
                afloat[FaceBounds.maxZ] = f2;
            }
        }

        // Each vertex is moved to the bounding-box corner that the face's part table names for its
        // index.
        Direction2 blockfaceuv = Direction2.fromIndex(facing);

        for (int i1 = 0; i1 < 4; ++i1)
        {
            int j1 = i * i1;
            DirectionPart cornerindices = blockfaceuv.getPart(i1);
            float f7 = afloat[cornerindices.xIndex];
            float f3 = afloat[cornerindices.yIndex];
            float f4 = afloat[cornerindices.zIndex];
            vertexData[j1] = Float.floatToRawIntBits(f7);
            vertexData[j1 + 1] = Float.floatToRawIntBits(f3);
            vertexData[j1 + 2] = Float.floatToRawIntBits(f4);

            for (int k1 = 0; k1 < 4; ++k1)
            {
                int l1 = i * k1;
                float f5 = Float.intBitsToFloat(aint[l1]);
                float f6 = Float.intBitsToFloat(aint[l1 + 1]);
                float f8 = Float.intBitsToFloat(aint[l1 + 2]);

                // The UV is copied from an original vertex that sat at this corner. If none match,
                // the vertex keeps its old UV; if several match, the last one wins.
                if (MathHelper.approximatelyEquals(f7, f5) && MathHelper.approximatelyEquals(f3, f6) && MathHelper.approximatelyEquals(f4, f8))
                {
                    vertexData[j1 + 4] = aint[l1 + 4];
                    vertexData[j1 + 4 + 1] = aint[l1 + 4 + 1];
                }
            }
        }
    }

    private void remapVertexUV(int vertexIndex, int[] vertexData, Direction facing, RotatedUVs faceUVs, ModelResource sprite)
    {
        int i = vertexData.length / 4;
        int j = i * vertexIndex;
        float f = Float.intBitsToFloat(vertexData[j]);
        float f1 = Float.intBitsToFloat(vertexData[j + 1]);
        float f2 = Float.intBitsToFloat(vertexData[j + 2]);

        // Coordinates outside [-0.1, 1.1) wrap into [0, 1) by dropping the integer part. Example:
        // 1.5 becomes 0.5 and -0.5 becomes 0.5.
        if (f < -0.1F || f >= 1.1F)
        {
            f -= (float)MathHelper.floor(f);
        }

        if (f1 < -0.1F || f1 >= 1.1F)
        {
            f1 -= (float)MathHelper.floor(f1);
        }

        if (f2 < -0.1F || f2 >= 1.1F)
        {
            f2 -= (float)MathHelper.floor(f2);
        }

        float f3 = 0.0F;
        float f4 = 0.0F;

        // Each case projects the position onto two axes of the face plane, scaled to 0..16 and
        // flipped where needed. Example: in case 3, x = 0.25 gives u = 12.
        switch (FacingSwitchMap2.ordinalMap[facing.ordinal()])
        {
            case 1:
                f3 = f * 16.0F;
                f4 = (1.0F - f2) * 16.0F;
                break;
            case 2:
                f3 = f * 16.0F;
                f4 = f2 * 16.0F;
                break;
            case 3:
                f3 = (1.0F - f) * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
                break;
            case 4:
                f3 = f * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
                break;
            case 5:
                f3 = f2 * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
                break;
            case 6:
                f3 = (1.0F - f2) * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
        }

        // UVs go to the slot that inverseRotateIndex gives, which undoes the face's UV rotation,
        // while the position was read from vertexIndex.
        int k = faceUVs.inverseRotateIndex(vertexIndex) * i;
        vertexData[k + 4] = Float.floatToRawIntBits(sprite.getInterpolatedU(f3));
        vertexData[k + 4 + 1] = Float.floatToRawIntBits(sprite.getInterpolatedV(f4));
    }
}
