package unnamed;

import org.lwjgl.opengl.GL11;

public class FrameTimeTracker {
    /** Static, shared reference to the game. */
    private static Minecraft game;
    /** Static, shared reference to the GameSettings. */
    private static GameSettings options;
    /** Static, shared reference to the RenderManager. */
    private static EntityRenderDispatcher renderManager;

    /** Whether to draw the graph (only when the F3 overlay is displayed). */
    public static boolean active = false;

    /**
     * Keeps track of time spent in rendering chunks over a time interval.
     */
    public static Stopwatch2 chunkCounter = new Stopwatch2();
    /**
     * Keeps track of time spent in rendering entities over a time interval.
     */
    public static Stopwatch2 entityCounter = new Stopwatch2();
    /**
     * Keeps track of time spent in rendering tiles over a time interval.
     */
    public static Stopwatch2 tileCounter = new Stopwatch2();
    /**
     * Keeps track of time spent rendering particles over a time interval.
     */
    public static Stopwatch2 particleCounter = new Stopwatch2();
    /**
     * Keeps track of time spent rendering the world over a time interval.
     */
    public static Stopwatch2 renderCounter = new Stopwatch2();
    /**
     * Keeps track of the time spent sleeping.
     */
    public static Stopwatch2 sleepCounter = new Stopwatch2();
    /**
     * Keeps track of the time spent collecting nearby blocks.
     */
    public static Stopwatch2 blockCounter = new Stopwatch2();

    /**
     * The last N frame durations.
     */
    private static long[] frameDurations = new long[512];
    /**
     * The last N chunk render times.
     */
    private static long[] chunkSamples = new long[512];
    /**
     * The last N entity render times.
     */
    private static long[] entitySamples = new long[512];
    /**
     * The last N tile render times.
     */
    private static long[] tileSamples = new long[512];
    /**
     * The last N particle render times.
     */
    private static long[] particleSamples = new long[512];
    /**
     * The last N world render times.
     */
    private static long[] renderSamples = new long[512];
    /**
     * The last N sleep times.
     */
    private static long[] sleepSamples = new long[512];
    /**
     * The last N block collection times.
     */
    private static long[] blockSamples = new long[512];
    /**
     * Last N frames in which the garbage collector was active.
     */
    private static boolean[] gcFlags = new boolean[512];

    /**
     * The index where to store the next value.
     */
    private static int sampleIndex = 0;
    /**
     * The time up to which was rendered.
     */
    private static long lastFrameNanos = -1;
    /**
     * Time spent drawing the graph itself; subtracted from the next frame duration.
     */
    private static long gcPauseNanos = 0;
    /**
     * Start time for calculating memory allocation.
     */
    private static long startMillis = System.currentTimeMillis();
    /**
     * Start memory usage for calculating memory allocation.
     */
    private static long startMemory = getMemoryUsed();
    /**
     * Last time for calculating memory allocation.
     */
    private static long lastMillis = startMillis;
    /**
     * Last memory usage for calculating memory allocation.
     */
    private static long lastMemory = startMemory;
    /**
     * Summed time for calculating memory allocation.
     */
    private static long elapsedMillis = 1;
    /**
     * Summed memory usage for calculating memory allocation.
     */
    private static long deltaMemory = 0;
    /**
     * The current allocation rate in megabytes / second.
     */
    private static int mbPerSecond = 0;

    /**
     * Determines whether the memory in use has decreased. This indicates that
     * the GC executed, and we can use this info to reset the allocation
     * time.
     *
     * @return true if an actual drop in memory allocated was detected, false
     * otherwise
     */
    public static boolean detectMemoryDrop() {
        boolean memoryDropDetected = false;
        long time = System.currentTimeMillis();
        long memory = getMemoryUsed();
        if (memory < lastMemory) {
            int allocation = (int) ((deltaMemory / 1E6) / (elapsedMillis / 1E3));
            if (allocation > 0) {
                mbPerSecond = allocation;
            }
            startMillis = time;
            startMemory = memory;
            elapsedMillis = 0;
            deltaMemory = 0;
            memoryDropDetected = true;
        } else {
            elapsedMillis = time - startMillis;
            deltaMemory = memory - startMemory;
        }
        lastMillis = time;
        lastMemory = memory;

        return memoryDropDetected;
    }

    /**
     * Gets the amount of memory currently used by the JVM.
     *
     * @return used memory in bytes
     */
    private static long getMemoryUsed() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /**
     * Called before rendering a frame.
     */
    public static void tickFrameSamples() {
        // Lazily fetch the game references once and cache them.
        if (game == null) {
            game = Minecraft.getMinecraft();
            options = Minecraft.gameSettings;
            renderManager = game.renderManager;
        }

        // Only collect samples while both settings are enabled.
        if (!options.profilerEnabled || !options.debugVisible) {
            active = false;
            lastFrameNanos = -1;
            return;
        }
        active = true;

        long time = System.nanoTime();
        if (lastFrameNanos == -1) {
            lastFrameNanos = time;
            return;
        }

        int index = sampleIndex & (frameDurations.length - 1);
        ++sampleIndex;

        // Detect a GC, which also updates the allocation rate.
        boolean memoryDrop = detectMemoryDrop();

        // Set simple data for this frame.
        frameDurations[index] = time - lastFrameNanos - gcPauseNanos;
        chunkSamples[index] = chunkCounter.totalTime;
        entitySamples[index] = entityCounter.totalTime;
        tileSamples[index] = tileCounter.totalTime;
        renderSamples[index] = renderCounter.totalTime;
        particleSamples[index] = particleCounter.totalTime;
        sleepSamples[index] = sleepCounter.totalTime;
        blockSamples[index] = blockCounter.totalTime;
        gcFlags[index] = memoryDrop;

        // Reset all counters for the next frame.
        chunkCounter.reset();
        entityCounter.reset();
        renderCounter.reset();
        particleCounter.reset();
        tileCounter.reset();
        sleepCounter.reset();
        blockCounter.reset();

        // Start timing the next frame.
        lastFrameNanos = System.nanoTime();
    }

    /**
     * Renders the frame time history graph.
     */
    public static void renderFrameGraph(GuiContext resolution) {
        if (options == null || !options.debugVisible) {
            return;
        }

        long start = System.nanoTime();
        GlStateManager.clear(GL11.GL_DEPTH_BUFFER_BIT);

        // Setup an orthographic projection (top left = (0,0)).
        GlStateManager.matrixMode(GL11.GL_PROJECTION);
        GlStateManager.pushMatrix();
        GlStateManager.enableColorMaterial();
        GlStateManager.loadIdentity();
        GlStateManager.ortho(0, Minecraft.displayWidth, Minecraft.displayHeight, 0, 1000, 3000);
        GlStateManager.matrixMode(GL11.GL_MODELVIEW);
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        GlStateManager.translate(0, 0, -2000);

        // Lines are 1 pixel wide.
        GL11.glLineWidth(1.0f);
        GlStateManager.disableTexture2D();

        // Prepare drawing.
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        buffer.begin(GL11.GL_LINES);

        for (int i = 0; i < frameDurations.length; ++i) {
            // Calculate the brightness of this sample. The older it is, the darker.
            int idx = (i - sampleIndex) & (frameDurations.length - 1);
            int alpha = (idx * 100) / frameDurations.length;
            alpha += 155;

            // Start drawing from the bottom of the screen.
            float bottom = Minecraft.displayHeight;

            if (gcFlags[i] == true) {
                // GC'ed during this frame, indicate this whole frame as invalid.
                drawSampleBar(i, frameDurations[i], alpha, alpha / 2, 0, bottom, buffer);
                continue;
            }

            // Draw the whole frame bar, then stack the component bars over it from the bottom;
            // each draw returns the length of the drawn bar so the Y is shifted for the next one.
            drawSampleBar(i, frameDurations[i], alpha, alpha, alpha, bottom, buffer);
            bottom -= drawSampleBar(i, blockSamples[i], alpha / 2, alpha / 2, alpha / 2, bottom, buffer);
            bottom -= drawSampleBar(i, sleepSamples[i], 0, alpha, 0, bottom, buffer);
            bottom -= drawSampleBar(i, renderSamples[i], alpha, alpha, 0, bottom, buffer);
            bottom -= drawSampleBar(i, particleSamples[i], alpha, 0, 0, bottom, buffer);
            bottom -= drawSampleBar(i, tileSamples[i], alpha, 0, alpha, bottom, buffer);
            bottom -= drawSampleBar(i, entitySamples[i], 0, 0, alpha, bottom, buffer);
            bottom -= drawSampleBar(i, chunkSamples[i], 0, alpha, alpha, bottom, buffer);
        }

        // Done drawing!
        tessellator.draw();

        // Reset everything.
        GlStateManager.matrixMode(GL11.GL_PROJECTION);
        GlStateManager.popMatrix();
        GlStateManager.matrixMode(GL11.GL_MODELVIEW);
        GlStateManager.popMatrix();
        GlStateManager.enableAlphaTest();

        // Draw the allocation rate; the label fades as the last detected GC
        // moves further into the past.
        float timeout = MathHelper.clamp(1.f - (float) (((System.currentTimeMillis() - startMillis) / 1000.0)), 0, 1);
        int c = (int) (170 + timeout * 85) << 16 | (int) (100 + timeout * 55) << 8 | (int) (10 + timeout * 10);
        int x = 512 / resolution.getScaleFactor() + 2;
        int y = Minecraft.displayHeight / resolution.getScaleFactor() - 8;
        Gui ingameGui = game.ingameGui;
        Gui.drawRect(x - 1, y - 1, x + 50, y + 10, 0xA0505050);
        game.fontRenderer.drawString(" " + mbPerSecond + " MB/s", x, y, c);

        gcPauseNanos = System.nanoTime() - start;
    }

    /**
     * Draws a single sample bar.
     *
     * @param x the x position
     * @param duration the length of the bar (in nanos)
     * @param r the red color component
     * @param g the green color component
     * @param b the blue color component
     * @param y the bottom y position of the bar
     * @return the length of the drawn bar so the next call has
     * the correct starting y-position
     */
    private static long drawSampleBar(int x, long duration, int r, int g, int b, float y, BufferBuilder buffer) {
        long size = duration / 200_000l;
        if (size < 3)
            return 0;
        buffer.setColorRgba(r, g, b, 255);
        buffer.endVertex(x + 0.5f, y - size + 0.5f, 0);
        buffer.endVertex(x + 0.5f, y + 0.5f, 0);
        return size;
    }

    /**
     * Checks whether the frame chart should be rendered currently.
     *
     * @return true if we should render it, false otherwise
     */
    public static boolean isActive() {
        return active;
    }
}
