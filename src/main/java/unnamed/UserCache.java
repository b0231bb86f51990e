/*
 * Caches player GameProfiles in memory, indexed by lowercased name and by UUID, with a linked list
 * ordering them from most to least recently used, and mirrors them to a JSON file. The constructor
 * builds a Gson that writes entries through GameProfileSerializer and then loads the file.
 * getProfileByName drops expired entries, falls back to the server's profile repository on a miss,
 * and saves after every call; save keeps the 1000 most recent entries. Adds and expiries update
 * all three collections together.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

public class UserCache {

	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
	/**
	 * Keys are names lowercased with Locale.ROOT, so name lookups ignore case.
	 */
	private final Map profilesByName = Maps.newHashMap();
	private final Map profilesByUuid = Maps.newHashMap();
	/**
	 * The head is the most recently used profile; save writes from the head, so this order is also
	 * the file's order.
	 */
	private final LinkedList lruProfiles = Lists.newLinkedList();
	private final ServerPlayerHandle profileLookup;
	protected final Gson gson;
	private final File cacheFile;
	/**
	 * Target type Gson uses to parse the whole file as a list of entries.
	 */
	private static final ParameterizedType listType = new UserCacheListType();
	private static final String classId = "CL_00001888";

	public UserCache(ServerPlayerHandle server, File file)
	{
		profileLookup = server;
		cacheFile = file;
		GsonBuilder gsonbuilder = new GsonBuilder();
		gsonbuilder.registerTypeHierarchyAdapter(ProfileEntry.class, new GameProfileSerializer(this, null));
		gson = gsonbuilder.create();
		load();
	}

	private static GameProfile findProfileByName(ServerPlayerHandle server, String name)
	{
		// The one-slot array is handed to the callback and read back afterwards; when nothing is
		// found and the server is not in online mode, a profile with an offline UUID derived from
		// the name goes through the same callback, so only online servers can return null here.
		GameProfile[] agameprofile = new GameProfile[1];
		ProfileLookupCallback profilelookupcallback = new GameProfileHolder(agameprofile);
		server.getProfileRepository().findProfilesByNames(new String[] {name}, Agent.MINECRAFT, profilelookupcallback);

		if (!server.isOnlineMode() && agameprofile[0] == null)
		{
			UUID uuid = PlayerEntity.getOfflineUuid(new GameProfile((UUID)null, name));
			GameProfile gameprofile1 = new GameProfile(uuid, name);
			profilelookupcallback.onProfileLookupSucceeded(gameprofile1);
		}

		return agameprofile[0];
	}

	public void add(GameProfile profile)
	{
		addProfile(profile, (Date)null);
	}

	private void addProfile(GameProfile profile, Date expiry)
	{
		UUID uuid = profile.getId();

		// Calendar field 2 is Calendar.MONTH, so an entry without a stored date expires one month
		// after it is added.
		if (expiry == null)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			calendar.add(2, 1);
			expiry = calendar.getTime();
		}

		String s = profile.getName().toLowerCase(Locale.ROOT);
		ProfileEntry profileentry = new ProfileEntry(this, profile, expiry, null);

		// Same UUID under a new name: the old name key and old list node are dropped so the
		// renamed player leaves no stale entry.
		if (profilesByUuid.containsKey(uuid))
		{
			ProfileEntry profileentry1 = (ProfileEntry)profilesByUuid.get(uuid);
			profilesByName.remove(profileentry1.getProfile().getName().toLowerCase(Locale.ROOT));
			profilesByName.put(profile.getName().toLowerCase(Locale.ROOT), profileentry);
			profilesByUuid.put(uuid, profileentry);
			lruProfiles.remove(profileentry1.getProfile());
		}
		else
		{
			profilesByUuid.put(uuid, profileentry);
			profilesByName.put(s, profileentry);
		}

		lruProfiles.addFirst(profile);
	}

	public GameProfile getProfileByName(String name)
	{
		String s1 = name.toLowerCase(Locale.ROOT);
		ProfileEntry profileentry = (ProfileEntry)profilesByName.get(s1);

		// An entry is expired once the current time reaches its date; it is removed from all three
		// collections and treated as a miss.
		if (profileentry != null && (new Date()).getTime() >= profileentry.date.getTime())
		{
			profilesByUuid.remove(profileentry.getProfile().getId());
			profilesByName.remove(profileentry.getProfile().getName().toLowerCase(Locale.ROOT));
			lruProfiles.remove(profileentry.getProfile());
			profileentry = null;
		}

		GameProfile gameprofile;

		if (profileentry != null)
		{
			gameprofile = profileentry.getProfile();
			lruProfiles.remove(gameprofile);
			lruProfiles.addFirst(gameprofile);
		}
		else
		{
			// On a miss the repository is queried with the lowercased name, and the result is then
			// re-read from the map under that same key.
			gameprofile = findProfileByName(profileLookup, s1);

			if (gameprofile != null)
			{
				add(gameprofile);
				profileentry = (ProfileEntry)profilesByName.get(s1);
			}
		}

		// Saves on every call, hits included, so each name lookup rewrites the file.
		save();
		return profileentry == null ? null : profileentry.getProfile();
	}

	public String[] getUsernames()
	{
		ArrayList arraylist = Lists.newArrayList(profilesByName.keySet());
		return (String[])((String[])arraylist.toArray(new String[arraylist.size()]));
	}

	public GameProfile getProfileByUuid(UUID uuid)
	{
		// Unlike getProfileByName, this neither checks expiry nor moves the profile in the recency
		// list.
		ProfileEntry profileentry = (ProfileEntry)profilesByUuid.get(uuid);
		return profileentry == null ? null : profileentry.getProfile();
	}

	private ProfileEntry getEntryByUuid(UUID uuid)
	{
		ProfileEntry profileentry = (ProfileEntry)profilesByUuid.get(uuid);

		if (profileentry != null)
		{
			GameProfile gameprofile = profileentry.getProfile();
			lruProfiles.remove(gameprofile);
			lruProfiles.addFirst(gameprofile);
		}

		return profileentry;
	}

	public void load() {
		BufferedReader bufferedreader = null;
		List list;

		try {
			bufferedreader = Files.newReader(cacheFile, Charsets.UTF_8);
			// A missing file returns at once, leaving the in-memory collections as they were.
			list = gson.fromJson(bufferedreader, listType);
		} catch (FileNotFoundException filenotfoundexception) {
			return;
		} catch (JsonParseException jsonparseexception) {
			// So does a file that is not well-formed JSON, as after a partial write.
			return;
		} finally {
			IOUtils.closeQuietly(bufferedreader);
		}

		// Gson gives null for an empty file, which also leaves the collections untouched.
		if (list != null) {
			profilesByName.clear();
			profilesByUuid.clear();
			lruProfiles.clear();
			// The file is newest-first and addProfile pushes each profile to the head, so
			// replaying it reversed restores the order: saved A, B, C is added C, B, A and ends as
			// A, B, C; stored dates are passed on so expiry survives a reload.
			for (final ProfileEntry profileentry : (List<ProfileEntry>) Lists.reverse(list)) {
				if (profileentry != null) {
					addProfile(profileentry.getProfile(), profileentry.getDate());
				}
			}

		}
	}

	public void save() {
		// Only the first 1000 profiles of the recency list are written; older ones stay in memory
		// but leave the file.
		final String s = gson.toJson(getRecentEntries(1000));
		BufferedWriter bufferedwriter = null;

		try {
			// Failures to open or write are swallowed, so a failed save is silent and the
			// in-memory cache is unchanged.
			bufferedwriter = Files.newWriter(cacheFile, Charsets.UTF_8);
			bufferedwriter.write(s);
		} catch (FileNotFoundException filenotfoundexception) {
			return;
		} catch (IOException ioexception) {
			;
		} finally {
			IOUtils.closeQuietly(bufferedwriter);
		}

	}

	private List getRecentEntries(int limit)
	{
		ArrayList arraylist = Lists.newArrayList();
		ArrayList<GameProfile> arraylist1 = Lists.newArrayList(Iterators.limit(lruProfiles.iterator(), limit));

		for (final GameProfile gameprofile : arraylist1)
		{
			// Read without getEntryByUuid, which would move each profile to the head and so reverse
			// the newest-first order on every save.
			ProfileEntry profileentry = (ProfileEntry)profilesByUuid.get(gameprofile.getId());

			// A profile whose UUID is no longer mapped is skipped rather than written as null.
			if (profileentry != null)
			{
				arraylist.add(profileentry);
			}
		}

		return arraylist;
	}
}
