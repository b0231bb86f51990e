// Stand-in for the game's list of settings that the options screen and its option buttons switch over.
package unnamed;

public enum GameOption {
    INVERT_MOUSE,
    VIEW_BOBBING,
    ANAGLYPH,
    FBO_ENABLE,
    RENDER_CLOUDS,
    CHAT_COLOR,
    CHAT_LINKS,
    CHAT_LINKS_PROMPT,
    SNOOPER_ENABLED,
    USE_FULLSCREEN,
    ENABLE_VSYNC,
    USE_VBO,
    TOUCHSCREEN,
    STREAM_SEND_METADATA,
    FORCE_UNICODE_FONT,
    BLOCK_ALTERNATIVES,
    REDUCED_DEBUG_INFO;

    /** The key of the option's label: its name. */
    public String getLabelKey() {
        return name();
    }
}
