// Stand-in name for reading and writing a player profile as a compound tag: it is the first-commit ProfileNbtSerializer.
package unnamed;

public class NbtSerializer {
	public static com.mojang.authlib.GameProfile readProfile(NbtCompound tag) {
		return ProfileNbtSerializer.readProfile(tag);
	}

	public static NbtCompound writeProfile(NbtCompound tag, com.mojang.authlib.GameProfile profile) {
		return ProfileNbtSerializer.writeProfile(tag, profile);
	}
}
