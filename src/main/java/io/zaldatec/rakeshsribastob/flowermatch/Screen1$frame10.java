/*
 * Draws a random entry from a global list, turns it into two image file names held in this frame's
 * lists, and later hands those names out one at a time to list-selected components.
 * removeRandomItem stores the drawn entry in $item and drives addPicPaths through a runtime range
 * loop, so $item has to be set before that loop runs; it then deletes the entry from the global
 * list. pickAndRemovePic consumes $List1, the list that receives the "m" names. The static
 * addNumberToList appends to the same global list that removeRandomItem draws from. apply1 and
 * match1 route calls on the three procedure objects to their methods by selector.
 */
package io.zaldatec.rakeshsribastob.flowermatch;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

/**
 * The lists and the drawn item are instance fields, so the three procedures share them across
 * calls on the same frame.
 */
public class Screen1$frame10 extends ModuleBody {
   /**
    * Receives the "m<item>.jpg" names from addPicPaths and is the pool that pickAndRemovePic draws
    * from and shrinks.
    */
   Object $List1;
   /**
    * Selector 23 routes apply1 to addPicPaths; 4097 is 1 << 12 | 1, Kawa's packing of a maximum
    * and minimum of one argument.
    */
   final ModuleMethod addPicPathsProc = new ModuleMethod(this, 23, null, 4097);
   /**
    * Selector 24 dispatches to removeRandomItem with the same one-argument arity.
    */
   final ModuleMethod removeRandomItemProc = new ModuleMethod(this, 24, null, 4097);
   /**
    * Entry drawn by removeRandomItem; addPicPaths reads it on every loop pass.
    */
   Object $item;
   /**
    * Selector 25 dispatches to pickAndRemovePic.
    */
   final ModuleMethod pickAndRemovePicProc = new ModuleMethod(this, 25, null, 4097);
   /**
    * Receives the "im<item>.jpg" name on each addPicPaths call.
    */
   Object $List2;

   // Adds "m<item>.jpg" to List1 and "im<item>.jpg" to List2.
   Object addPicPaths(Object value) {
      Object list1 = this.$List1;
      // A Package object marks a variable with no value; the runtime error names the variable, and
      // its result replaces the value read. The same guard precedes each later read of a variable.
      if (list1 instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit652);
         message[2] = " is not bound in the current context";
         list1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      Object item = this.$item;
      if (item instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
         message[2] = " is not bound in the current context";
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Joins "m", the item and ".jpg", so item 3 yields "m3.jpg", and appends it to List1; the
      // value argument is ignored, so every range-loop pass appends the same name.
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list1, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("m", item, ".jpg"), Screen1.Lit909, "join")), Screen1.Lit910, "add items to list");
      Object list2 = this.$List2;
      if (list2 instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit880);
         message[2] = " is not bound in the current context";
         list2 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // $item is read again, with its own guard, so the second name uses its current value.
      item = this.$item;
      if (item instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
         message[2] = " is not bound in the current context";
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Appends "im" + item + ".jpg" to List2; for item 3 this is "im3.jpg".
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list2, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("im", item, ".jpg"), Screen1.Lit911, "join")), Screen1.Lit912, "add items to list");
   }

   // Sets the Picture of the chosen list entry to a random path from List1, then removes that path from List1.
   Object pickAndRemovePic(Object number) {
      Object list1 = this.$List1;
      if (list1 instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit652);
         message[2] = " is not bound in the current context";
         list1 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Draws one random path from List1; this same value is later used both as the property value
      // and to locate the entry to delete.
      Object pic = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(list1), Screen1.Lit917, "pick random item");
      // Global list looked up by name, falling back to the runtime's null value when it is not
      // defined.
      Object choiceList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (number instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit37);
         message[2] = " is not bound in the current context";
         number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // App Inventor list positions start at 1, so number 2 selects the second component in that
      // list.
      Object component = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(choiceList, number), Screen1.Lit918, "select list item");
      SimpleSymbol componentType = Screen1.Lit149;
      SimpleSymbol propertyName = Screen1.Lit153;
      Object picture = pic;
      if (pic instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit660);
         message[2] = " is not bound in the current context";
         picture = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Writes the drawn path into the chosen component's property, coercing it to the property's
      // type. This runs before the removal, so the component still keeps the path after List1
      // drops it.
      runtime.setAndCoercePropertyAndCheck$Ex(component, componentType, propertyName, picture, Screen1.Lit24);
      Object targetList = this.$List1;
      if (targetList instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit652);
         message[2] = " is not bound in the current context";
         targetList = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      if (pic instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit660);
         message[2] = " is not bound in the current context";
         pic = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      Object searchList = this.$List1;
      if (searchList instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit652);
         message[2] = " is not bound in the current context";
         searchList = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Finds the drawn path's position in List1 and removes that position. With List1 =
      // ["m3.jpg", "m5.jpg"] and "m5.jpg" drawn, index in list gives 2 and List1 becomes
      // ["m3.jpg"]. When a name appears twice, the first match is removed and one copy stays.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(targetList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(pic, searchList), Screen1.Lit919, "index in list")), Screen1.Lit920, "remove list item");
   }

   // Picks a random flower, adds its picture paths via the range loop, then removes it from the global list.
   Object removeRandomItem(Object value) {
      // Stores the drawn entry in $item before the range loop, because addPicPaths reads it on
      // every pass.
      this.$item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit908, "pick random item");
      // Calls addPicPaths once for each value from Lit39 to Lit159 in steps of Lit39, passing that
      // value as its unused argument. Each pass grows List1 and List2 by one name.
      runtime.yailForRange(this.addPicPathsProc, Screen1.Lit39, Screen1.Lit159, Screen1.Lit39);
      Object flowerList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object item = this.$item;
      if (item instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
         message[2] = " is not bound in the current context";
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Deletes the drawn entry by its position in a fresh read of the global list. For [4, 7, 9]
      // with 7 drawn, index in list gives 2 and the list becomes [4, 9].
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(flowerList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(item, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit913, "index in list")), Screen1.Lit914, "remove list item");
   }

   /**
    * Static, so it touches no frame field; it fills the global list that removeRandomItem later
    * draws from.
    */
   static Object addNumberToList(Object number) {
      Object flowerList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (number instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit37);
         message[2] = " is not bound in the current context";
         number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Appends the value to the end of that global list.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(flowerList, number), Screen1.Lit907, "add items to list");
   }

   /**
    * Runs the method that matches the procedure object's selector; any other selector falls
    * through to ModuleBody.
    */
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      switch (method.selector) {
         case 23:
            return this.addPicPaths(value);
         case 24:
            return this.removeRandomItem(value);
         case 25:
            return this.pickAndRemovePic(value);
         default:
            return super.apply1(method, value);
      }
   }

   /**
    * For selectors 23 to 25, stores the single argument and the procedure in the call context,
    * sets pc to 1 for the one-argument path and returns 0, meaning the call matched.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch (proc.selector) {
         case 23:
         case 24:
         case 25:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         default:
            return super.match1(proc, value1, context);
      }
   }
}
