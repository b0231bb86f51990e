/*
 * Turns a two-light fixed-function setup on or off through GlStateManager and GL11. setupLighting
 * enables lighting, two lights and colour material, then passes each light's values through one
 * shared buffer, and applyLighting disables those same four states. setupItemLighting runs
 * setupLighting between pushMatrix and popMatrix, so its two rotations hold only while the lights
 * are set.
 */
package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public class LightingSetup
{
    /**
     * Every toFloatBuffer call shares this buffer, so each result is overwritten by the next
     * conversion and must be used by its GL call first.
     */
    private static FloatBuffer buffer = BufferAllocator.createFloatBuffer(16);
    /**
     * These are normalised once at class load, and light1 mirrors light0 with x and z negated.
     */
    private static final Vector3d2 light0Direction = (new Vector3d2((double)0.2F, 1.0D, (double)-0.7F)).normalize();
    private static final Vector3d2 light1Direction = (new Vector3d2((double)-0.2F, 1.0D, (double)0.7F)).normalize();
	private static final String CLASS_ID = "CL_00000629";

    public static void applyLighting() 
    {
    	GlStateManager.disableLighting();
        GlStateManager.disableLight(0);
        GlStateManager.disableLight(1);
        GlStateManager.disableColorMaterial();
    }

    public static void setupLighting()
    {
    	GlStateManager.enableLighting();
        GlStateManager.enableLight(0);
        GlStateManager.enableLight(1);
        GlStateManager.enableColorMaterial();
        GlStateManager.colorMaterial(1032, 5634);
        float f = 0.4F;
        float f1 = 0.6F;
        float f2 = 0.0F;
        // Both lights get the same values apart from direction: grey 0.6, black and grey 0.0, each
        // with a fourth component of 1.0, while the direction buffers use 0.0.
        GL11.glLight(16384, 4611, toFloatBuffer(light0Direction.xCoord, light0Direction.yCoord, light0Direction.zCoord, 0.0D));
        GL11.glLight(16384, 4609, toFloatBuffer(f1, f1, f1, 1.0F));
        GL11.glLight(16384, 4608, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(16384, 4610, toFloatBuffer(f2, f2, f2, 1.0F));
        GL11.glLight(16385, 4611, toFloatBuffer(light1Direction.xCoord, light1Direction.yCoord, light1Direction.zCoord, 0.0D));
        GL11.glLight(16385, 4609, toFloatBuffer(f1, f1, f1, 1.0F));
        GL11.glLight(16385, 4608, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(16385, 4610, toFloatBuffer(f2, f2, f2, 1.0F));
        GlStateManager.shadeModel(7424);
        GL11.glLightModel(2899, toFloatBuffer(f, f, f, 1.0F));
    }

    private static FloatBuffer toFloatBuffer(double x, double y, double z, double w)
    {
        return toFloatBuffer((float)x, (float)y, (float)z, (float)w);
    }

    private static FloatBuffer toFloatBuffer(float x, float y, float z, float w)
    {
        // Clear, put and flip leave position 0 and limit 4, so only the four new values are read
        // even though the capacity is 16.
        buffer.clear();
        buffer.put(x).put(y).put(z).put(w);
        buffer.flip();
        return buffer;
    }

    public static void setupItemLighting()
    {
        GlStateManager.pushMatrix();
        GlStateManager.rotate(-30.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(165.0F, 1.0F, 0.0F, 0.0F);
        setupLighting();
        GlStateManager.popMatrix();
    }
}
