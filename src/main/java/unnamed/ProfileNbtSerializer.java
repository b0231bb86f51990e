/*
 * Converts a GameProfile to and from an NBT compound that holds a string Name, a string Id in UUID
 * text form and an optional Properties compound. readProfile and writeProfile use the same layout,
 * so a written profile reads back with the same name, id and properties. Under Properties, each
 * key is a property name mapped to a list of compounds, each with a Value and an optional
 * Signature.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.Iterator;
import java.util.UUID;

public final class ProfileNbtSerializer
{
    private static final String CLASS_ID = "CL_00001901";

    public static GameProfile readProfile(NbtCompound nbt)
    {
        String name = null;
        String id = null;

        // Type 8 is the NBT string tag, so a Name or Id stored under any other tag type is
        // ignored.
        if (nbt.hasKey("Name", 8))
        {
            name = nbt.getString("Name");
        }

        if (nbt.hasKey("Id", 8))
        {
            id = nbt.getString("Id");
        }

        // A profile is built if either field is present, so a name without an id, or an id without
        // a name, still yields a profile.
        if (StringHelper.isNullOrEmpty(name) && StringHelper.isNullOrEmpty(id))
        {
            return null;
        }
        else
        {
            UUID e;

            try
            {
                // A missing id (null) or text that is not a valid UUID throws here; the catch
                // turns both into a null id, leaving a name-only profile.
                e = UUID.fromString(id);
            }
            catch (Throwable e1)
            {
                e = null;
            }

            GameProfile profile = new GameProfile(e, name);

            if (nbt.hasKey("Properties", 10))
            {
                NbtCompound properties = nbt.getCompound("Properties");
                Iterator i = properties.getKeys().iterator();

                while (i.hasNext())
                {
                    String key = (String)i.next();
                    // Type 10 is the compound tag; each compound in the list adds one Property
                    // under the same key, so a key can carry several values.
                    NBTTagList list = properties.getList(key, 10);

                    for (int j = 0; j < list.size(); ++j)
                    {
                        NbtCompound entry = list.getCompound(j);
                        String value = entry.getString("Value");

                        if (entry.hasKey("Signature", 8))
                        {
                            profile.getProperties().put(key, new Property(key, value, entry.getString("Signature")));
                        }
                        else
                        {
                            profile.getProperties().put(key, new Property(key, value));
                        }
                    }
                }
            }

            return profile;
        }
    }

    /**
     * Fills the caller's compound in place and returns it; an empty name or a null id is left out,
     * so readProfile sees it as absent.
     */
    public static NbtCompound writeProfile(NbtCompound nbt, GameProfile profile)
    {
        if (!StringHelper.isNullOrEmpty(profile.getName()))
        {
            nbt.setString("Name", profile.getName());
        }

        if (profile.getId() != null)
        {
            nbt.setString("Id", profile.getId().toString());
        }

        // Properties is written only when the profile has any, matching readProfile, which treats
        // a missing Properties tag as none.
        if (!profile.getProperties().isEmpty())
        {
            NbtCompound propertiesNbt = new NbtCompound();
            Iterator i = profile.getProperties().keySet().iterator();

            while (i.hasNext())
            {
                String key = (String)i.next();
                NBTTagList list = new NBTTagList();
                Iterator j = profile.getProperties().get(key).iterator();

                while (j.hasNext())
                {
                    Property property = (Property)j.next();
                    NbtCompound entry = new NbtCompound();
                    entry.setString("Value", property.getValue());

                    if (property.hasSignature())
                    {
                        entry.setString("Signature", property.getSignature());
                    }

                    list.add(entry);
                }

                propertiesNbt.setTag(key, list);
            }

            nbt.setTag("Properties", propertiesNbt);
        }

        return nbt;
    }
}
