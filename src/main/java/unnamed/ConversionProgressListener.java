/*
 * Reports chunk conversion progress by logging the percentage through ChunkLoader's logger at most
 * once a second, ignoring titles, messages, completion and errors.
 */
package unnamed;

class ConversionProgressListener implements ProgressListener
{
	
    private long startTime;
    
    private static final String CLASS_ID = "CL_00001417";
    final ChunkLoader chunkLoader;

    ConversionProgressListener(ChunkLoader loader)
    {
        this.chunkLoader = loader;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void setLoadingTitle(String title) {}

    @Override
    public void setLoadingMessage(String message) {}

    /**
     * Logs the conversion progress at most once per second.
     */
    @Override
    public void setProgress(int percent)
    {
        // startTime is reset only when a line is logged, so any update within a second of the last
        // log, or of construction, is dropped.
        if (System.currentTimeMillis() - this.startTime >= 1000L)
        {
            this.startTime = System.currentTimeMillis();
            ChunkLoader.logger.info("Converting... " + percent + "%");
        }
    }

    @Override
    public void onDone() {}

    @Override
    public void onError(String message) {}
}
