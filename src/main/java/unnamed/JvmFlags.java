/*
 * Builds a crash-report line from the JVM input arguments that start with -X. Its format is
 * "<count> total; <flags joined by spaces>".
 */
package unnamed;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

class JvmFlags implements Callable {
	private static final String classId = "CL_00001329";
	final CrashReport owner;

	JvmFlags(CrashReport report) {
		this.owner = report;
	}

	@Override
	public String call() {
		RuntimeMXBean runtime = ManagementFactory.getRuntimeMXBean();
		List arguments = runtime.getInputArguments();
		int count = 0;
		StringBuilder builder = new StringBuilder();
		Iterator iterator = arguments.iterator();

		while (iterator.hasNext()) {
			String argument = (String) iterator.next();

			if (argument.startsWith("-X")) {
				// Only -X flags are counted, and a space goes before each of them except the
				// first. For example, -Xmx2G -Dfoo -Xss1M yields "2 total; -Xmx2G -Xss1M".
				if (count++ > 0) {
					builder.append(" ");
				}

				builder.append(argument);
			}
		}

		return String.format("%d total; %s",
				new Object[] { Integer.valueOf(count), builder.toString() });
	}
}
