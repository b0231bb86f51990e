package unnamed;

// Stand-in for the game's options: the values are plain fields that keep what they are set to.
public class GameSettings {
    public KeyBinding keyBindAttack = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public float fovSetting = 70.0F;
    public int thirdPersonView;
    public float renderDistance = 8.0F;

    // Random block model variants and the
    // colour filter switch; both off until set.
    public boolean blockAlternatives;
    public boolean colorFilterEnabled;

    // The movement, inventory and chat keys,
    // every binding, the achievement flag and the sound levels (1.0 until set).
    public KeyBinding keyBindForward = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding keyBindLeft = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding keyBindBack = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding keyBindRight = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding keyBindJump = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding keyBindSneak = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding sprintKey = new KeyBinding("key.sprint", 29, "key.categories.movement");
    public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    public KeyBinding keyBindChat = new KeyBinding("key.chat", 20, "key.categories.multiplayer");
    // The use and pick-block keys (the right and middle mouse buttons, stored as n - 100).
    public KeyBinding keyBindUseItem = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding keyBindPickBlock = new KeyBinding("key.pickItem", -98, "key.categories.gameplay");
    // The drop key, which drops the held item (the client player's dropItem).
    public KeyBinding keyBindDrop = new KeyBinding("key.drop", 16, "key.categories.gameplay");
    // Every binding, the use, pick-block and drop keys among them.
    public KeyBinding[] keyBindings = new KeyBinding[] {keyBindAttack, keyBindUseItem, keyBindPickBlock, keyBindForward, keyBindLeft, keyBindBack,
            keyBindRight, keyBindJump, keyBindSneak, sprintKey, keyBindInventory, keyBindChat, keyBindDrop};
    public boolean showAchievements = true;
    public boolean advancedItemTooltips;
    private final java.util.Map<SoundCategory, Float> soundLevels = new java.util.EnumMap<SoundCategory, Float>(SoundCategory.class);

    /** A key's name, or "Button n" for a mouse button (stored as n - 101). */
    public static String getKeyDisplayString(int keyCode) {
        return keyCode < 0 ? "Button " + (keyCode + 101) : org.lwjgl.input.Keyboard.getKeyName(keyCode);
    }

    public static boolean isKeyDown(KeyBinding binding) {
        return binding.isKeyDown();
    }

    public void setOptionKeyBinding(KeyBinding binding, int keyCode) {
        binding.setKeyCode(keyCode);
    }

    public float getSoundLevel(SoundCategory category) {
        Float level = soundLevels.get(category);
        return level != null ? level : 1.0F;
    }

    public void setSoundLevel(SoundCategory category, float level) {
        soundLevels.put(category, level);
    }

    /** There is no options file here; nothing is written. */
    public void saveOptions() {
    }

    /** There is no server connection here; nothing is sent. */
    public void sendSettingsToServer() {
    }

    /** Whether the debug screen is shown, and whether its profiler chart is. */
    public boolean debugVisible;
    public boolean profilerEnabled;
    /** The difficulty the server last told. */
    public Difficulty difficulty;
}
