/*
 * Wraps a player entity with lookups of its network player info for game mode, skin, cape and skin
 * type, falling back to defaults derived from the player's UUID when no info exists. getPlayerInfo
 * fetches the info lazily and caches it in a field that most accessors share, while isSpectator
 * queries the net handler directly. A cape set through setCapeLocation wins over the one from
 * player info. Static helpers build skin locations and textures from a sanitized username, and
 * getFovMultiplier derives a view scale from flying, movement speed and bow use.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.File;

public abstract class AbstractPlayer extends PlayerEntity
{
    private PlayerInfo playerInfo;
    private ResourceLocation capeLocation = null;
    private String playerName = null;
    private static final String SOURCE_ID = "CL_00000935";

    public AbstractPlayer(BaseLevel worldIn, GameProfile gameProfileIn)
    {
        super(worldIn, gameProfileIn);
        // The profile name is sanitized only when it is non-null and non-empty, so a null or empty
        // name is stored as it came.
        this.playerName = gameProfileIn.getName();

        if (this.playerName != null && !this.playerName.isEmpty())
        {
            this.playerName = StringHelper.sanitize(this.playerName);
        }

        SkinCache.register(this);
        UserConfigCache.getOrLoadUser(this);
    }

    /**
     * Unlike the other accessors this looks the info up by profile id on every call and neither
     * reads nor fills the cached field.
     */
    @Override
    public boolean isSpectator()
    {
        PlayerInfo playerInfo = Minecraft.getMinecraft().getNetHandler().getPlayerInfo(this.getGameProfile().getId());
        return playerInfo != null && playerInfo.getGameMode() == GameMode.SPECTATOR;
    }

    public boolean hasPlayerInfo()
    {
        return this.getPlayerInfo() != null;
    }

    protected PlayerInfo getPlayerInfo()
    {
        // A null result is not remembered, so the lookup is retried on later calls until the net
        // handler returns an entry for this UUID.
        if (this.playerInfo == null)
        {
            this.playerInfo = Minecraft.getMinecraft().getNetHandler().getPlayerInfo(this.getUniqueID());
        }

        return this.playerInfo;
    }

    public boolean hasVisibleInfo()
    {
        PlayerInfo info = this.getPlayerInfo();
        return info != null && info.hasSkin();
    }

    public ResourceLocation getLocationSkin()
    {
        PlayerInfo info = this.getPlayerInfo();
        return info == null ? DefaultSkins.getDefaultSkin(this.getUniqueID()) : info.getLocationSkin();
    }

    public ResourceLocation getEnabledCape()
    {
        // The cape setting is checked first: when it is off, even a cape set through
        // setCapeLocation is hidden.
        if (!SkinSettings.isCapeEnabled())
        {
            return null;
        }
        else if (this.capeLocation != null)
        {
            return this.capeLocation;
        }
        else
        {
            PlayerInfo info = this.getPlayerInfo();
            return info == null ? null : info.getLocationCape();
        }
    }

    public static SkinTexture getDownloadImageSkin(ResourceLocation resourceLocationIn, String username)
    {
        TextureManager textureManager = Minecraft.getMinecraft().getTextureManager();
        // An existing texture under this location is reused and cast to SkinTexture; only when
        // none is registered is a new one built from the skin URL, with the default skin for the
        // name's offline UUID as its fallback, and loaded under that location.
        TextureObject object = textureManager.getTexture(resourceLocationIn);

        if (object == null)
        {
            object = new SkinTexture((File) null, String.format("http://skins.minecraft.net/MinecraftSkins/%s.png", StringHelper.sanitize(username)), DefaultSkins.getDefaultSkin(getOfflineUUID(username)), new SkinListener());
            textureManager.loadTexture(resourceLocationIn, (TextureObject) object);
        }

        return (SkinTexture)object;
    }

    public static ResourceLocation getSkinLocation(String username)
    {
        return new ResourceLocation("skins/" + StringHelper.sanitize(username));
    }

    public String getSkinType()
    {
        PlayerInfo info = this.getPlayerInfo();
        return info == null ? DefaultSkins.getSkinType(this.getUniqueID()) : info.getSkinType();
    }

    public float getFovMultiplier()
    {
        float cameraSpeed = 1.0F;

        if (this.abilities.flying)
        {
            cameraSpeed *= 1.1F;
        }

        AttributeInstance attributeinstance = this.getEntityAttribute(Attributes.MOVEMENT_SPEED);

        // With the cape module enabled the value is replaced by 1.15 outright, discarding the
        // flying factor and ignoring movement speed.
        if (ComponentRegistry.getInstance().getModuleManager().getModule(CapeModule.class).isEnabled())
        {
            cameraSpeed = (float) 1.15;
        }
        else
        {
            // The speed ratio is averaged with 1; for example speed 0.13 with walk speed 0.1 gives
            // (1.3 + 1) / 2 = 1.15.
            cameraSpeed = (float) (cameraSpeed * ((attributeinstance.getValue() / (double) this.abilities.getWalkSpeed() + 1.0D) / 2.0D));
        }

        // A zero walk speed makes the ratio above infinite or NaN, so that case and any non-finite
        // result fall back to 1.
        if (this.abilities.getWalkSpeed() == 0.0F || Float.isNaN(cameraSpeed) || Float.isInfinite(cameraSpeed))
        {
            cameraSpeed = 1.0F;
        }

        if (this.isUsingItem() && this.getItemInUse().getItem() == ItemType2.bow)
        {
            // Draw progress is the use count over 20, squared below 1 and capped at 1; a count of
            // 10 gives 0.5, squared to 0.25, scaling the value by 1 - 0.0375 = 0.9625, while a
            // full draw scales it by 0.85.
            float f1 = (float)this.getItemInUseCount() / 20.0F;

            if (f1 > 1.0F)
            {
                f1 = 1.0F;
            }
            else
            {
                f1 *= f1;
            }

            cameraSpeed *= 1.0F - f1 * 0.15F;
        }

        // When the hook exists, its result replaces the computed value.
        return EntityDataKeys.fovModifierHook.exists() ? EntityDataKeys.invokeFloat(EntityDataKeys.fovModifierHook, this, cameraSpeed) : cameraSpeed;
    }

    public String getPlayerName()
    {
        return this.playerName;
    }

    public ResourceLocation getCapeLocation()
    {
        return this.capeLocation;
    }

    public void setCapeLocation(ResourceLocation resourceLocation)
    {
        this.capeLocation = resourceLocation;
    }
}
