/*
 * Repeats the procedures of Screen1$frame4 with its own $List1 and $item fields and the selectors
 * 12, 13 and 14. Its procedures therefore change only this closure's captured state while using
 * the same form-global lists. removeRandomItem must run before addPictureToList can build names
 * from $item, and setRandomPictureAndRemove consumes the names gathered in $List1. Calls arrive
 * through match1 and apply1, which switch on those three selectors.
 */
package io.zaldatec.rakeshsribastob.flowermatch;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame5 extends ModuleBody {
   /**
    * List of picture names owned by this closure: it grows through addPictureToList and loses one
    * name on each setRandomPictureAndRemove call.
    */
   Object $List1;
   /**
    * Holds the entry last taken from the global list; a Package value makes readers raise an
    * Unbound Variable error.
    */
   Object $item;
   /**
    * Selectors 12 to 14 must match the cases in apply1 and match1, or a call falls through to the
    * ModuleBody defaults.
    */
   final ModuleMethod addPictureToListProc = new ModuleMethod(this, 12, null, 4097);
   final ModuleMethod removeRandomItemProc = new ModuleMethod(this, 13, null, 4097);
   final ModuleMethod setRandomPictureAndRemoveProc = new ModuleMethod(this, 14, null, 4097);

   /**
    * Adds its argument to the form-global list read first; an unbound (Package) argument is
    * reported as an error and is not appended.
    */
   static Object addNumberToList(Object number) {
      Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
      if(number instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"};
         number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(globalList, number), Screen1.Lit686, "add items to list");
   }

   Object removeRandomItem(Object value) {
      // Sets $item before the loop, because every loop step reads it to build a name.
      this.$item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit687, "pick random item");
      // The counter passed to addPictureToListProc is not used, so each step appends the same name
      // built from $item.
      runtime.yailForRange(this.addPictureToListProc, Screen1.Lit39, Screen1.Lit159, Screen1.Lit39);
      Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object item;
      if(this.$item instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit302), " is not bound in the current context"};
         item = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         item = this.$item;
      }

      // Looks up the picked entry's position in the same global list that is stored in globalList,
      // then deletes that one position.
      Object index = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(item, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit690, "index in list");
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(globalList, index), Screen1.Lit691, "remove list item");
   }

   /**
    * Builds a name with the pattern "im" + item + ".jpg"; for example, an item of 7 gives
    * "im7.jpg", which is appended to $List1. The argument is unused.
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

      Object fileName = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("im", item, ".jpg"), Screen1.Lit688, "join");
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list, fileName), Screen1.Lit689, "add items to list");
   }

   /**
    * Picks a name from $List1, shows it on the component at position number of a global component
    * list, and then removes that name from $List1.
    */
   Object setRandomPictureAndRemove(Object number) {
      Object list;
      if(this.$List1 instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit652), " is not bound in the current context"};
         list = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         list = this.$List1;
      }

      // The random pick comes from this closure's own list, not from the form-global list.
      Object pic = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(list), Screen1.Lit693, "pick random item");
      Object components = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
      if(number instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit37), " is not bound in the current context"};
         number = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Selects the target component by the caller's position number.
      Object component = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(components, number), Screen1.Lit694, "select list item");
      SimpleSymbol componentType = Screen1.Lit149;
      SimpleSymbol propertyName = Screen1.Lit153;
      Object picture;
      if(pic instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit660), " is not bound in the current context"};
         picture = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         picture = pic;
      }

      // Coerces and writes the picked name into the property named by Lit153 on a component of
      // type Lit149.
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

      // The search runs over $List1, from which pic was drawn, so one matching copy is found and
      // removed; duplicates left by the loop stay for later calls.
      Object index = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(pic, searchIn), Screen1.Lit695, "index in list");
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(removeFrom, index), Screen1.Lit696, "remove list item");
   }

   @Override
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      switch(method.selector) {
      case 12:
         return this.addPictureToList(value);
      case 13:
         return this.removeRandomItem(value);
      case 14:
         return this.setRandomPictureAndRemove(value);
      default:
         return super.apply1(method, value);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Returns 0 to accept a single argument for selectors 12 to 14 after saving the value,
      // procedure and pc of 1 in the context; other selectors go to ModuleBody.
      switch(proc.selector) {
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 13:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 14:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      default:
         return super.match1(proc, value1, context);
      }
   }
}
