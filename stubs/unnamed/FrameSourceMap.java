package unnamed;

// Stand-in for the owner of a frame-count report entry; it carries nothing here.
public class FrameSourceMap {
}
