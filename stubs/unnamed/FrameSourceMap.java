// Stand-in for the owner of a frame-count report entry; it carries nothing here.
package unnamed;

public class FrameSourceMap {
}
