/*
 * Same dealing logic as Screen1$frame2, reached through selectors 6, 7 and 8. pickAndRemove draws
 * from the global number list under Screen1.Lit649 and, through addImage, appends "im<number>.jpg"
 * to this instance's own sourceList several times before deleting the number. pickAndAssign then
 * gives random names from that pool to entries of the global image list under Screen1.Lit145.
 * randomItem and sourceList belong to this instance alone, but the number list is the same global
 * the other frame reads, so a number removed here can no longer be drawn there.
 */
package io.zaldatec.rakeshsribastob.flowermatch;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Each instance has its own randomItem and sourceList; only the globals are shared with other
 * frames.
 */
public class Screen1$frame3 extends ModuleBody {
    /**
     * Written by pickAndRemove just before its loop and read by every addImage pass, so it must be
     * set before addImage is called.
     */
    Object randomItem;
    Object sourceList;
    /**
     * The numbers 6, 7 and 8 are what match1 and apply1 switch on; a mismatch would send calls to
     * the wrong method.
     */
    final ModuleMethod addImageProc = new ModuleMethod(this, 6, null, 4097);
    final ModuleMethod pickAndAssignProc = new ModuleMethod(this, 8, null, 4097);
    final ModuleMethod pickAndRemoveProc = new ModuleMethod(this, 7, null, 4097);

    /**
     * For selectors 6, 7 and 8, stores the argument and procedure in callContext, sets pc to 1 and
     * returns 0 to accept the call; other selectors go to ModuleBody.
     */
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 6:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 8:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
    }

    /**
     * Sends selector 6 to addImage, 7 to pickAndRemove and 8 to pickAndAssign.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 6:
                return addImage(arg);
            case 7:
                return pickAndRemove(arg);
            case 8:
                return pickAndAssign(arg);
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    // Appends the given number to the global number list.
    static Object addNumberToList(Object number) {
        Object numbers = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
        // A Package here means the value is unbound, so the runtime reports an "Unbound Variable"
        // error naming Screen1.Lit37 instead.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(numbers, number), Screen1.Lit663, "add items to list");
    }

    // Picks a random number, adds its image name repeatedly, then removes the number from the global list.
    Object pickAndRemove(Object arg) {
        // Must run before the loop below, since addImage builds its name from this field.
        this.randomItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit664, "pick random item");
        // Runs addImageProc over the range Screen1.Lit39 to Screen1.Lit154, step Screen1.Lit39;
        // each pass appends the same name, so one draw leaves several equal entries in sourceList.
        runtime.yailForRange(this.addImageProc, Screen1.Lit39, Screen1.Lit154, Screen1.Lit39);
        // Removes the first occurrence of the drawn value from the shared global list by position,
        // e.g. drawing 4 from (4, 8) deletes position 1 and leaves (8).
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(this.randomItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}), "Unbound Variable") : this.randomItem, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit667, "index in list")), Screen1.Lit668, "remove list item");
    }

    // Adds the image file name "im<item>.jpg" to the source list.
    Object addImage(Object arg) {
        // For a randomItem of 5, appends "im5.jpg" to sourceList; the list is changed in place, so
        // pickAndAssign sees the new entry.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("im", this.randomItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}), "Unbound Variable") : this.randomItem, ".jpg"), Screen1.Lit665, "join")), Screen1.Lit666, "add items to list");
    }

    // Assigns a random picture from the source list to the image at the given position and removes it from the list.
    Object pickAndAssign(Object number) {
        // Randomly chooses one name from the pool; it is reused both to set the image and to
        // locate the entry to delete.
        Object picture = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList), Screen1.Lit670, "pick random item");
        Object images = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"}), "Unbound Variable");
        }
        // number is a position in the image list and must fall inside it for the selection to
        // succeed.
        Object targetImage = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(images, number), Screen1.Lit671, "select list item");
        // Gives the chosen component the drawn name as the value of the property named by
        // Screen1.Lit149, coerced by the runtime setter.
        runtime.setAndCoercePropertyAndCheck$Ex(targetImage, Screen1.Lit149, Screen1.Lit153, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit660), " is not bound in the current context"}), "Unbound Variable") : picture, Screen1.Lit24);
        // Removes just the first matching copy, so duplicates from the loop in pickAndRemove can
        // still be dealt to another position, pairing two images with one picture.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit660), " is not bound in the current context"}), "Unbound Variable") : picture, this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList), Screen1.Lit672, "index in list")), Screen1.Lit673, "remove list item");
    }
}
