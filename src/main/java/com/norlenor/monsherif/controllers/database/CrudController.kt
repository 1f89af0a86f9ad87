package com.norlenor.monsherif.controllers.database

import android.content.Context

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.UpdateBuilder
import com.norlenor.monsherif.interfaces.Crud
import com.norlenor.monsherif.utils.ExceptionUtils

/**
 *  Handle the database
 *
 */
class CrudController<T : Any>(context: Context): BaseHelperController(context), Crud<T> {

    /**
     * Retrieve a modal T by her id
     * @param id of modal T
     * @param connectorDao of modal T
     * @return an instance of Modal T
     * @exception NullPointerException
     */
    override fun get(id: Int, connectorDao: Dao<T, Int>): T {
        return try {
            // A missing row throws inside the try. The catch logs it and rethrows, so callers see
            // a NullPointerException both for "no row" and for any DAO error.
            connectorDao.queryForId(id)?:throw NullPointerException()
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            throw NullPointerException()
        }
    }


    /**
     * Retrieve a list of modal T by using column and value
     * @param column name to use for query
     * @param value to search for retrieve her
     * @param connectorDao of modal T
     * @return list of modal T found by the request
     */
    override fun getList(column: String, value: String, connectorDao: Dao<T, Int>): MutableList<T> {
        return try {
            connectorDao.queryForEq(column, value)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            // An empty list means either no match or a logged error.
            ArrayList()
        }
    }

    /**
     * Retrieve a list of modal T all element of the Dao
     * @param connectorDao of model T
     * @return list of model T
     */
    override fun get(connectorDao: Dao<T, Int>): List<T> {
        return try {
            connectorDao.queryForAll()
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            ArrayList()
        }
    }

    /**
     * Create a model T in the database
     * @param connectorDao of modal T
     * @param modal is an instance of model T
     * @return the number of rows created, -1 on error
     */
    override fun create(modal: T, connectorDao: Dao<T, Int>): Int {
        return try {
            connectorDao.create(modal)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            -1
        }
    }

    /**
     * Update the model T in the database
     * @param connectorDao of modal T
     * @param modal is an instance of model T
     * @return the number of rows updated, -1 on error
     */
    override fun update(modal: T, connectorDao: Dao<T, Int>): Int {
        return try {
            connectorDao.update(modal)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            -1
        }
    }

    /**
     * Delete the collection of model T in the database
     * @param connectorDao of modal T
     * @param modal is a collection of model T
     * @return the number of rows deleted, -1 on error
     */
    override fun delete(modal: Collection<T>, connectorDao: Dao<T, Int>): Int {
        return try {
            connectorDao.delete(modal)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            -1
        }
    }

    /**
     * Retrieve a modal T by using column & value in the database to found her
     * @param column name to use for query
     * @param value to search for retrieve her
     * @param connectorDao of modal T
     * @param type class used to create an empty instance when nothing is found
     * @return an instance of modal T
     *
     */
    override fun get(column: String, value: String, connectorDao: Dao<T, Int>, type: Class<out T>): T {
        return try {
            val queryBuilder = connectorDao.queryBuilder()
            queryBuilder.where().eq(column, value)
            val preparedQuery = queryBuilder.prepare()
            val list = connectorDao.query(preparedQuery)
            // Only the first match is returned when several rows match. No match gives a fresh
            // empty instance rather than null, so type needs a no-arg constructor.
            if (list.size != 0) list[0] else type.newInstance()
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            // Errors also yield an empty instance, so callers cannot tell a failed query from a
            // missing row.
            type.newInstance()
        }
    }

    /**
     * Update elements by using column & value
     * @param column name to use for query
     * @param value to search for retrieve her
     * @param connectorDao of modal T
     * @param updateBuilder is the instance of builder of the update query
     * @return the number of rows updated, -1 on error
     */
    override fun update(column: String, value: String, connectorDao: Dao<T, Int>, updateBuilder: UpdateBuilder<T, Int>): Int {
        return try {
            // The caller must already have set the columns to change on updateBuilder. Only the
            // where clause is added here.
            updateBuilder.where().eq(column,value)
            connectorDao.update(updateBuilder.prepare())
        } catch (exception: Exception) {
            ExceptionUtils(exception)
            -1

        }
    }

    /**
     * Delete elements by using column & value
     * @param column name to use for query
     * @param value to search for retrieve her
     * @param connectorDao of modal T
     * @return an integer that represent number of row deleted
     */
    override fun delete(column: String, value: String, connectorDao: Dao<T, Int>): Int {
        return try {
            val delete = connectorDao.deleteBuilder()
            delete.where().eq(column,value)
            // Returns the number of rows removed, or -1 below on error.
            delete.delete()
        }
        catch (exception: Exception) {
            ExceptionUtils(exception)
            -1
        }
    }

}
