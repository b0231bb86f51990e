/*
 * Receives the result of a profile lookup and stores it in slot 0 of an array the caller supplies,
 * so the caller can read it after the lookup returns.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

final class GameProfileHolder implements ProfileLookupCallback
{
    private static final String __OBFID = "CL_00001887";
    final GameProfile[] profiles;

    GameProfileHolder(GameProfile[] profiles)
    {
        this.profiles = profiles;
    }

    @Override
    public void onProfileLookupSucceeded(GameProfile profile)
    {
        this.profiles[0] = profile;
    }

    public void onProfileLookupFailed(GameProfile profile, Exception exception)
    {
        // A failed lookup clears slot 0 to null, so null means no profile was found.
        this.profiles[0] = null;
    }
}
