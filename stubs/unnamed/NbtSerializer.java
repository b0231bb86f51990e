// Stand-in for reading and writing a player profile as a compound tag (name and id as strings).
package unnamed;

import java.util.UUID;

public class NbtSerializer {
	public static com.mojang.authlib.GameProfile readProfile(NbtCompound tag) {
		String name = tag.hasKey("Name", 8) ? tag.getString("Name") : null;
		UUID id = null;
		if (tag.hasKey("Id", 8)) {
			try {
				id = UUID.fromString(tag.getString("Id"));
			} catch (IllegalArgumentException e) {
				id = null;
			}
		}
		return name == null && id == null ? null : new com.mojang.authlib.GameProfile(id, name);
	}

	public static NbtCompound writeProfile(NbtCompound tag, com.mojang.authlib.GameProfile profile) {
		if (profile.getName() != null) {
			tag.setString("Name", profile.getName());
		}
		if (profile.getId() != null) {
			tag.setString("Id", profile.getId().toString());
		}
		return tag;
	}
}
