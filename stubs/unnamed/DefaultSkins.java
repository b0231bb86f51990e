// Stand-in for the game's default player skins: one skin texture and type for every player without a skin of their own.
package unnamed;

import java.util.UUID;

public class DefaultSkins {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/steve.png");

    public static ResourceLocation getLegacySkin() {
        return DEFAULT_SKIN;
    }

    public static ResourceLocation getDefaultSkin(UUID id) {
        return DEFAULT_SKIN;
    }

    public static String getSkinType(UUID id) {
        return "default";
    }
}
