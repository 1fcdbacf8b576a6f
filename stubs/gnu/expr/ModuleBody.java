// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures are ModuleMethods,
// told apart by their selector. Only what this game calls is here.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    /** Accepts a one-argument call by filling the context and returning 0; by default rejects it. */
    public int match1(ModuleMethod proc, Object arg, CallContext ctx) {
        return -1;
    }

    public Object apply1(ModuleMethod proc, Object arg) throws Throwable {
        throw noProcedure(proc);
    }

    /** Runs a procedure that takes other than exactly one argument. */
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        throw noProcedure(proc);
    }

    protected static IllegalArgumentException noProcedure(ModuleMethod proc) {
        return new IllegalArgumentException("no procedure with selector " + proc.selector + " in " + proc.module.getClass().getName());
    }
}
