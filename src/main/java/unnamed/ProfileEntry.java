/*
 * Pairs a game profile with a date and its owning user cache, and exposes the profile and date.
 * Other code can only build one through the package-level four-argument constructor, since the
 * three-argument one is private.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.Date;

class ProfileEntry {
    private final GameProfile profile;
    final Date date;
    private static final String CLASS_ID = "CL_00001885";
    final UserCache owner;

    private ProfileEntry(UserCache owner, GameProfile profile, Date date) {
        this.owner = owner;
        this.profile = profile;
        this.date = date;
    }

    public GameProfile getProfile() {
        return profile;
    }

    public Date getDate() {
        return date;
    }

    // Package-level entry point; the last argument is ignored
    ProfileEntry(UserCache owner, GameProfile profile, Date date, Object marker) {
        this(owner, profile, date);
    }
}
