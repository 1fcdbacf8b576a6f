package io.zaldatec.rakeshsribastob.flowermatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class Screen1Test {
    @ParameterizedTest
    @CsvSource({"Button1, im, 6, 2", "Button2, im, 6, 2", "Button3, im, 4, 3", "Button4, im, 4, 3",
            "Button5, m, 12, 1", "Button6, m, 12, 1", "Button7, m, 4, 3", "Button8, m, 4, 3"})
    void aTapDealsTheButtonsBoard(String button, String prefix, int flowers, int copies) throws Exception {
        Screen1 screen = open();
        ((Button) Screen1.class.getField(button).get(screen)).Click();
        assertBoard(screen, prefix, flowers, copies);
    }

    @Test
    void aSecondTapDealsAFullBoardFromFreshNumbers() throws Exception {
        Screen1 screen = open();
        screen.Button1.Click();
        screen.Button1.Click();
        assertBoard(screen, "im", 6, 2);
    }

    @Test
    void dealingErrorsAreRuntimeErrorsOfTheirBlock() {
        Screen1 screen = open();
        Screen1$frame2 frame = new Screen1$frame2();
        frame.randomItem = new ArrayList<>();
        frame.sourceList = new ArrayList<>();
        assertError("Bad arguments to join", () -> frame.addImageProc.applyN(new Object[]{1}));
        assertError("Invalid list operation", () -> frame.pickAndAssignProc.applyN(new Object[]{1}));

        frame.sourceList = new ArrayList<>(List.of("im1.jpg"));
        assertError("Invalid list index", () -> frame.pickAndAssignProc.applyN(new Object[]{13}));
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit145, new ArrayList<>(List.of(screen.Button1)));
        String message = assertError("Problem with property setter", () -> frame.pickAndAssignProc.applyN(new Object[]{1}));
        assertTrue(message.contains("Button") && message.contains("Image"), message);
    }

    private static Screen1 open() {
        Screen1 screen = new Screen1();
        screen.start();
        return screen;
    }

    /** The board holds `flowers` pictures prefix<n>.jpg, each `copies` times, and g$numbers the rest of 1 to 12. */
    private static void assertBoard(Screen1 screen, String prefix, int flowers, int copies) throws Exception {
        Map<Integer, Integer> counts = new TreeMap<>();
        Pattern name = Pattern.compile(prefix + "(\\d+)\\.jpg");
        for (int i = 1; i <= 12; i++) {
            String picture = ((Image) Screen1.class.getField("Image" + i).get(screen)).Picture();
            Matcher matcher = name.matcher(picture);
            assertTrue(matcher.matches(), picture);
            counts.merge(Integer.valueOf(matcher.group(1)), 1, Integer::sum);
        }
        assertEquals(flowers, counts.size(), counts.toString());
        counts.values().forEach(count -> assertEquals(copies, count, counts.toString()));
        List<Object> notDrawn = new ArrayList<>();
        for (int n = 1; n <= 12; n++) {
            if (!counts.containsKey(n)) {
                notDrawn.add(n);
            }
        }
        assertEquals(notDrawn, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit649, null));
    }

    private static String assertError(String errorType, Executable call) {
        YailRuntimeError error = assertThrows(YailRuntimeError.class, call);
        assertEquals(errorType, error.getErrorType(), error.getMessage());
        return error.getMessage();
    }
}
