/*
 * Gathers asset names under the "assets/minecraft/" root of resource packs, filtered by name
 * prefixes and suffixes. listAllAssets asks each pack from Config in turn and merges the results.
 * listPackAssets dispatches on the pack's kind: a DefaultPack is only checked against a
 * caller-supplied list of names, while a FilePack is scanned either as a directory tree
 * (walkDirectory) or as a zip archive (readZipAssets). Any other pack, a missing file or a failure
 * to read yields an empty array rather than an exception.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Lists asset names found in resource packs.
 */
public class AssetLister {
   /**
    * Lists the asset paths starting with [prefix] and ending with [suffix] across all
    * resource packs.
    */
   public static String[] listAssets(String prefix, String suffix) {
      return listAllAssets(new String[] { prefix }, new String[] { suffix });
   }

   public static String[] listAllAssets(String[] prefixes, String[] suffixes) {
      // A LinkedHashSet drops names that several packs share while keeping the order in which they
      // were first found.
      LinkedHashSet set = new LinkedHashSet();
      ResourcePack[] packs = Config.getResourcePacks();

      for (int i = 0; i < packs.length; ++i) {
         ResourcePack pack = packs[i];
         // Passing null default names means a DefaultPack adds nothing here, because listExisting
         // returns an empty array for null.
         String[] names = listPackAssets(pack, prefixes, suffixes, (String[]) null);
         set.addAll(Arrays.asList(names));
      }

      return (String[]) ((String[]) set.toArray(new String[set.size()]));
   }

   public static String[] listPackAssets(ResourcePack pack, String prefix, String suffix, String[] defaultResourceNames) {
      return listPackAssets(pack, new String[] { prefix }, new String[] { suffix }, defaultResourceNames);
   }

   public static String[] listPackAssets(ResourcePack pack, String[] prefixes, String[] suffixes) {
      return listPackAssets(pack, prefixes, suffixes, (String[]) null);
   }

   public static String[] listPackAssets(ResourcePack pack, String[] prefixes, String[] suffixes, String[] defaultResourceNames) {
      // A DefaultPack is not scanned; prefixes and suffixes are ignored and only the given names
      // are tested for existence.
      if(pack instanceof DefaultPack) return listExisting(pack, defaultResourceNames);

      if(!(pack instanceof FilePack)) return new String[0];

      File file = ((FilePack) pack).file;
      if(file == null) return new String[0];

      if(file.isDirectory()) {
         return walkDirectory(file, "", prefixes, suffixes);

      } else return file.isFile() ? readZipAssets(file, prefixes, suffixes) : new String[0];
   }

   /**
    * Returns those of the given names that the pack has.
    */
   private static String[] listExisting(ResourcePack pack, String[] defaultResourceNames) {
      // With no candidate names there is nothing to test, so the result is empty.
      if(defaultResourceNames == null) return new String[0];

      ArrayList list = new ArrayList();

      for (int i = 0; i < defaultResourceNames.length; ++i) {
         String name = defaultResourceNames[i];
         if(pack.resourceExists(new ResourceLocation(name))) list.add(name);
      }

      return (String[]) ((String[]) list.toArray(new String[list.size()]));
   }

   /**
    * Recursively collects files whose path, relative to the pack root, starts with the assets root
    * and then passes the prefix and suffix filters. [path] is the relative directory of [dir] and
    * ends with "/" unless empty. For example, assets/minecraft/textures/a.png with prefix
    * "textures/" and suffix ".png" is returned as "textures/a.png".
    */
   private static String[] walkDirectory(File dir, String path, String[] prefixes, String[] suffixes) {
      ArrayList list = new ArrayList();
      String assetsPrefix = "assets/minecraft/";
      File[] files = dir.listFiles();
      // listFiles returns null when the directory cannot be read, which is treated as empty.
      if(files == null) return new String[0];

      for (int i = 0; i < files.length; ++i) {
         File file = files[i];

         if(file.isFile()) {
            String filePath = path + file.getName();

            if(filePath.startsWith(assetsPrefix)) {
               String name = filePath.substring(assetsPrefix.length());

               if(StringUtil.startsWithAny(name, prefixes) && StringUtil.endsWithAny(name, suffixes))
                  list.add(name);
            }

         } else if(file.isDirectory()) {
            // The child's relative path gets a trailing "/" so that file names can be appended
            // directly one level down.
            String[] names = walkDirectory(file, path + file.getName() + "/", prefixes, suffixes);

            for (int j = 0; j < names.length; ++j)
               list.add(names[j]);
         }
      }

      return (String[]) ((String[]) list.toArray(new String[list.size()]));
   }

   /**
    * Zip entry names are already full relative paths, so no recursion is needed; the same root
    * stripping and filters as walkDirectory apply.
    */
   private static String[] readZipAssets(File file, String[] prefixes, String[] suffixes) {
      ArrayList list = new ArrayList();
      String assetsPrefix = "assets/minecraft/";

      try {
         ZipFile zip = new ZipFile(file);
         Enumeration entries = zip.entries();

         while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String filePath = entry.getName();

            if(filePath.startsWith(assetsPrefix)) {
               String name = filePath.substring(assetsPrefix.length());

               if(StringUtil.startsWithAny(name, prefixes) && StringUtil.endsWithAny(name, suffixes))
                  list.add(name);
            }
         }

         zip.close();
         return (String[]) ((String[]) list.toArray(new String[list.size()]));

      } catch(IOException e) {
         // A corrupt or unreadable archive is reported on stderr and contributes no names.
         e.printStackTrace();
         return new String[0];
      }
   }
}
