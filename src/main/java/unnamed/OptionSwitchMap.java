package unnamed;

/**
 * Maps each GameOption ordinal to a case number from 1 to 17. Options not listed keep 0.
 */
final class OptionSwitchMap {
    /**
     * Sized from the enum at class load, so every ordinal has a slot.
     */
    static final int[] optionOrdinals = new int[GameOption.values().length];
    private static final String classId = "CL_00000652";

    static {
        // Each entry is guarded on its own. A constant missing from GameOption at run time throws
        // NoSuchFieldError, which leaves only that slot at 0 and lets the rest still load.
        try {
            optionOrdinals[GameOption.INVERT_MOUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.VIEW_BOBBING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.ANAGLYPH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.FBO_ENABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.RENDER_CLOUDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.CHAT_COLOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.CHAT_LINKS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.CHAT_LINKS_PROMPT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.SNOOPER_ENABLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.USE_FULLSCREEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.ENABLE_VSYNC.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.USE_VBO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.TOUCHSCREEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.STREAM_SEND_METADATA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.FORCE_UNICODE_FONT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.BLOCK_ALTERNATIVES.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[GameOption.REDUCED_DEBUG_INFO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
