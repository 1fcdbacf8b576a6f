/*
 * Same mechanism as the frame above, with its own state and selectors 21 and 22. pickAndAddImages
 * takes a random entry from the form's global list. It stores the entry in $item, adds
 * "m<entry>.jpg" to $List1 and "im<entry>.jpg" to $List2, and then removes the entry from the
 * global list. pickRandomAndSelect takes a random name from $List1, sets it as a property of the
 * component at the given position in another global list, and removes the name from $List1. The
 * fields are shared by both procedures, so the two lists must be assigned before any call.
 */
package io.zaldatec.rakeshsribastob.flowermatch;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame9 extends ModuleBody {
	/**
	 * Target for the "m" names and the pool that pickRandomAndSelect consumes.
	 */
	Object $List1;
	/**
	 * Gets the "im" names from pickAndAddImages; nothing here reads it back.
	 */
	Object $List2;
	/**
	 * Set by the draw at the start of pickAndAddImages and read three times afterwards.
	 */
	Object $item;
	/**
	 * Selector 21 maps to pickAndAddImages in apply1 and match1; 4097 packs a minimum and maximum
	 * of one argument.
	 */
	final ModuleMethod pickAndAddImagesProc = new ModuleMethod(this, 21, null, 4097);
	/**
	 * Selector 22 maps to pickRandomAndSelect.
	 */
	final ModuleMethod pickRandomAndSelectProc = new ModuleMethod(this, 22, null, 4097);

	// Adds the given number to the global list.
	static Object addNumberToList(Object number) {
		Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
		// If the argument is a Package, an "Unbound Variable" runtime error is signalled in its
		// place.
		if (number instanceof Package) {
			number = runtime.signalRuntimeError(strings
					.stringAppend(new Object[] { "The variable ",
							runtime.getDisplayRepresentation(Screen1.Lit37),
							" is not bound in the current context" }),
					"Unbound Variable");
		}
		// Appends in place to the global list and returns the primitive's result.
		return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
				LList.list2(globalList, number), Screen1.Lit892,
				"add items to list");
	}

	// Picks a random item from the global list, adds its two image names to the lists
	// and removes the item from the global list.
	Object pickAndAddImages(Object value) {
		// The draw comes before the appends, because they and the removal all use $item.
		this.$item = runtime
				.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom,
						LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(
								Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)),
						Screen1.Lit893, "pick random item");
		Object firstList = this.$List1;
		if (firstList instanceof Package) {
			firstList = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit652),
					" is not bound in the current context" }), "Unbound Variable");
		}
		Object firstItem = this.$item;
		if (firstItem instanceof Package) {
			firstItem = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit302),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// For example, entry 7 becomes "m7.jpg" in $List1.
		runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
				LList.list2(firstList,
						runtime.callYailPrimitive(strings.string$Mnappend,
								LList.list3("m", firstItem, ".jpg"), Screen1.Lit894,
								"join")),
				Screen1.Lit895, "add items to list");
		Object secondList = this.$List2;
		if (secondList instanceof Package) {
			secondList = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit880),
					" is not bound in the current context" }), "Unbound Variable");
		}
		Object secondItem = this.$item;
		if (secondItem instanceof Package) {
			secondItem = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit302),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// The same entry becomes "im7.jpg" in $List2, so matching positions in the two lists come
		// from one draw.
		runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
				LList.list2(secondList, runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list3("im", secondItem, ".jpg"), Screen1.Lit896,
						"join")),
				Screen1.Lit897, "add items to list");
		Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(
				Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
		Object searchedItem = this.$item;
		if (searchedItem instanceof Package) {
			searchedItem = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit302),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// The entry's first index is looked up in the global list and that element is deleted; for
		// (3 7 7) with entry 7, index 2 is removed and (3 7) is left.
		return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex,
				LList.list2(globalList,
						runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
								LList.list2(searchedItem,
										runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649,
												runtime.$Stthe$Mnnull$Mnvalue$St)),
								Screen1.Lit898, "index in list")),
				Screen1.Lit899, "remove list item");
	}

	// Sets a random picture from the first list on the selected component and removes it from the list.
	Object pickRandomAndSelect(Object number) {
		// number selects a component by 1-based position in the global component list.
		Object sourceList = this.$List1;
		if (sourceList instanceof Package) {
			sourceList = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit652),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// One random name is chosen here and reused for both the property value and the removal
		// below.
		Object pic = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(sourceList),
				Screen1.Lit903, "pick random item");
		Object components = runtime.lookupGlobalVarInCurrentFormEnvironment(
				Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
		if (number instanceof Package) {
			number = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit37),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// Fetches the component at position number; for example, 2 yields the list's second
		// element.
		Object component = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
				LList.list2(components, number), Screen1.Lit904,
				"select list item");
		SimpleSymbol componentType = Screen1.Lit149;
		SimpleSymbol propertyName = Screen1.Lit153;
		Object picture;
		if (pic instanceof Package) {
			picture = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit660),
					" is not bound in the current context" }), "Unbound Variable");
		} else {
			picture = pic;
		}
		// Sets the chosen name on the component through the Lit153 property before the name leaves
		// $List1.
		runtime.setAndCoercePropertyAndCheck$Ex(component, componentType, propertyName, picture,
				Screen1.Lit24);
		Object listToShrink = this.$List1;
		if (listToShrink instanceof Package) {
			listToShrink = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit652),
					" is not bound in the current context" }), "Unbound Variable");
		}
		if (pic instanceof Package) {
			pic = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit660),
					" is not bound in the current context" }), "Unbound Variable");
		}
		Object searchedList = this.$List1;
		if (searchedList instanceof Package) {
			searchedList = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit652),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// Deletes the chosen name at its first index in $List1; for ("m1.jpg" "m6.jpg") with
		// "m1.jpg" chosen, index 1 is removed and ("m6.jpg") remains.
		return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex,
				LList.list2(listToShrink,
						runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
								LList.list2(pic, searchedList), Screen1.Lit905,
								"index in list")),
				Screen1.Lit906, "remove list item");
	}

	@Override
	public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
		// Any selector besides 21 and 22 goes to the ModuleBody default.
		switch (moduleMethod.selector) {
		case 21:
			return pickAndAddImages(value);
		case 22:
			return pickRandomAndSelect(value);
		default:
			return super.apply1(moduleMethod, value);
		}
	}

	@Override
	public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
		// For selectors 21 and 22, the argument and procedure are stored in the call context with
		// pc 1, and 0 is returned to accept the call.
		switch (moduleMethod.selector) {
		case 21:
			callContext.value1 = value;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 22:
			callContext.value1 = value;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		default:
			return super.match1(moduleMethod, value, callContext);
		}
	}
}
