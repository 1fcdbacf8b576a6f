/*
 * Keeps one frame's list state and offers two one-argument procedures that the Kawa runtime
 * dispatches by selector. pickAndAddImages draws a random entry from a form-level global list. It
 * appends "m<entry>.jpg" to $List1 and "im<entry>.jpg" to $List2, then deletes the entry from the
 * global list, so later calls draw from what remains. pickRandomAndSelect draws a name from
 * $List1, writes it into a property of a component picked by position from a second global list,
 * and deletes that name from $List1. Both procedures share the three instance fields, so $List1
 * and $List2 must hold lists before either one runs.
 */
package io.zaldatec.rakeshsribastob.flowermatch;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame8 extends ModuleBody {
	/**
	 * Gets the "m" file names and is also the pool that pickRandomAndSelect draws from and
	 * shrinks.
	 */
	Object $List1;
	/**
	 * Only pickAndAddImages writes here; it appends the "im" names.
	 */
	Object $List2;
	/**
	 * The entry most recently drawn by pickAndAddImages, kept on the frame because both appends
	 * and the removal read it after the draw.
	 */
	Object $item;
	/**
	 * Selector 19 ties this procedure to the matching cases in apply1 and match1; 4097 is Kawa's
	 * packed minimum and maximum argument count, one each.
	 */
	final ModuleMethod pickAndAddImagesProc = new ModuleMethod(this, 19, null, 4097);
	/**
	 * Selector 20 routes calls to pickRandomAndSelect in the same way.
	 */
	final ModuleMethod pickRandomAndSelectProc = new ModuleMethod(this, 20, null, 4097);

	// Adds the given number to the global list.
	static Object addNumberToList(Object number) {
		Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
		// A Package value is handled as an unbound variable: a runtime error naming the variable
		// is signalled, and its result takes the argument's place.
		if (number instanceof Package) {
			number = runtime.signalRuntimeError(strings
					.stringAppend(new Object[] { "The variable ",
							runtime.getDisplayRepresentation(Screen1.Lit37),
							" is not bound in the current context" }),
					"Unbound Variable");
		}
		// The add primitive changes the global list in place, so the form-level list itself grows
		// by one element.
		return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
				LList.list2(globalList, number), Screen1.Lit876,
				"add items to list");
	}

	// Picks a random item from the global list, adds its two image names to the lists
	// and removes the item from the global list.
	Object pickAndAddImages(Object value) {
		// The draw must come first, because every later step reads $item; moving it down would
		// reuse the entry from an earlier call.
		this.$item = runtime
				.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom,
						LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(
								Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St)),
						Screen1.Lit877, "pick random item");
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
		// For example, a drawn entry of 4 appends "m4.jpg" to $List1.
		runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
				LList.list2(firstList,
						runtime.callYailPrimitive(strings.string$Mnappend,
								LList.list3("m", firstItem, ".jpg"), Screen1.Lit878,
								"join")),
				Screen1.Lit879, "add items to list");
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
		// The same entry 4 appends "im4.jpg" to $List2, so the two lists grow together and stay
		// aligned by position.
		runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
				LList.list2(secondList, runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list3("im", secondItem, ".jpg"), Screen1.Lit881,
						"join")),
				Screen1.Lit882, "add items to list");
		Object globalList = runtime.lookupGlobalVarInCurrentFormEnvironment(
				Screen1.Lit649, runtime.$Stthe$Mnnull$Mnvalue$St);
		Object searchedItem = this.$item;
		if (searchedItem instanceof Package) {
			searchedItem = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit302),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// The entry is removed at its first position in the global list, and only that one copy
		// goes when there are duplicates; (7 4 9) with entry 4 gives index 2 and leaves (7 9).
		return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex,
				LList.list2(globalList,
						runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
								LList.list2(searchedItem,
										runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649,
												runtime.$Stthe$Mnnull$Mnvalue$St)),
								Screen1.Lit883, "index in list")),
				Screen1.Lit884, "remove list item");
	}

	// Sets a random picture from the first list on the selected component and removes it from the list.
	Object pickRandomAndSelect(Object number) {
		// number is used as a position in the global component list, and YAIL list positions
		// start at 1.
		Object sourceList = this.$List1;
		if (sourceList instanceof Package) {
			sourceList = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit652),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// The name is picked before the component lookup, and the same value is used both for the
		// property and for the later removal.
		Object pic = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(sourceList),
				Screen1.Lit888, "pick random item");
		Object components = runtime.lookupGlobalVarInCurrentFormEnvironment(
				Screen1.Lit145, runtime.$Stthe$Mnnull$Mnvalue$St);
		if (number instanceof Package) {
			number = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
					runtime.getDisplayRepresentation(Screen1.Lit37),
					" is not bound in the current context" }), "Unbound Variable");
		}
		// number is a position in the global list of components; for example, 3 selects its third
		// element.
		Object component = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
				LList.list2(components, number), Screen1.Lit889,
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
		// Writes the picked name into the property given by Lit153 on the selected component; the
		// name is then dropped from $List1.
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
		// Removes the picked name at its first index in $List1. For example, ("m2.jpg" "m5.jpg")
		// with "m5.jpg" picked gives index 2 and leaves ("m2.jpg"), so without duplicates each
		// name is handed out at most once.
		return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex,
				LList.list2(listToShrink,
						runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
								LList.list2(pic, searchedList), Screen1.Lit890,
								"index in list")),
				Screen1.Lit891, "remove list item");
	}

	@Override
	public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
		// Selectors other than 19 and 20 fall through to ModuleBody's default handling.
		switch (moduleMethod.selector) {
		case 19:
			return pickAndAddImages(value);
		case 20:
			return pickRandomAndSelect(value);
		default:
			return super.apply1(moduleMethod, value);
		}
	}

	@Override
	public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
		// For both selectors, the single argument and the procedure are stored in the call context
		// with pc set to 1, and returning 0 accepts the call.
		switch (moduleMethod.selector) {
		case 19:
			callContext.value1 = value;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 20:
			callContext.value1 = value;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		default:
			return super.match1(moduleMethod, value, callContext);
		}
	}
}
