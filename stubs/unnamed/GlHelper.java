package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/**
 * Stand-in for the game's OpenGL helper: the texture unit and texture-combine constants (their
 * OpenGL values). There is no GL context, so the calls do nothing.
 */
public class GlHelper {
    public static int primaryTexture = GL13.GL_TEXTURE0;
    public static int textureUnit1 = GL13.GL_TEXTURE1;
    public static int textureUnit2 = GL13.GL_TEXTURE2;
    public static int lightmapTexUnit = GL13.GL_TEXTURE1;
    public static int combine = GL13.GL_COMBINE;
    public static int combineRgb = GL13.GL_COMBINE_RGB;
    public static int combineAlpha = GL13.GL_COMBINE_ALPHA;
    public static int interpolate = GL13.GL_INTERPOLATE;
    public static int constantColor = GL13.GL_CONSTANT;
    public static int previousSource = GL13.GL_PREVIOUS;
    public static int rgbSource = GL11.GL_TEXTURE;
    public static int source0Rgb = GL13.GL_SOURCE0_RGB;
    public static int source1Rgb = GL13.GL_SOURCE1_RGB;
    public static int source2Rgb = GL13.GL_SOURCE2_RGB;
    public static int source0Alpha = GL13.GL_SOURCE0_ALPHA;
    public static int source1Alpha = GL13.GL_SOURCE1_ALPHA;
    public static int operand0Rgb = GL13.GL_OPERAND0_RGB;
    public static int operand1Rgb = GL13.GL_OPERAND1_RGB;
    public static int operand2Rgb = GL13.GL_OPERAND2_RGB;
    public static int operand0Alpha = GL13.GL_OPERAND0_ALPHA;
    public static int operand1Alpha = GL13.GL_OPERAND1_ALPHA;
    public static int glConstant = GL13.GL_TEXTURE1;

    public static void blendFuncSeparate(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    /** Sets the light map coordinates of a texture unit: there is no GL, so nothing is done. */
    public static void lightmap(int textureUnit, float u, float v) {
    }

    public static void setPositionShortString(int textureUnit, float u, float v) {
        lightmap(textureUnit, u, v);
    }
}
