package unnamed;

import static org.junit.Assert.assertEquals;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.Test;

public class ReservedNameLoginListTest {
    @Test
    public void theReservedNameIsTakenInAnyCaseWhileItsPlayerIsOn() {
        ReservedNameLoginList list = new ReservedNameLoginList(new ReservedNameEntryList("Host"));
        list.addEntry(new ReservedNameEntry("Host"));
        assertEquals("That name is already taken.", list.allowLogin(null, new GameProfile(UUID.randomUUID(), "host")));
    }
}
