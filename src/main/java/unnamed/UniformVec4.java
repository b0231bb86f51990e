/*
 * Sets a four-float shader uniform through ARB calls and keeps the last uploaded values so that
 * repeated calls with the same values skip the GL upload. reset zeroes that cache.
 */
package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public class UniformVec4 extends Uniform {
    /**
     * Starts at zero, as after reset, so a first setValue(0,0,0,0) uploads nothing.
     */
    private float[] cachedValues = new float[4];

    public UniformVec4(String name) {
        super(name);
    }

    @Override
    protected void reset() {
        this.cachedValues[0] = 0.0F;
        this.cachedValues[1] = 0.0F;
        this.cachedValues[2] = 0.0F;
        this.cachedValues[3] = 0.0F;
    }

    // uploads the uniform only when a component differs from the cached value
    public void setValue(float x, float y, float z, float w) {
        // A negative location skips the upload and leaves the cache unchanged.
        if (this.getLocation() >= 0 && (this.cachedValues[0] != x || this.cachedValues[1] != y || this.cachedValues[2] != z || this.cachedValues[3] != w)) {
            ARBShaderObjects.glUniform4fARB(this.getLocation(), x, y, z, w);
            DebugColorHelper.checkError(this.getName());
            this.cachedValues[0] = x;
            this.cachedValues[1] = y;
            this.cachedValues[2] = z;
            this.cachedValues[3] = w;
        }
    }

    /**
     * Returns the live array, so writing into it changes what setValue compares against.
     */
    public float[] getCachedValues() {
        return cachedValues;
    }
}
