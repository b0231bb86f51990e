/*
 * Captures three coordinates at construction; call returns the text CoordinateFormatter.format
 * produces for them.
 */
package unnamed;

import java.util.concurrent.Callable;

class FormatCallable implements Callable {
	final double xCoord;
	final double yCoord;
	final double zCoord;
	final BoxRenderer owner;

	FormatCallable(BoxRenderer owner, double x, double y, double z) {
		this.owner = owner;
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
	}

	@Override
	public String call() {
		return CoordinateFormatter.format(this.xCoord, this.yCoord, this.zCoord);
	}
}
