package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a part of the game's entity models: it keeps its boxes (as their numbers), its
 * children, texture offset and size, rotation point and angles, and whether it is shown. There is
 * no screen, so rendering draws nothing.
 */
public class ModelRenderer {
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public boolean showModel = true;
    public boolean isHidden;

    /** Each box as {x, y, z, width, height, depth, scale, textureU, textureV}. */
    public final List<float[]> boxes = new ArrayList<float[]>();
    public List<ModelRenderer> childModels;

    private final Widget model;
    private int textureOffsetX;
    private int textureOffsetY;
    private int textureWidth = 64;
    private int textureHeight = 32;

    public ModelRenderer(Widget model) {
        this.model = model;
    }

    public ModelRenderer(Widget model, int textureOffsetX, int textureOffsetY) {
        this(model);
        setTextureOffset(textureOffsetX, textureOffsetY);
    }

    public ModelRenderer setTextureOffset(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    public ModelRenderer setTextureSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth, float scale) {
        boxes.add(new float[] {x, y, z, width, height, depth, scale, textureOffsetX, textureOffsetY});
        return this;
    }

    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
        return addBox(x, y, z, width, height, depth, 0.0F);
    }

    public ModelRenderer addCube(float x, float y, float z, int width, int height, int depth) {
        return addBox(x, y, z, width, height, depth, 0.0F);
    }

    public ModelRenderer addBoxWithScale(float x, float y, float z, int width, int height, int depth, float scale) {
        return addBox(x, y, z, width, height, depth, scale);
    }

    public ModelRenderer addBoxInflated(float x, float y, float z, int width, int height, int depth, float scale) {
        return addBox(x, y, z, width, height, depth, scale);
    }

    public ModelRenderer addInflatedBox(float x, float y, float z, int width, int height, int depth, float scale) {
        return addBox(x, y, z, width, height, depth, scale);
    }

    public void addChild(ModelRenderer child) {
        if (childModels == null) {
            childModels = new ArrayList<ModelRenderer>();
        }
        childModels.add(child);
    }

    public void setRotationPoint(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    /** Drawing: there is no screen, so nothing is drawn. */
    public void render(float scale) {
    }

    /** Moves the drawing position to this part: there is no screen, so it does nothing. */
    public void postRender(float scale) {
    }
}
