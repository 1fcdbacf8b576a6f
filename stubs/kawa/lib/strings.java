// Stand-in for Kawa's kawa.lib.strings: the string-append procedure.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody {
    static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    /** Joins the given strings; anything that is not a string is an error. */
    public static String stringAppend(Object... args) {
        StringBuilder result = new StringBuilder();
        for (Object arg : args) {
            result.append((CharSequence) arg);
        }
        return result.toString();
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        return proc.selector == 1 ? stringAppend(args) : super.applyN(proc, args);
    }
}
