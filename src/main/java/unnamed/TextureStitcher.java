/*
 * Packs sprite images into one atlas no larger than maxWidth by maxHeight. Callers add resources,
 * each wrapped with the mipmap level and optional padding, then call stitch. stitch sorts the
 * holders and places each into an existing slot in either orientation, or grows the atlas by a new
 * column or row strip; a sprite that fits nowhere throws LoadException. getStitchedSprites, read
 * after stitch, gathers the filled slots and gives each resource its position within the final
 * atlas size.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TextureStitcher
{
    private final int mipmapLevels;
    /**
     * Holders are kept in a hash set, so iteration order is not insertion order; stitch sorts them
     * before placing.
     */
    private final Set sprites = Sets.newHashSetWithExpectedSize(256);
    /**
     * Top-level strips in the order they were created; tryPlaceSprite scans them in this order.
     */
    private final List slots = Lists.newArrayListWithCapacity(256);
    /**
     * Current atlas extent, grown by each new strip and optionally rounded to powers of two at the
     * end of stitch.
     */
    private int usedWidth;
    private int usedHeight;
    private final int maxWidth;
    private final int maxHeight;
    private final boolean forceSquare;
    private final int padding;
    private static final String CLASS_ID = "CL_00001054";


    public TextureStitcher(int maxWidth, int maxHeight, boolean forceSquare, int padding, int mipmapLevels)
    {
        this.mipmapLevels = mipmapLevels;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.forceSquare = forceSquare;
        this.padding = padding;
    }

    public int getCurrentWidth()
    {
        return this.usedWidth;
    }

    public int getCurrentHeight()
    {
        return this.usedHeight;
    }

    public void addSprite(ModelResource resource)
    {
        SpriteHolder holder = new SpriteHolder(resource, this.mipmapLevels);

        if (this.padding > 0)
        {
            holder.setPadding(this.padding);
        }

        this.sprites.add(holder);
    }

    public void stitch()
    {
        SpriteHolder[] holders = (SpriteHolder[])((SpriteHolder[])((SpriteHolder[])this.sprites.toArray(new SpriteHolder[this.sprites.size()])));
        // Placement order follows SpriteHolder's natural ordering, and the packed layout depends
        // on that order.
        Arrays.sort(holders);
        SpriteHolder[] sortedHolders = holders;
        int count = holders.length;

        for (int i = 0; i < count; ++i)
        {
            SpriteHolder holder = sortedHolders[i];

            // The first sprite that cannot be placed aborts the whole stitch; the message reports
            // its size and the atlas size reached so far.
            if (!this.tryPlaceSprite(holder))
            {
                String message = String.format("Unable to fit: %s, size: %dx%d, atlas: %dx%d, atlasMax: %dx%d - Maybe try a lower resolution resourcepack?", new Object[] {holder.getResource().getName(), Integer.valueOf(holder.getResource().getIconWidth()), Integer.valueOf(holder.getResource().getIconHeight()), Integer.valueOf(this.usedWidth), Integer.valueOf(this.usedHeight), Integer.valueOf(this.maxWidth), Integer.valueOf(this.maxHeight)});
                throw new LoadException(holder, message);
            }
        }

        // Rounding happens only after all placement, e.g. 300x200 becomes 512x256.
        if (this.forceSquare)
        {
            this.usedWidth = MathHelper3.roundUpToPowerOfTwo(this.usedWidth);
            this.usedHeight = MathHelper3.roundUpToPowerOfTwo(this.usedHeight);
        }
    }

    public List getStitchedSprites()
    {
        ArrayList collected = Lists.newArrayList();
        Iterator slotIterator = this.slots.iterator();

        while (slotIterator.hasNext())
        {
            Slot slot = (Slot)slotIterator.next();
            // Each top-level slot adds its own entries to collected through collectInto; those
            // entries are then read for their holders.
            slot.collectInto(collected);
        }

        ArrayList result = Lists.newArrayList();
        Iterator collectedIterator = collected.iterator();

        while (collectedIterator.hasNext())
        {
            Slot slot = (Slot)collectedIterator.next();
            SpriteHolder holder = slot.getHolder();
            ModelResource resource = holder.getResource();
            // The atlas size is passed with each offset, so this must follow stitch, which sets
            // the final size.
            resource.setPosition(this.usedWidth, this.usedHeight, slot.getX(), slot.getY(), holder.getPadding());
            result.add(resource);
        }

        return result;
    }

    /**
     * Rounds value up to a multiple of 2^bits: for 13 with bits 2, 13>>2 is 3, the low bits 1 are
     * non-zero so 1 is added, and 4<<2 gives 16.
     */
    static int alignToPowerOfTwo(int value, int bits)
    {
        return (value >> bits) + ((value & (1 << bits) - 1) == 0 ? 0 : 1) << bits;
    }

    private boolean tryPlaceSprite(SpriteHolder holder)
    {
        // Each existing slot gets two tries, as is and after rotate; after a miss the holder is
        // rotated again before the next slot.
        for (int i = 0; i < this.slots.size(); ++i)
        {
            if (((Slot)this.slots.get(i)).fit(holder))
            {
                return true;
            }

            holder.rotate();

            if (((Slot)this.slots.get(i)).fit(holder))
            {
                return true;
            }

            holder.rotate();
        }

        // No existing slot took the sprite, so the atlas has to grow.
        return this.placeSpriteInNewRow(holder);
    }

    private boolean placeSpriteInNewRow(SpriteHolder holder)
    {
        // The shorter side is the least the atlas must grow by, so it decides whether either
        // direction can grow at all.
        int minSide = Math.min(holder.getWidth(), holder.getHeight());
        // On an empty atlas the width-first rule below applies even though both sizes are 0.
        int atlasEmpty = this.usedWidth == 0 && this.usedHeight == 0 ? 1 : 0;
        byte growWidth;

        if (this.forceSquare)
        {
            int roundedWidth = MathHelper3.roundUpToPowerOfTwo(this.usedWidth);
            int roundedHeight = MathHelper3.roundUpToPowerOfTwo(this.usedHeight);
            int grownWidth = MathHelper3.roundUpToPowerOfTwo(this.usedWidth + minSide);
            int grownHeight = MathHelper3.roundUpToPowerOfTwo(this.usedHeight + minSide);
            boolean widthFits = grownWidth <= this.maxWidth;
            boolean heightFits = grownHeight <= this.maxHeight;

            if (!widthFits && !heightFits)
            {
                return false;
            }

            // A direction changes when growing pushes its power-of-two size up; e.g. used 64x32
            // with minSide 16 rounds to 128 and 64, so both change.
            boolean widthChanges = roundedWidth != grownWidth;
            boolean heightChanges = roundedHeight != grownHeight;

            if (widthChanges ^ heightChanges)
            {
                // When only one direction would jump to a larger power of two, the other direction
                // grows instead.
                growWidth = (byte)(widthChanges ? 0 : 1);
            }
            else
            {
                // When both or neither change, width grows if it fits and is no larger than
                // height; in the 64x32 example 64 > 32, so height grows.
                growWidth = (byte)(widthFits && roundedWidth <= roundedHeight ? 1 : 0);
            }
        }
        else
        {
            boolean widthFits = this.usedWidth + minSide <= this.maxWidth;
            boolean heightFits = this.usedHeight + minSide <= this.maxHeight;

            if (!widthFits && !heightFits)
            {
                return false;
            }

            // Without power-of-two sizing, width grows when it fits and the atlas is empty or not
            // wider than tall, keeping it near square.
            growWidth = (byte)(widthFits && (atlasEmpty != 0 || this.usedWidth <= this.usedHeight) ? 1 : 0);
        }

        int maxSide = Math.max(holder.getWidth(), holder.getHeight());

        // This check uses the longer side rounded up to a power of two, which is stricter than the
        // minSide tests above, so growth can still be refused here.
        if (MathHelper3.roundUpToPowerOfTwo((growWidth != 0 ? this.usedWidth : this.usedHeight) + maxSide) > (growWidth != 0 ? this.maxWidth : this.maxHeight))
        {
            return false;
        }
        else
        {
            Slot slot;

            if (growWidth != 0)
            {
                // Turning the sprite so its narrow side runs along x keeps the new column as thin
                // as possible.
                if (holder.getWidth() > holder.getHeight())
                {
                    holder.rotate();
                }

                // The first column sets the atlas height to this sprite's height.
                if (this.usedHeight == 0)
                {
                    this.usedHeight = holder.getHeight();
                }

                // New column at x = usedWidth, spanning the full current height.
                slot = new Slot(this.usedWidth, 0, holder.getWidth(), this.usedHeight);
                this.usedWidth += holder.getWidth();
            }
            else
            {
                // New row at y = usedHeight, spanning the full current width.
                slot = new Slot(0, this.usedHeight, this.usedWidth, holder.getHeight());
                this.usedHeight += holder.getHeight();
            }

            // The sprite fills the new strip, which stays in slots so later sprites can share it.
            slot.fit(holder);
            this.slots.add(slot);
            return true;
        }
    }
}
