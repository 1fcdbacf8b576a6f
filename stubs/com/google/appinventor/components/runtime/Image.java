// Stand-in for the app builder's Image component: only its Picture property, read and set.
package com.google.appinventor.components.runtime;

public class Image {
    private String picture = "";

    public String Picture() {
        return picture;
    }

    public void Picture(String path) {
        picture = path;
    }
}
