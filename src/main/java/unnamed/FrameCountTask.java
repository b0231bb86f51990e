/*
 * Callable that reports the frame source's frame count as text, for example 12 becomes "12
 * frames".
 */
package unnamed;

import java.util.concurrent.Callable;

class FrameCountTask implements Callable {
    private static final String CLASS_ID = "CL_00001061";
    final  FrameSource frameSource;
    final  FrameSourceMap owner;

    FrameCountTask(FrameSourceMap owner, FrameSource frameSource) {
        this.owner = owner;
        this.frameSource = frameSource;
    }

    @Override
    public String call() {
        return this.frameSource.getFrameCount() + " frames";
    }
}
