/*
 * Gives each controller its own DatabaseHelper built from the same Context, which CrudController
 * inherits for database access.
 */
package com.norlenor.monsherif.controllers.database

import android.content.Context

import com.norlenor.monsherif.base.controller.BaseController
import com.norlenor.monsherif.database.DatabaseHelper

open class BaseHelperController(context: Context): BaseController(context){
  /**
   * A new helper is created per controller instance; being a var, it can be reassigned.
   */
  var helper: DatabaseHelper = DatabaseHelper(context)
}

