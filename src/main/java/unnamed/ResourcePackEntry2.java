/*
 * Wraps one pack file or folder for a repository. load opens it as a folder or archive pack, reads
 * its pack metadata and icon, falls back to the repository's icon, then closes the pack. bindIcon
 * registers the icon as a dynamic texture once and reuses that location afterward, so load must
 * run first. Identity comes from toString, which both equals and hashCode use.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

public class ResourcePackEntry2 {
	private final File file;
	private ResourcePack resourcePack;
	private PackMetadata packInfo;
	private BufferedImage icon;
	private ResourceLocation iconLocation;
	private static final String CLASS_ID = "CL_00001090";
	final ResourcePackRepository outer;

	private ResourcePackEntry2(ResourcePackRepository outer, File file) {
		this.outer = outer;
		this.file = file;
	}

	public void load() {
		resourcePack = file.isDirectory() ? new FolderResourcePack(file) : new FileResourcePack(file);
		packInfo = (PackMetadata)resourcePack.getPackMetadata(outer.resourcePack, "pack");

		try {
			if (false) {
				throw (IOException) null;
			}
			icon = resourcePack.getPackImage();
		} catch (IOException e) {
			;
		}

		// A pack with no icon, or whose icon read threw IOException, uses the repository's icon
		// instead.
		if (icon == null) {
			icon = outer.icon.getPackImage();
		}

		this.close();
	}

	public void bindIcon(TextureManager textureManager) {
		if (iconLocation == null) {
			iconLocation = textureManager.getDynamicTextureLocation("texturepackicon", new DynamicTexture(icon));
		}

		textureManager.bindTexture(iconLocation);
	}

	public void close() {
		if (resourcePack instanceof Closeable) {
			IOUtils.closeQuietly((Closeable)resourcePack);
		}
	}

	public ResourcePack getResourcePack() {
		return resourcePack;
	}

	public String getPackName() {
		return resourcePack.getPackName();
	}

	public String getDescription() {
		// A null packInfo means the metadata lookup found no readable pack section.
		return packInfo == null ? TextColor.RED + "Invalid pack.mcmeta (or missing \'pack\' section)" : packInfo.getDescription().getFormattedText();
	}

	@Override
	public boolean equals(Object other) {
		return this == other ? true : (other instanceof ResourcePackEntry2 ? this.toString().equals(other.toString()) : false);
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public String toString() {
		// Example: a zip named a.zip last modified at 1000 gives "a.zip:zip:1000", so touching the
		// file changes its identity.
		return String.format("%s:%s:%d", new Object[] {this.file.getName(), this.file.isDirectory() ? "folder" : "zip", Long.valueOf(this.file.lastModified())});
	}

	ResourcePackEntry2(ResourcePackRepository outer, File file, Object marker) {
		this(outer, file);
	}
}
