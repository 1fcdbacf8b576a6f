// Stand-in for Kawa's gnu.mapping.CallContext: what a module's match1 hands on to apply1.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public ModuleMethod proc;
    public int pc;
}
