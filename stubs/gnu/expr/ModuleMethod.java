// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a ModuleBody.
// The argument count is (most << 12) | least, with a negative most for any number; 4097 is exactly one.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    final Object name;
    final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    /** Applies the procedure: a one-argument one through its module's match1 and then apply1. */
    public Object applyN(Object[] args) throws Throwable {
        int least = numArgs & 0xFFF;
        int most = numArgs >> 12;
        if (args.length < least || (most >= 0 && args.length > most)) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + (name != null ? name : "selector " + selector));
        }
        if (numArgs != 4097) {
            return module.applyN(this, args);
        }
        CallContext ctx = new CallContext();
        if (module.match1(this, args[0], ctx) != 0) {
            throw ModuleBody.noProcedure(this);
        }
        return ctx.proc.module.apply1(ctx.proc, ctx.value1);
    }
}
