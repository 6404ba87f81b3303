package com.landatro.app;

/**
 * A "keytwo_live" entry; the database fills the fields by name.
 */
public class LiveModel {
    private String name, image, category, link;

    public LiveModel() {
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }
}
