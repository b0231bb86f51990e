// Stand-in for the broadcast library's pixel formats.
package tv.twitch.broadcast;

public enum PixelFormat {
    TTV_PF_BGRA,
    TTV_PF_ABGR,
    TTV_PF_RGBA,
    TTV_PF_ARGB;
}
