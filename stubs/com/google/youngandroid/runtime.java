// Stand-in for the app builder's runtime, com.google.youngandroid.runtime: the form's globals,
// YAIL lists, argument coercion, range loops and property setting that this game's blocks call.
// A YAIL list is a mutable java.util.ArrayList; positions in it start at 1.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 2, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnpick$Mnrandom = new ModuleMethod($instance, 3, "yail-list-pick-random", 4097);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 4, "yail-list-index", 8194);
    public static final ModuleMethod yail$Mnlist$Mnremove$Mnitem$Ex = new ModuleMethod($instance, 5, "yail-list-remove-item!", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 6, "yail-list-get-item", 8194);

    private static final Map<Object, Object> globals = new HashMap<>();
    private static final Random random = new Random();
    private static final Object NOT_COERCED = new Object();

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return globals.containsKey(name) ? globals.get(name) : defaultValue;
    }

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        globals.put(name, value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return value instanceof SimpleSymbol ? ((SimpleSymbol) value).getName() : String.valueOf(value);
    }

    /** Coerces each argument to its type (any, text, number or list) and applies the procedure. */
    public static Object callYailPrimitive(ModuleMethod procedure, LList args, LList argTypes, String blockName) {
        Object[] coerced = new Object[args.size()];
        for (int i = 0; i < coerced.length; i++) {
            coerced[i] = coerce(args.get(i), argTypes.get(i));
            if (coerced[i] == NOT_COERCED) {
                signalRuntimeError("The operation " + blockName + " cannot accept the argument " + getDisplayRepresentation(args.get(i)), "Bad arguments to " + blockName);
            }
        }
        return apply(procedure, coerced);
    }

    /** Applies body to start, start + step, ... up to end inclusive. */
    public static Object yailForRange(ModuleMethod body, Object start, Object end, Object step) {
        int last = ((Number) end).intValue();
        int by = ((Number) step).intValue();
        for (int i = ((Number) start).intValue(); i <= last; i += by) {
            apply(body, i);
        }
        return null;
    }

    /** Sets a property of a component of the given type, through the component's setter of that name. */
    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object property, Object value, Object propertyType) {
        String type = (String) getDisplayRepresentation(componentType);
        String actual = component == null ? "null" : component.getClass().getSimpleName();
        if (!actual.equals(type)) {
            signalRuntimeError("The component for " + getDisplayRepresentation(property) + " is a " + actual + ", not the expected " + type, "Problem with property setter");
        }
        Object coerced = coerce(value, propertyType);
        if (coerced == NOT_COERCED) {
            signalRuntimeError("The property " + getDisplayRepresentation(property) + " cannot accept the value " + getDisplayRepresentation(value), "Problem with property setter");
        }
        try {
            return component.getClass().getMethod((String) getDisplayRepresentation(property), coerced.getClass()).invoke(component, coerced);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object coerce(Object value, Object type) {
        switch ((String) getDisplayRepresentation(type)) {
            case "any":
                return value;
            case "text":
                if (value instanceof Number) {
                    return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
                }
                return value instanceof String ? value : NOT_COERCED;
            case "number":
                return value instanceof Number ? value : NOT_COERCED;
            case "list":
                return value instanceof ArrayList ? value : NOT_COERCED;
            default:
                throw new IllegalArgumentException("no coercion to " + type);
        }
    }

    private static Object apply(ModuleMethod procedure, Object... args) {
        try {
            return procedure.applyN(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return (List<Object>) value;
    }

    /** The 0-based position of a 1-based index, which must lie in the list. */
    private static int position(List<Object> list, Object index) {
        int i = ((Number) index).intValue();
        if (i < 1 || i > list.size()) {
            signalRuntimeError("Index " + i + " is out of range for a list of length " + list.size(), "Invalid list index");
        }
        return i - 1;
    }

    @Override
    public int match1(ModuleMethod proc, Object arg, CallContext ctx) {
        ctx.value1 = arg;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod proc, Object arg) throws Throwable {
        return applyN(proc, new Object[]{arg});
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        switch (proc.selector) {
            case 1:
                return new ArrayList<>(Arrays.asList(args));
            case 2:
                list(args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
            case 3:
                if (list(args[0]).isEmpty()) {
                    signalRuntimeError("Pick random item: the list is empty", "Invalid list operation");
                }
                return list(args[0]).get(random.nextInt(list(args[0]).size()));
            case 4:
                return list(args[1]).indexOf(args[0]) + 1;
            case 5:
                return list(args[0]).remove(position(list(args[0]), args[1]));
            case 6:
                return list(args[0]).get(position(list(args[0]), args[1]));
            default:
                return super.applyN(proc, args);
        }
    }
}
