/*
 * Holds one cuboid of a model between two corner points. On construction it writes a default UV
 * rectangle into each face of `faces`, computed from the corner coordinates on a 0–16 grid.
 * `setFaceUvs` casts each key to `Direction` and each value's `shape` to `RotatedUVs`, so the map
 * must hold only those types.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3f;

public class ModelElement {
    public final Vector3f from;
    public final Vector3f to;
    public final Map faces;
    public final ModelRotation rotation;
    public final boolean shade;
    private static final String classId = "CL_00002511";

    public ModelElement(Vector3f from, Vector3f to, Map faces, ModelRotation rotation, boolean shade) {
        this.from = from;
        this.to = to;
        this.faces = faces;
        this.rotation = rotation;
        this.shade = shade;
        this.setFaceUvs();
    }

    private void setFaceUvs() {
        for (Map.Entry entry : (Set<Map.Entry>)this.faces.entrySet()) {
            float[] afloat = this.getFaceUvs((Direction)entry.getKey());
            ((RotatedUVs) ((ModelFace)entry.getValue()).shape).setUvs(afloat);
        }
    }

    private float[] getFaceUvs(Direction facing) {
        float[] afloat;
        // Each array holds two corner pairs projected onto the face's plane, and y is subtracted
        // from 16 so higher y maps to smaller values. Example: from (2,0,4) to (14,8,12) facing
        // NORTH gives {2, 8, 14, 16}.
        switch (facing) {
            case WEST: {
                afloat = new float[]{this.from.z, 16.0f - this.to.y, this.to.z, 16.0f - this.from.y};
                break;
            }
            case EAST: {
                afloat = new float[]{16.0f - this.to.z, 16.0f - this.to.y, 16.0f - this.from.z, 16.0f - this.from.y};
                break;
            }
            case DOWN: {
                afloat = new float[]{this.from.x, 16.0f - this.to.z, this.to.x, 16.0f - this.from.z};
                break;
            }
            case UP: {
                afloat = new float[]{this.from.x, this.from.z, this.to.x, this.to.z};
                break;
            }
            case NORTH: {
                afloat = new float[]{16.0f - this.to.x, 16.0f - this.to.y, 16.0f - this.from.x, 16.0f - this.from.y};
                break;
            }
            case SOUTH: {
                afloat = new float[]{this.from.x, 16.0f - this.to.y, this.to.x, 16.0f - this.from.y};
                break;
            }
            default: {
                // Only the six directions above are handled. A null `facing` also throws a
                // `NullPointerException` from the switch itself.
                throw new NullPointerException();
            }
        }
        return afloat;
    }
}
