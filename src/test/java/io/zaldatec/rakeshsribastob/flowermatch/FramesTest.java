package io.zaldatec.rakeshsribastob.flowermatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class FramesTest {
    private static final Package UNBOUND = String.class.getPackage();

    @Test
    void unboundLocalsAreReportedByName() {
        Screen1$frame2 frame2 = new Screen1$frame2();
        frame2.sourceList = UNBOUND;
        frame2.randomItem = 3;
        assertUnbound("List1", () -> frame2.addImageProc.applyN(new Object[]{1}));

        Screen1$frame4 frame4 = new Screen1$frame4();
        frame4.$List1 = new ArrayList<>();
        frame4.$item = UNBOUND;
        assertUnbound("item", () -> frame4.addPictureToListProc.applyN(new Object[]{1}));

        assertUnbound("number", () -> Screen1$frame2.addNumberToList(UNBOUND));
    }

    @Test
    void aSelectorThatTheFrameDoesNotHandleIsAnError() {
        ModuleMethod foreign = new ModuleMethod(new Screen1$frame2(), 9, null, 4097);
        assertThrows(IllegalArgumentException.class, () -> foreign.applyN(new Object[]{1}));
    }

    private static void assertUnbound(String variable, Executable call) {
        YailRuntimeError error = assertThrows(YailRuntimeError.class, call);
        assertEquals("The variable " + variable + " is not bound in the current context", error.getMessage());
        assertEquals("Unbound Variable", error.getErrorType());
    }
}
