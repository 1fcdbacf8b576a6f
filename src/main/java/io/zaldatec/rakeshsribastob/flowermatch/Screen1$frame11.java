/*
 * Takes a random entry from a global list and turns it into two image file names kept in this
 * frame's lists, then gives those names out one by one to list-selected components.
 * removeRandomItem writes the drawn entry to $item and then runs addPicPaths in a runtime range
 * loop, so $item must already be set when the loop starts; afterwards it deletes the entry from
 * the global list. pickAndRemovePic uses up $List1, where the "m" names collect. The static
 * addNumberToList appends to the global list that removeRandomItem draws from. apply1 and match1
 * send calls on the three procedure objects to their methods by selector.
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
 * Lists and drawn item live in instance fields, so all three procedures on one frame see the same
 * values.
 */
public class Screen1$frame11 extends ModuleBody {
   /**
    * Collects the "m<item>.jpg" names written by addPicPaths; pickAndRemovePic draws from it and
    * removes what it draws.
    */
   Object $List1;
   /**
    * Selector 26 routes apply1 to addPicPaths; 4097 equals 1 << 12 | 1, Kawa's encoding of exactly
    * one argument.
    */
   final ModuleMethod addPicPathsProc = new ModuleMethod(this, 26, null, 4097);
   /**
    * Selector 27 dispatches to removeRandomItem with the same arity.
    */
   final ModuleMethod removeRandomItemProc = new ModuleMethod(this, 27, null, 4097);
   /**
    * Set by removeRandomItem; read by addPicPaths on each pass of the range loop.
    */
   Object $item;
   /**
    * Selector 28 dispatches to pickAndRemovePic.
    */
   final ModuleMethod pickAndRemovePicProc = new ModuleMethod(this, 28, null, 4097);
   /**
    * Gets one "im<item>.jpg" name per addPicPaths call.
    */
   Object $List2;

   // Adds "m<item>.jpg" to List1 and "im<item>.jpg" to List2.
   Object addPicPaths(Object value) {
      Object list1 = this.$List1;
      // A Package object stands for a variable with no value; the runtime error message names the
      // variable, and the call's result takes the place of the value. Every later read carries the
      // same guard.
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

      // Joins "m", the item and ".jpg", so item 6 gives "m6.jpg", and appends it to List1. The
      // argument is ignored, so each loop pass appends an identical name.
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list1, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("m", item, ".jpg"), Screen1.Lit923, "join")), Screen1.Lit924, "add items to list");
      Object list2 = this.$List2;
      if (list2 instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit880);
         message[2] = " is not bound in the current context";
         list2 = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // $item is read once more, under its own guard, before the second name is built.
      item = this.$item;
      if (item instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
         message[2] = " is not bound in the current context";
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Appends "im" + item + ".jpg" to List2; item 6 gives "im6.jpg".
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list2, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("im", item, ".jpg"), Screen1.Lit925, "join")), Screen1.Lit926, "add items to list");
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

      // Picks one path at random from List1; the same value becomes the property value and is then
      // searched for to delete it.
      Object pic = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(list1), Screen1.Lit931, "pick random item");
      // Global list fetched by name, or the runtime's null value if no such global exists.
      Object choiceList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (number instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit37);
         message[2] = " is not bound in the current context";
         number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Positions start at 1 in App Inventor lists, so number 1 selects the first component.
      Object component = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(choiceList, number), Screen1.Lit932, "select list item");
      SimpleSymbol componentType = Screen1.Lit149;
      SimpleSymbol propertyName = Screen1.Lit153;
      Object picture = pic;
      if (pic instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit660);
         message[2] = " is not bound in the current context";
         picture = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Assigns the drawn path to the selected component's property after coercing it to the
      // property's type. The removal comes after, so the component keeps the path.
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
      // ["m2.jpg", "m8.jpg", "m4.jpg"] and "m4.jpg" drawn, index in list gives 3 and two names
      // remain. For a repeated name, only the first match is removed.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(targetList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(pic, searchList), Screen1.Lit933, "index in list")), Screen1.Lit934, "remove list item");
   }

   // Picks a random flower, adds its picture paths via the range loop, then removes it from the global list.
   Object removeRandomItem(Object value) {
      // $item has to hold the drawn entry before the range loop starts, since addPicPaths reads
      // it.
      this.$item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit922, "pick random item");
      // Runs addPicPaths for each value from Lit39 to Lit159 stepping by Lit39, passing the value
      // as its ignored argument, so each pass adds one name to each of List1 and List2.
      runtime.yailForRange(this.addPicPathsProc, Screen1.Lit39, Screen1.Lit159, Screen1.Lit39);
      Object flowerList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object item = this.$item;
      if (item instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
         message[2] = " is not bound in the current context";
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Removes the drawn entry at its position in a fresh read of the global list. For [2, 5, 8]
      // with 8 drawn, index in list gives 3 and the list becomes [2, 5].
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(flowerList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(item, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit927, "index in list")), Screen1.Lit928, "remove list item");
   }

   /**
    * Static and free of frame fields; it supplies entries to the global list that removeRandomItem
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

      // Adds the value at the end of the global list.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(flowerList, number), Screen1.Lit921, "add items to list");
   }

   /**
    * Calls the method tied to the procedure object's selector; unknown selectors go to ModuleBody.
    */
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      switch (method.selector) {
         case 26:
            return this.addPicPaths(value);
         case 27:
            return this.removeRandomItem(value);
         case 28:
            return this.pickAndRemovePic(value);
         default:
            return super.apply1(method, value);
      }
   }

   /**
    * For selectors 26 to 28, saves the argument and procedure in the call context, sets pc to 1
    * for the one-argument path and returns 0 to report a match.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch (proc.selector) {
         case 26:
         case 27:
         case 28:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         default:
            return super.match1(proc, value1, context);
      }
   }
}
