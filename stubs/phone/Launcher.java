// Stand-in for the phone (not rebuilt here): opens Screen1 as the phone does, taps each button
// named on the command line in turn, and after each tap prints every Image with its Picture.
package phone;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Image;

import io.zaldatec.rakeshsribastob.flowermatch.Screen1;

import java.lang.reflect.Field;

public class Launcher {
    public static void main(String[] args) throws ReflectiveOperationException {
        Screen1 screen = new Screen1();
        screen.start();
        for (String name : args) {
            Object component;
            try {
                component = Screen1.class.getField(name).get(screen);
            } catch (NoSuchFieldException e) {
                component = null;
            }
            if (!(component instanceof Button)) {
                System.out.println(name + " is not a button of Screen1; skipped");
                continue;
            }
            ((Button) component).Click();
            System.out.println("Tapped " + name + ":");
            for (Field field : Screen1.class.getFields()) {
                if (field.getType() == Image.class) {
                    System.out.println("  " + field.getName() + " " + ((Image) field.get(screen)).Picture());
                }
            }
        }
    }
}
