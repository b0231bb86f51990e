/*
 * IOException carrying a description and a stack of ExceptionEntry contexts, which callers extend
 * with appendPath and prependPath as the error passes outward. getMessage reports the last entry,
 * and wrap turns any exception into this type.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class ParseException2 extends IOException
{
    /**
     * Index 0 is the entry now receiving path elements, and the last index is always the entry
     * created by the constructor.
     */
    private final List contexts = Lists.newArrayList();
    private final String description;
    private static final String __OBFID = "CL_00001414";

    public ParseException2(String message)
    {
        this.contexts.add(new ExceptionEntry(null));
        this.description = message;
    }

    public ParseException2(String message, Throwable cause)
    {
        super(cause);
        this.contexts.add(new ExceptionEntry(null));
        this.description = message;
    }

    public void appendPath(String element)
    {
        ((ExceptionEntry)this.contexts.get(0)).addPathElement(element);
    }

    public void prependPath(String name)
    {
        ((ExceptionEntry)this.contexts.get(0)).name = name;
        // For example, appendPath("a") followed by prependPath("x") leaves a fresh entry at the
        // front and the first entry, named x with path a, at the end; later appendPath calls go to
        // the fresh entry.
        this.contexts.add(0, new ExceptionEntry(null));
    }

    @Override
    public String getMessage()
    {
        return "Invalid " + ((ExceptionEntry)this.contexts.get(this.contexts.size() - 1)).toString() + ": " + this.description;
    }

    public static ParseException2 wrap(Exception exception)
    {
        if (exception instanceof ParseException2)
        {
            // An existing ParseException2 is returned unchanged, so the context it has collected
            // survives.
            return (ParseException2)exception;
        }
        else
        {
            String s = exception.getMessage();

            if (exception instanceof FileNotFoundException)
            {
                s = "File not found";
            }

            return new ParseException2(s, exception);
        }
    }
}
