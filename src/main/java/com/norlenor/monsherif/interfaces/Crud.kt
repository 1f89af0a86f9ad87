/*
 * Declares generic create, read, update and delete operations for a model type T. Each operation
 * takes the ORMLite Dao<T, Int> it acts on, and lookups go either by Int id or by a column name
 * and a string value.
 */
package com.norlenor.monsherif.interfaces

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.UpdateBuilder

/**
 * Data access over ORMLite Daos keyed by Int ids.
 */
interface Crud<T>{
    operator  fun get(id: Int,  connectorDao: Dao<T, Int>): T
    operator  fun get(column: String, value: String, connectorDao: Dao<T, Int>,type: Class<out T>): T
    fun get(connectorDao: Dao<T, Int>): List<T>
    fun getList(column:String,value:String, connectorDao: Dao<T, Int>): MutableList<T>
    fun create(modal:T, connectorDao: Dao<T, Int>):Int
    /**
     * The column and value select the rows, and the caller-supplied UpdateBuilder carries the
     * changes to apply.
     */
    fun update(column:String,value:String, connectorDao: Dao<T, Int>,updateBuilder: UpdateBuilder<T, Int>):Int
    fun update(modal: T, connectorDao: Dao<T, Int>):Int
    fun delete(column:String,value:String,connectorDao: Dao<T, Int>):Int
    fun delete(modal:Collection<T>, connectorDao: Dao<T, Int>):Int
}
