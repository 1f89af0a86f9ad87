package com.norlenor.monsherif.modals.app;

/**
 * A contact chosen for a feature, as kept in the old shared preferences. Lists of it are written
 * and read there with Gson, which fills the fields directly, and are then copied into contact rows
 * during the database migration.
 */
public class Contact {

    private int id;
    private String name;
    private String image;
    private boolean selected;
    private int featureId;

    /**
     * Gson builds instances through this constructor when it reads a stored list.
     */
    public Contact() { }

    public int getId() {

        return id;
    }

    public String getName() {

        return name;
    }

    public String getImage() {

        return image;
    }

    public boolean isSelected() {

        return selected;
    }

    public int getFeatureId() {

        return featureId;
    }
}
