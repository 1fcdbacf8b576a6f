// Stand-in for the app builder's Form, the base of a screen (the phone is not rebuilt here).
// start() is what the phone calls to open the screen; components hand their events to dispatchEvent.
package com.google.appinventor.components.runtime;

import gnu.expr.ModuleBody;

public abstract class Form extends ModuleBody {
    /** Opens the screen: creates its components and globals. */
    public void start() {
        $define();
    }

    public abstract void $define();

    /** Runs the screen's handler of the event; false when it has none. */
    public abstract boolean dispatchEvent(Object component, String componentName, String eventName, Object[] args);
}
