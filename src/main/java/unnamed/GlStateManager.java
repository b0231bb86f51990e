/*
 * Wraps fixed-function OpenGL calls behind static caches, so most setters compare the requested
 * value with the last one stored, record it, and call GL only when it differs. Matrix,
 * display-list and attribute-stack calls, and the parameter upload for texture generation, pass
 * straight through. Texture bindings and 2D enable flags are kept per texture unit and indexed by
 * the active unit, so setActiveTexture must come before bindTexture or enableTexture2D to reach
 * the intended unit. GL changes made outside this class leave the caches stale: resetCurrentColor
 * forces the next colour through, rebindTexture re-sends the cached binding, and checkTexture
 * reports mismatches when debugging is on.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class GlStateManager {
    private static AlphaState alphaTest = new AlphaState((ModeOrdinalMap)null);
    private static GlStateToggle lighting = new GlStateToggle(2896);
    /**
     * Filled for indices 0 to 7 in the static block; enableLight or disableLight with any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    private static GlStateToggle[] lights = new GlStateToggle[8];
    private static ColorMaterialState colorMaterial = new ColorMaterialState((ModeOrdinalMap)null);
    private static UvMapping blend = new UvMapping((ModeOrdinalMap)null);
    private static DepthState depthTest = new DepthState((ModeOrdinalMap)null);
    private static RenderSettings fog = new RenderSettings((ModeOrdinalMap)null);
    private static SessionState cullFace = new SessionState((SessionAccess)null);
    private static Bounds polygonOffset = new Bounds((ModeOrdinalMap)null);
    private static LogicOpState logicOp = new LogicOpState((ModeOrdinalMap)null);
    private static ItemRegistry texGenRegistry = new ItemRegistry((ItemRegistryBuilder)null);
    private static ClearState clearState = new ClearState((ModeOrdinalMap)null);
    private static ExtraState extraState = new ExtraState((ModeOrdinalMap)null);
    private static GlStateToggle normalize = new GlStateToggle(2977);
    /**
     * Holds an offset from GLConstants.textureBase, not the GL enum, so it can index textures
     * directly. For example, setActiveTexture(textureBase + 3) stores 3.
     */
    private static int activeTextureUnit = 0;
    /**
     * 32 slots; an active unit offset of 32 or more makes enableTexture2D, disableTexture2D,
     * bindTexture and getBoundTexture throw.
     */
    private static TextureState[] textures = new TextureState[32];
    /**
     * Cached shade model; a shadeModel call with this starting value is skipped, so the cache
     * assumes GL begins in that mode.
     */
    private static int shadeModelDefault = 7425;
    private static GlStateToggle rescaleNormal = new GlStateToggle(32826);
    private static ActionFlags colorMask = new ActionFlags((FlagsAccessMarker)null);
    private static ColorState currentColor = new ColorState();
    private static ViewportState viewport = new ViewportState((ModeOrdinalMap)null);
    private static final String sourceTag = "CL_00002558";
    /**
     * When false, clear() issues nothing, whatever mask it is given.
     */
    public static boolean clearEnabled = true;

    static {
        // one toggle per fixed-function light, starting at GL_LIGHT0
        for (int light = 0; light < 8; light++) {
            lights[light] = new GlStateToggle(16384 + light);
        }
        for (int unit = 0; unit < textures.length; unit++) {
            textures[unit] = new TextureState((ModeOrdinalMap)null);
        }
    }

    public static void pushAttrib() {
        // The attribute stack restores GL state without touching any cache here, so after
        // popAttrib the cached values can differ from GL.
        GL11.glPushAttrib(8256);
    }

    public static void popAttrib() {
        GL11.glPopAttrib();
    }

    public static void disableAlphaTest() {
        alphaTest.toggle.disable();
    }

    public static void enableAlphaTest() {
        alphaTest.toggle.enable();
    }

    public static void alphaFunc(int func, float ref) {
        // Either argument differing re-issues both; a NaN ref never compares equal, so it is sent
        // every time.
        if(func != alphaTest.func || ref != alphaTest.ref) {
            alphaTest.func = func;
            alphaTest.ref = ref;
            GL11.glAlphaFunc(func, ref);
        }

    }

    public static void enableLighting() {
        lighting.enable();
    }

    public static void disableLighting() {
        lighting.disable();
    }

    public static void enableLight(int light) {
        lights[light].enable();
    }

    public static void disableLight(int light) {
        lights[light].disable();
    }

    public static void enableColorMaterial() {
        colorMaterial.toggle.enable();
    }

    public static void disableColorMaterial() {
        colorMaterial.toggle.disable();
    }

    public static void colorMaterial(int face, int mode) {
        if(face != colorMaterial.face || mode != colorMaterial.mode) {
            colorMaterial.face = face;
            colorMaterial.mode = mode;
            GL11.glColorMaterial(face, mode);
        }

    }

    public static void disableDepthTest() {
        depthTest.toggle.disable();
    }

    public static void enableDepthTest() {
        depthTest.toggle.enable();
    }

    public static void depthFunc(int func) {
        if(func != depthTest.depthFunc) {
            depthTest.depthFunc = func;
            GL11.glDepthFunc(func);
        }

    }

    public static void depthMask(boolean flag) {
        if(flag != depthTest.depthMask) {
            depthTest.depthMask = flag;
            GL11.glDepthMask(flag);
        }

    }

    public static void disableBlend() {
        blend.toggle.disable();
    }

    public static void enableBlend() {
        blend.toggle.enable();
    }

    public static void blendFunc(int srcFactor, int dstFactor) {
        if(srcFactor != blend.srcFactor || dstFactor != blend.dstFactor) {
            blend.srcFactor = srcFactor;
            blend.dstFactor = dstFactor;
            GL11.glBlendFunc(srcFactor, dstFactor);
        }

    }

    public static void blendFuncSeparate(int srcFactor, int dstFactor, int srcAlphaFactor, int dstAlphaFactor) {
        // Shares srcFactor and dstFactor with blendFunc, and goes through GLConstants rather than
        // GL11.
        if(srcFactor != blend.srcFactor || dstFactor != blend.dstFactor || srcAlphaFactor != blend.srcAlphaFactor || dstAlphaFactor != blend.dstAlphaFactor) {
            blend.srcFactor = srcFactor;
            blend.dstFactor = dstFactor;
            blend.srcAlphaFactor = srcAlphaFactor;
            blend.dstAlphaFactor = dstAlphaFactor;
            GLConstants.blendFuncSeparate(srcFactor, dstFactor, srcAlphaFactor, dstAlphaFactor);
        }

    }

    public static void enableFog() {
        fog.toggle.enable();
    }

    public static void disableFog() {
        fog.toggle.disable();
    }

    public static void fogMode(int mode) {
        if(mode != fog.fogMode) {
            fog.fogMode = mode;
            // Each fog setter caches its own field and passes a fixed parameter name with the
            // value.
            GL11.glFogi(2917, mode);
        }

    }

    public static void fogDensity(float density) {
        if(density != fog.fogDensity) {
            fog.fogDensity = density;
            GL11.glFogf(2914, density);
        }

    }

    public static void fogStart(float start) {
        if(start != fog.fogStart) {
            fog.fogStart = start;
            GL11.glFogf(2915, start);
        }

    }

    public static void fogEnd(float end) {
        if(end != fog.fogEndDistance) {
            fog.fogEndDistance = end;
            GL11.glFogf(2916, end);
        }

    }

    public static void enableCullFace() {
        cullFace.cachedHandler.enable();
    }

    public static void disableCullFace() {
        cullFace.cachedHandler.disable();
    }

    public static void cullFace(int mode) {
        // The cull mode is cached in the field named version.
        if(mode != cullFace.version) {
            cullFace.version = mode;
            GL11.glCullFace(mode);
        }

    }

    public static void enablePolygonOffset() {
        polygonOffset.toggle.enable();
    }

    public static void disablePolygonOffset() {
        polygonOffset.toggle.disable();
    }

    public static void polygonOffset(float factor, float units) {
        if(factor != polygonOffset.factor || units != polygonOffset.units) {
            polygonOffset.factor = factor;
            polygonOffset.units = units;
            GL11.glPolygonOffset(factor, units);
        }

    }

    public static void enableColorLogicOp() {
        logicOp.toggle.enable();
    }

    public static void disableColorLogicOp() {
        logicOp.toggle.disable();
    }

    public static void logicOp(int opcode) {
        if(opcode != logicOp.opcode) {
            logicOp.opcode = opcode;
            GL11.glLogicOp(opcode);
        }

    }

    public static void enableTexGen(TexGenCoord coord) {
        texGenState(coord).innerBox.enable();
    }

    public static void disableTexGen(TexGenCoord coord) {
        texGenState(coord).innerBox.disable();
    }

    public static void texGenMode(TexGenCoord coord, int mode) {
        IndexedSlot slot = texGenState(coord);
        // The cached mode lives in lastIndex, and baseIndex is the coordinate passed as
        // glTexGeni's first argument.
        if(mode != slot.lastIndex) {
            slot.lastIndex = mode;
            GL11.glTexGeni(slot.baseIndex, 9472, mode);
        }

    }

    public static void texGenParams(TexGenCoord coord, int pname, FloatBuffer params) {
        // Not cached: the buffer is sent on every call.
        GL11.glTexGen(texGenState(coord).baseIndex, pname, params);
    }

    private static IndexedSlot texGenState(TexGenCoord coord) {
        // Maps the enum through ModeOrdinalMap.texGenCoordOrdinals; results 1 to 4 pick one of
        // four slots, and any other value falls back to primary.
        switch(ModeOrdinalMap.texGenCoordOrdinals[coord.ordinal()]) {
        case 1:
            return texGenRegistry.primary;
        case 2:
            return texGenRegistry.secondary;
        case 3:
            return texGenRegistry.tertiary;
        case 4:
            return texGenRegistry.quaternary;
        default:
            return texGenRegistry.primary;
        }
    }

    public static void setActiveTexture(int texture) {
        // Compares offsets, so passing the same unit twice issues only one GL call.
        if(activeTextureUnit != texture - GLConstants.textureBase) {
            activeTextureUnit = texture - GLConstants.textureBase;
            GLConstants.setActiveTexture(texture);
        }

    }

    public static void enableTexture2D() {
        textures[activeTextureUnit].toggle.enable();
    }

    public static void disableTexture2D() {
        textures[activeTextureUnit].toggle.disable();
    }

    public static int genTextures() {
        return GL11.glGenTextures();
    }

    public static void deleteTexture(int texture) {
        // Id 0 is skipped entirely, with no GL call and no cache change.
        if(texture != 0) {
            GL11.glDeleteTextures(texture);
            TextureState[] states = textures;
            int count = states.length;

            // Clears the cached binding on every unit holding this id, so a later bindTexture of a
            // reused id is not skipped. For example, if unit 2 had 7 bound, deleting 7 sets that
            // slot to 0, and bindTexture(7) then reaches GL.
            for(int index = 0; index < count; ++index) {
                TextureState state = states[index];
                if(state.boundTexture == texture) {
                    state.boundTexture = 0;
                }
            }

        }
    }

    public static void bindTexture(int texture) {
        // Only the active unit's cache is checked and updated.
        if(texture != textures[activeTextureUnit].boundTexture) {
            textures[activeTextureUnit].boundTexture = texture;
            GL11.glBindTexture(3553, texture);
        }

    }

    public static void rebindTexture() {
        // Unconditional, so GL is brought back in line with the cache after outside binds.
        GL11.glBindTexture(3553, textures[activeTextureUnit].boundTexture);
    }

    public static void enableNormalize() {
        normalize.enable();
    }

    public static void disableNormalize() {
        normalize.disable();
    }

    public static void shadeModel(int mode) {
        if(mode != shadeModelDefault) {
            shadeModelDefault = mode;
            GL11.glShadeModel(mode);
        }

    }

    public static void enableRescaleNormal() {
        rescaleNormal.enable();
    }

    public static void disableRescaleNormal() {
        rescaleNormal.disable();
    }

    public static void setViewport(int x, int y, int width, int height) {
        if(x != viewport.x || y != viewport.y || width != viewport.width || height != viewport.height) {
            viewport.x = x;
            viewport.y = y;
            viewport.width = width;
            viewport.height = height;
            GL11.glViewport(x, y, width, height);
        }

    }

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        // The red, green, blue and alpha flags are cached in allowFiring, allowRotating,
        // allowMoving and allowTargeting.
        if(red != colorMask.allowFiring || green != colorMask.allowRotating || blue != colorMask.allowMoving || alpha != colorMask.allowTargeting) {
            colorMask.allowFiring = red;
            colorMask.allowRotating = green;
            colorMask.allowMoving = blue;
            colorMask.allowTargeting = alpha;
            GL11.glColorMask(red, green, blue, alpha);
        }

    }

    public static void clearDepth(double depth) {
        if(depth != clearState.depth) {
            clearState.depth = depth;
            // Cached as a double; clearColor caches its four floats in clearState.color.
            GL11.glClearDepth(depth);
        }

    }

    public static void clearColor(float red, float green, float blue, float alpha) {
        if(red != clearState.color.red || green != clearState.color.green || blue != clearState.color.blue || alpha != clearState.color.alpha) {
            clearState.color.red = red;
            clearState.color.green = green;
            clearState.color.blue = blue;
            clearState.color.alpha = alpha;
            GL11.glClearColor(red, green, blue, alpha);
        }

    }

    public static void clear(int mask) {
        if(clearEnabled) {
            GL11.glClear(mask);
        }

    }

    public static void matrixMode(int mode) {
        GL11.glMatrixMode(mode);
    }

    public static void loadIdentity() {
        GL11.glLoadIdentity();
    }

    public static void pushMatrix() {
        GL11.glPushMatrix();
    }

    public static void popMatrix() {
        GL11.glPopMatrix();
    }

    public static void getFloat(int pname, FloatBuffer params) {
        GL11.glGetFloat(pname, params);
    }

    public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) {
        GL11.glOrtho(left, right, bottom, top, zNear, zFar);
    }

    public static void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    public static void scale(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public static void scaled(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    public static void translate(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    public static void translated(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void multMatrix(FloatBuffer matrix) {
        GL11.glMultMatrix(matrix);
    }

    public static void setColor(float red, float green, float blue, float alpha) {
        // All four components are compared; any single change re-sends the whole colour.
        if(red != currentColor.red || green != currentColor.green || blue != currentColor.blue || alpha != currentColor.alpha) {
            currentColor.red = red;
            currentColor.green = green;
            currentColor.blue = blue;
            currentColor.alpha = alpha;
            GL11.glColor4f(red, green, blue, alpha);
        }

    }

    public static void color(float red, float green, float blue) {
        // Alpha is fixed at 1, so the cached alpha becomes 1 as well.
        setColor(red, green, blue, 1.0F);
    }

    public static void resetCurrentColor() {
        ColorState colorForRed = currentColor;
        ColorState colorForGreen = currentColor;
        ColorState colorForBlue = currentColor;
        // Sets all four cached components to -1, so the next setColor reaches GL unless all four
        // requested values are -1.
        float reset = -1.0F;
        currentColor.alpha = -1.0F;
        colorForBlue.blue = reset;
        colorForGreen.green = reset;
        colorForRed.red = reset;
    }


    public static void callList(int list) {
        GL11.glCallList(list);
    }

    public static int getActiveTexture(){
		// Rebuilds the GL enum form from the stored offset, the inverse of setActiveTexture.
		return GLConstants.textureBase + activeTextureUnit;
    }

    public static int getBoundTexture(){
    	return textures[activeTextureUnit].boundTexture;
    }

    public static void checkTexture(){
    	if (Config.isDebugEnabled()){
	    	// Reads the live GL state directly, bypassing the caches, for comparison.
	    	int glActiveTexture = GL11.glGetInteger(GL13.GL_ACTIVE_TEXTURE);
	    	int glBoundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
	    	int activeTexture = getActiveTexture();
	    	int boundTexture = getBoundTexture();

	    	// Only reports when the cache holds a nonzero binding; a mismatch is logged and not
	    	// corrected.
	    	if(boundTexture > 0 && (glActiveTexture != activeTexture || glBoundTexture != boundTexture)){
				Config.logMessage("checkTexture: act: " + activeTexture + ", glAct: " + glActiveTexture + ", tex: " + boundTexture + ", glTex: " + glBoundTexture);
	    	}
    	}
    }

    public static void deleteTextures(IntBuffer textureIds){
		// Starts from position 0 whatever the caller left, and deletes every id up to the limit;
		// ids of 0 are skipped by deleteTexture.
		textureIds.rewind();

		while (textureIds.position() < textureIds.limit()){
			int texId = textureIds.get();
			deleteTexture(texId);
		}

		// Leaves the caller's buffer at position 0 again.
		textureIds.rewind();
    }
}
