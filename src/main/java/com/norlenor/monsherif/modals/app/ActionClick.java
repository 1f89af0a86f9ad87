package com.norlenor.monsherif.modals.app;

/**
 * A press setting as kept in the old shared preferences: the action code (1 simple, 2 double,
 * 3 long), the user it belongs to, and the feature id and name assigned to it. Filled through the
 * setters by SharedPreferencesController and read when button events are migrated to the database.
 */
public class ActionClick {

    private int action;
    private int userId;
    private int featureId;
    private String name;

    public ActionClick() { }

    public void setAction(int action) {

        this.action = action;
    }

    public int getUserId() {

        return userId;
    }

    public void setUserId(int userId) {

        this.userId = userId;
    }

    public int getFeatureId() {

        return featureId;
    }

    public void setFeatureId(int featureId) {

        this.featureId = featureId;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {

        this.name = name;
    }
}
