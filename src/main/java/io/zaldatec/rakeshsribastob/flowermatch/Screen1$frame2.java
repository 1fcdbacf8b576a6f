/*
 * Builds a pool of picture names and deals them out to image components, through three procedures
 * the runtime reaches by selector. pickAndRemove draws a random number from the global list stored
 * under Screen1.Lit649 and keeps it in randomItem. It then runs addImage over a numeric range, so
 * "im<number>.jpg" is appended to sourceList once per pass, and finally deletes the drawn number
 * so it cannot be drawn again. pickAndAssign takes a random name from sourceList, gives it to the
 * image at a given position of the global list under Screen1.Lit145, and deletes one copy of that
 * name. randomItem must be set before addImage runs, and sourceList must hold a list whenever
 * addImage or pickAndAssign is called.
 */
package io.zaldatec.rakeshsribastob.flowermatch;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
    /**
     * Set only by pickAndRemove and read by addImage, which takes no value of its own, so every
     * addImage call reuses the latest draw.
     */
    Object randomItem;
    /**
     * Pool of picture names that addImage fills and pickAndAssign drains; both expect a list here.
     */
    Object sourceList;
    /**
     * Selectors here must match the cases in match1 and apply1, which send 3 to addImage, 4 to
     * pickAndRemove and 5 to pickAndAssign; changing one number without the switches routes calls
     * to the wrong procedure.
     */
    final ModuleMethod addImageProc = new ModuleMethod(this, 3, null, 4097);
    final ModuleMethod pickAndAssignProc = new ModuleMethod(this, 5, null, 4097);
    final ModuleMethod pickAndRemoveProc = new ModuleMethod(this, 4, null, 4097);

    // Appends the given number to the global number list.
    static Object addNumberToList(Object number) {
        Object numbers = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
        // A Package value is treated as an unbound variable: it is replaced by the result of
        // reporting an "Unbound Variable" runtime error naming Screen1.Lit37, instead of being
        // added as is.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"}), "Unbound Variable");
        }
        // The list is changed in place, so every later lookup of the global under Screen1.Lit649
        // sees the new number.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(numbers, number), Screen1.Lit650, "add items to list");
    }

    // Picks a random number, adds its image name repeatedly, then removes the number from the global list.
    Object pickAndRemove(Object arg) {
        // The draw is stored in a field rather than a local because addImage reads it during the
        // loop that follows.
        this.randomItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit651, "pick random item");
        // Calls addImageProc once for each value from Screen1.Lit39 to Screen1.Lit154 in steps of
        // Screen1.Lit39; since addImage builds its name only from randomItem, each pass appends
        // the same name, e.g. a draw of 7 appends "im7.jpg" on every pass.
        runtime.yailForRange(this.addImageProc, Screen1.Lit39, Screen1.Lit154, Screen1.Lit39);
        // Finds the drawn number's position with "index in list" and deletes that position, e.g.
        // drawing 7 from (3, 7, 9) finds position 2 and leaves (3, 9); with duplicates only the
        // first match is removed.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(this.randomItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}), "Unbound Variable") : this.randomItem, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit655, "index in list")), Screen1.Lit656, "remove list item");
    }

    // Adds the image file name "im<item>.jpg" to the source list.
    Object addImage(Object arg) {
        // Joins "im", randomItem and ".jpg", so a randomItem of 12 gives "im12.jpg", and appends
        // it to sourceList in place; if either field holds a Package, an "Unbound Variable" error
        // is reported in its place.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("im", this.randomItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"}), "Unbound Variable") : this.randomItem, ".jpg"), Screen1.Lit653, "join")), Screen1.Lit654, "add items to list");
    }

    // Assigns a random picture from the source list to the image at the given position and removes it from the list.
    Object pickAndAssign(Object number) {
        // Kept in a local because the same name is needed twice: as the new property value and to
        // find the entry to delete.
        Object picture = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList), Screen1.Lit658, "pick random item");
        Object images = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"}), "Unbound Variable");
        }
        // Picks the component at position number of the image list, so the caller must pass a
        // valid position in that list.
        Object targetImage = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(images, number), Screen1.Lit659, "select list item");
        // Sets the property identified by Screen1.Lit149 on that component to the drawn name,
        // through the runtime's coercing property setter.
        runtime.setAndCoercePropertyAndCheck$Ex(targetImage, Screen1.Lit149, Screen1.Lit153, picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit660), " is not bound in the current context"}), "Unbound Variable") : picture, Screen1.Lit24);
        // Deletes only the first copy of the drawn name; because pickAndRemove adds several copies
        // of each name, the same picture can still go to other positions, e.g. a pool ("im7.jpg",
        // "im7.jpg") serves two images.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(picture instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit660), " is not bound in the current context"}), "Unbound Variable") : picture, this.sourceList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"}), "Unbound Variable") : this.sourceList), Screen1.Lit661, "index in list")), Screen1.Lit662, "remove list item");
    }

    /**
     * Accepts one argument for selectors 3, 4 and 5 by storing it and the procedure in callContext
     * with pc set to 1 and returning 0; any other selector is handed to ModuleBody.
     */
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
    }

    /**
     * Runs the procedure picked by selector with its single argument; this mapping must stay in
     * step with match1 and the ModuleMethod fields.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                return addImage(arg);
            case 4:
                return pickAndRemove(arg);
            case 5:
                return pickAndAssign(arg);
            default:
                return super.apply1(moduleMethod, arg);
        }
    }
}
