/*
 * File-backed user list of profiles keyed by each profile's UUID string. getKeys returns player
 * names rather than those keys. Name lookup scans every entry.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Collection;

public class ProfileNameCache extends UserList {
   private static final String classTag = "CL_00001871";

   public ProfileNameCache(File file) {
      super(file);
   }

   @Override
   protected UserListEntry createEntry(JsonObject o) {
      return new ProfileListEntry(o);
   }

   @Override
   public String[] getKeys() {
      // The array is sized from the map, then filled in the map's iteration order.
      String[] names = new String[this.getValues().size()];
      int index = 0;

      for (ProfileListEntry entry : (Collection<ProfileListEntry>)this.getValues().values()) {
         names[index++] = ((GameProfile)entry.getValue()).getName();
      }

      return names;
   }

   protected String profileToKey(GameProfile profile) {
      // The profile must carry a non-null id to produce a key.
      return profile.getId().toString();
   }

   /**
    * Linear scan that returns the first entry whose name matches ignoring case, or null; the name
    * must be non-null.
    */
   public GameProfile getProfileByName(String name) {
      for (ProfileListEntry entry : (Collection<ProfileListEntry>)this.getValues().values()) {
         if (name.equalsIgnoreCase(((GameProfile)entry.getValue()).getName())) {
            return (GameProfile)entry.getValue();
         }
      }

      return null;
   }

   @Override
   protected String keyOf(Object object) {
      return this.profileToKey((GameProfile)object);
   }
}
