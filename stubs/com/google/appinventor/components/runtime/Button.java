// Stand-in for the app builder's Button component: a tap hands its Click event to the screen.
package com.google.appinventor.components.runtime;

public class Button {
    private final Form container;
    private final String name;

    public Button(Form container, String name) {
        this.container = container;
        this.name = name;
    }

    public void Click() {
        container.dispatchEvent(this, name, "Click", new Object[0]);
    }
}
