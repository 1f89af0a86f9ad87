package com.norlenor.monsherif.modals.app;

/**
 * One in-app package offered by the server (GET /api/packages). Its store_package_id is the
 * product id asked from the store.
 */
public class Package {

    private String store_package_id;

    public Package() { }

    public String getStore_package_id() {

        return store_package_id;
    }
}
