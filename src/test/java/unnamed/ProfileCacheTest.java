package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProfileCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final GameProfile alice = new GameProfile(UUID.fromString("00000000-0000-0000-0000-00000000000a"), "Alice");
    private final GameProfile bob = new GameProfile(UUID.fromString("00000000-0000-0000-0000-00000000000b"), "Bob");

    @Test
    public void userCacheSavesAndLoadsProfilesFoundByNameAndUuid() throws Exception {
        File file = new File(folder.getRoot(), "usercache.json");
        ServerPlayerHandle server = new ServerPlayerHandle();
        UserCache cache = new UserCache(server, file);
        cache.add(alice);
        cache.add(bob);
        // a lookup by name ignores case and writes the file, newest first
        assertEquals(alice, cache.getProfileByName("ALICE"));
        String json = FileUtils.readFileToString(file, "UTF-8");
        assertTrue(json, json.indexOf("\"Alice\"") < json.indexOf("\"Bob\"") && json.contains("expiresOn"));
        // saving again is no use of the profiles: the order stays
        cache.save();
        assertEquals(json, FileUtils.readFileToString(file, "UTF-8"));

        UserCache loaded = new UserCache(server, file);
        assertEquals(bob, loaded.getProfileByUuid(bob.getId()));
        assertEquals(alice, loaded.getProfileByName("alice"));
        String[] names = loaded.getUsernames();
        Arrays.sort(names);
        assertArrayEquals(new String[] {"alice", "bob"}, names);

        // a name the lookup does not know gets an offline profile, except in online mode
        GameProfile carol = loaded.getProfileByName("Carol");
        assertEquals(Player.getOfflineUuid("carol"), carol.getId());
        assertEquals(carol, new UserCache(server, file).getProfileByUuid(carol.getId()));
        server.onlineMode = true;
        assertNull(loaded.getProfileByName("Dave"));
    }

    @Test
    public void aRenamedProfileIsKeptUnderItsNewNameAndUuid() throws Exception {
        File file = new File(folder.getRoot(), "usercache.json");
        UserCache cache = new UserCache(new ServerPlayerHandle(), file);
        cache.add(alice);
        GameProfile alicia = new GameProfile(alice.getId(), "Alicia");
        cache.add(alicia);
        cache.save();
        String json = FileUtils.readFileToString(file, "UTF-8");
        assertEquals(json, 1, json.split("00000000-0000-0000-0000-00000000000a").length - 1);
        UserCache loaded = new UserCache(new ServerPlayerHandle(), file);
        assertEquals(alicia, loaded.getProfileByUuid(alice.getId()));
        assertEquals(alicia, loaded.getProfileByName("alicia"));
    }

    @Test
    public void aLoadedUserCacheDropsExpiredAndBadEntries() throws Exception {
        File file = new File(folder.getRoot(), "usercache.json");
        FileUtils.writeStringToFile(file, "[{\"name\":\"Alice\",\"uuid\":\"" + alice.getId() + "\",\"expiresOn\":\"2000-01-01 00:00:00 +0000\"},"
                + "{\"name\":\"Bob\",\"uuid\":\"" + bob.getId() + "\",\"expiresOn\":\"soon\"},"
                + "{\"name\":\"Carol\",\"uuid\":\"not-a-uuid\"},{\"name\":\"Dave\"}]", "UTF-8");
        ServerPlayerHandle server = new ServerPlayerHandle();
        server.onlineMode = true;
        UserCache loaded = new UserCache(server, file);
        // an unreadable date gives a fresh one; a bad or missing uuid leaves the entry out
        assertEquals(2, loaded.getUsernames().length);
        assertEquals(bob, loaded.getProfileByName("bob"));
        // an expired entry is dropped when looked up and asked for again
        assertNull(loaded.getProfileByName("Alice"));
        assertNull(loaded.getProfileByUuid(alice.getId()));
        assertArrayEquals(new String[] {"bob"}, loaded.getUsernames());

        // a file cut off mid-write starts an empty cache
        FileUtils.writeStringToFile(file, "[{\"name\":\"Bob\",\"uu", "UTF-8");
        assertEquals(0, new UserCache(server, file).getUsernames().length);
    }

    @Test
    public void aSkullOwnersNameIsFilledFromTheServersProfileCache() throws Exception {
        File file = new File(folder.getRoot(), "usercache.json");
        ServerHandle server = ServerHandle.getScoreboard();
        server.profileCache = new UserCache(server, file);
        server.profileCache.add(alice);
        alice.getProperties().put("textures", new Property("textures", "skin", "signed"));
        ItemStack skull = new ItemStack(Items.SKULL, 1, 3);
        NbtCompound tag = new NbtCompound();
        tag.setString("SkullOwner", "ALICE");
        skull.setTagCompound(tag);
        // drawn in a screen, the item renderer hands the skull to the special item renderer
        new RenderItem().renderItemIntoGui(skull, 0, 0);
        // the owner is written back as a compound with the profile's signed properties
        GameProfile owner = NbtSerializer.readProfile(tag.getCompoundTag("SkullOwner"));
        assertEquals(alice, owner);
        assertEquals(1, owner.getProperties().size());
        Property textures = owner.getProperties().get("textures").iterator().next();
        assertEquals("skin", textures.getValue());
        assertEquals("signed", textures.getSignature());
        // an owner compound with a name and no id reads as that name alone; one with neither reads as no owner
        NbtCompound named = new NbtCompound();
        named.setString("Name", "Bob");
        assertEquals("Bob", NbtSerializer.readProfile(named).getName());
        assertNull(NbtSerializer.readProfile(new NbtCompound()));
        // the lookup saved the cache: the profile is found by UUID after loading the file again
        assertEquals(alice, new UserCache(server, file).getProfileByUuid(alice.getId()));
    }

    @Test
    public void opsAndNameCachesSaveAndLoadTheirProfiles() throws Exception {
        File opsFile = new File(folder.getRoot(), "ops.json");
        ProfileCache ops = new ProfileCache(opsFile);
        ops.addEntry(new OpsListEntry(alice, 4));
        ops.addEntry(new OpsListEntry(bob, 2));
        ops.save();
        ProfileCache loadedOps = new ProfileCache(opsFile);
        loadedOps.load();
        assertEquals(bob, loadedOps.getProfileByName("BOB"));
        assertNull(loadedOps.getProfileByName("Carol"));
        OpsListEntry entry = (OpsListEntry) loadedOps.getValues().get(alice.getId().toString());
        assertEquals(alice, entry.getValue());
        assertEquals(4, entry.getLevel());
        assertArrayEquals(new String[] {"Alice", "Bob"}, loadedOps.getKeys());

        File namesFile = new File(folder.getRoot(), "names.json");
        ProfileNameCache names = new ProfileNameCache(namesFile);
        names.addEntry(new ProfileListEntry(json(alice)));
        names.addEntry(new ProfileListEntry(json(bob)));
        names.save();
        ProfileNameCache loadedNames = new ProfileNameCache(namesFile);
        loadedNames.load();
        assertEquals(alice, loadedNames.getProfileByName("alice"));
        assertTrue(loadedNames.containsKey(alice));
        assertEquals(bob, loadedNames.getProfileByName("BOB"));
        assertArrayEquals(new String[] {"Alice", "Bob"}, loadedNames.getKeys());
    }

    private static com.google.gson.JsonObject json(GameProfile profile) {
        com.google.gson.JsonObject object = new com.google.gson.JsonObject();
        object.addProperty("uuid", profile.getId().toString());
        object.addProperty("name", profile.getName());
        return object;
    }
}
