package unnamed;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

final class DisplayModeComparator implements Comparator
{

            @Override
            public int compare(final Object left, final Object right) {
                        final DisplayMode leftMode = (DisplayMode) left;
                        final DisplayMode rightMode = (DisplayMode) right;
                        return (leftMode.getWidth() != rightMode.getWidth()) ? (rightMode.getWidth() - leftMode.getWidth()) : ((leftMode.getHeight() != rightMode.getHeight()) ? (rightMode.getHeight() - leftMode.getHeight()) : 0);
            }
}
