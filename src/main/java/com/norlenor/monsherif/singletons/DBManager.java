/*
 * Lazily creates one shared object holding a MigrationController and a CrudController, both built
 * from the application context, and returns it from getInstance. The first call with a
 * BaseApplication creates it, and later calls return the same object whatever they pass.
 */
package com.norlenor.monsherif.singletons;

import android.app.Application;

import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.controllers.database.MigrationController;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.BaseApplication;

public class DBManager extends BaseController
{
    private static DBManager               mInstance;

    protected MigrationController               mMigrationController;
    protected CrudController                    mCrudController;

    public DBManager(final BaseApplication pApp)
    {
        super(pApp.getApplicationContext());
        try {
            // Migration is built before CRUD. If it throws, ExceptionUtils gets the exception and
            // both fields stay null.
            mMigrationController = new MigrationController(getContext());
            mCrudController = new CrudController(getContext());
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    public static DBManager getInstance(final Application pApp)
    {
        try {
            if (mInstance == null)
            {
                // instanceof is false for null, so a null or non-BaseApplication argument before
                // creation yields a null result.
                if (pApp instanceof BaseApplication)
                {
                    mInstance = new DBManager((BaseApplication) pApp);
                }
            }
        }
        catch (Exception e){
            new ExceptionUtils(e);
        }
        return mInstance;
    }

    /**
     * Unlike AppManager's getters, these read this object's own fields, so they also work on a
     * DBManager built directly with the public constructor.
     */
    public final MigrationController           migrationController()   throws ExceptionController { return mMigrationController; }
    public final CrudController                 crudController()        throws ExceptionController { return mCrudController; }

}
