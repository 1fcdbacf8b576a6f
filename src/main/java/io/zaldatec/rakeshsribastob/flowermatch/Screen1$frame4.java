/*
 * Holds the list procedures of one Screen1 closure, which share the captured fields $List1 and
 * $item. removeRandomItem picks an entry from a form-global list into $item and runs
 * addPictureToList over a range, so each step appends a file name built from $item to $List1. It
 * then deletes the picked entry from the global list. setRandomPictureAndRemove draws a name from
 * $List1, assigns it to a component chosen by index from another global list, and removes that
 * name from $List1. Calls reach the procedures through the selector switches in match1 and apply1.
 */
package io.zaldatec.rakeshsribastob.flowermatch;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
   /**
    * Captured list that addPictureToList appends to and that setRandomPictureAndRemove draws from
    * and shrinks; a value of type Package here is reported as an unbound variable.
    */
   Object $List1;
   /**
    * Entry most recently picked by removeRandomItem; addPictureToList reads it, so it must be set
    * before that procedure runs.
    */
   Object $item;
   /**
    * The selectors 9, 10 and 11 are the keys that match1 and apply1 switch on, so changing a
    * number here means changing it in both switches too.
    */
   final ModuleMethod addPictureToListProc = new ModuleMethod(this, 9, null, 4097);
   final ModuleMethod removeRandomItemProc = new ModuleMethod(this, 10, null, 4097);
   final ModuleMethod setRandomPictureAndRemoveProc = new ModuleMethod(this, 11, null, 4097);

   /**
    * Appends its argument to the same form-global list that removeRandomItem picks from; the
    * global is read first, and an argument of type Package raises an Unbound Variable error
    * instead of being added.
    */
   static Object addNumberToList(Object number) {
      Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
      if(number instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"};
         number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(globalList, number), Screen1.Lit675, "add items to list");
   }

   Object removeRandomItem(Object value) {
      // Stores the pick in the shared field so that the range loop below can build file names from
      // it.
      this.$item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit676, "pick random item");
      // addPictureToListProc has selector 9 and must run after $item is set
      // above. The loop value it receives is ignored, so every step appends the same name.
      runtime.yailForRange(this.addPictureToListProc, Screen1.Lit39, Screen1.Lit159, Screen1.Lit39);
      // The index lookup below searches this same global list, so the position it returns is valid
      // for the removal that follows.
      Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object item;
      // A picked value of type Package is reported as unbound instead of being searched for in the
      // list.
      if(this.$item instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"};
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         item = this.$item;
      }

      // Only one position is removed, so if the picked entry occurs twice in the global list, one
      // copy stays.
      Object index = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(item, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit679, "index in list");
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(globalList, index), Screen1.Lit680, "remove list item");
   }

   /**
    * Ignores its argument, which is the counter passed in by yailForRange, and appends "im" +
    * $item + ".jpg" to $List1; for example, an $item of 3 yields "im3.jpg". Both fields are
    * checked for the Package unbound marker first.
    */
   Object addPictureToList(Object value) {
      Object list;
      if(this.$List1 instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"};
         list = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         list = this.$List1;
      }

      Object item;
      if(this.$item instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"};
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         item = this.$item;
      }

      Object fileName = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("im", item, ".jpg"), Screen1.Lit677, "join");
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list, fileName), Screen1.Lit678, "add items to list");
   }

   /**
    * Uses its argument as the position of a component in a global list, sets that component's
    * property to a random name from $List1, then removes the name so later calls draw from what is
    * left.
    */
   Object setRandomPictureAndRemove(Object number) {
      Object list;
      if(this.$List1 instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"};
         list = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         list = this.$List1;
      }

      Object pic = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(list), Screen1.Lit682, "pick random item");
      Object components = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
      if(number instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"};
         number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // The argument must be a valid position in the component list for this selection to succeed.
      Object component = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(components, number), Screen1.Lit683, "select list item");
      SimpleSymbol componentType = Screen1.Lit149;
      SimpleSymbol propertyName = Screen1.Lit153;
      Object picture;
      if(pic instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit660), " is not bound in the current context"};
         picture = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         picture = pic;
      }

      // Assigns the picked name to the selected component; Lit149 and Lit153 give the component
      // type and property, and Lit24 is passed as the property's coercion type.
      runtime.setAndCoercePropertyAndCheck$Ex(component, componentType, propertyName, picture, Screen1.Lit24);
      Object removeFrom;
      if(this.$List1 instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"};
         removeFrom = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         removeFrom = this.$List1;
      }

      if(pic instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit660), " is not bound in the current context"};
         pic = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      Object searchIn;
      if(this.$List1 instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"};
         searchIn = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         searchIn = this.$List1;
      }

      // Because pic was drawn from $List1, it is found there; if the loop appended two copies of
      // "im3.jpg", one call removes only one of them, and the other can still be drawn later.
      Object index = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(pic, searchIn), Screen1.Lit684, "index in list");
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(removeFrom, index), Screen1.Lit685, "remove list item");
   }

   @Override
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      switch(method.selector) {
      case 9:
         return this.addPictureToList(value);
      case 10:
         return this.removeRandomItem(value);
      case 11:
         return this.setRandomPictureAndRemove(value);
      default:
         return super.apply1(method, value);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // For selectors 9 to 11, stores the argument and procedure in the call context and returns 0
      // to signal a match; pc set to 1 marks a one-argument call, so the stored value is handed to
      // apply1.
      switch(proc.selector) {
      case 9:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 10:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      default:
         return super.match1(proc, value1, context);
      }
   }
}
