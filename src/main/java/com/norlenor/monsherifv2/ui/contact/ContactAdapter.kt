/*
 * Shows contacts in a RecyclerView and filters them by name through Android's Filter. listContact
 * is the full source and listContactFiltered is what gets bound. Because the filtered list starts
 * empty, nothing is displayed until getFilter().filter(...) has published a result.
 * performFiltering builds a new list and publishResults swaps it in and refreshes every row.
 */
package com.norlenor.monsherifv2.ui.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.viewholders.ContactViewHolder
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.sherif.R

import org.apache.commons.lang3.StringUtils

class ContactAdapter(private val context: Context, private val idView: Int, val listContact: MutableList<DBContact>, private val listener: OnItemClickListener) : RecyclerView.Adapter<ContactViewHolder>(), Filterable {

    /**
     * Every position, count and bind uses this list, never listContact.
     */
    var listContactFiltered : MutableList<DBContact> = ArrayList()

    interface OnItemClickListener {
        fun onItemClick(monsherifContact: DBContact, view: View, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): ContactViewHolder {
        var v = LayoutInflater.from(context).inflate(R.layout.adapter_contact, viewGroup, false)
        return ContactViewHolder(context, v)
    }

    override fun onBindViewHolder(mContactHolder: ContactViewHolder, position: Int) {
        try {
            // position indexes the filtered list, and idView is passed to the holder unchanged.
            mContactHolder.bind(listContactFiltered[position], listener, position,idView)
        }catch (e: Exception){
            ExceptionUtils(e)
        }
    }

    override fun getItemCount(): Int {
        try {
            return listContactFiltered.size
        }catch (e: Exception){
            ExceptionUtils(e)
            return 0
        }
    }

    override fun getFilter(): Filter {
       return object : Filter(){
           override fun performFiltering(constraint: CharSequence?): FilterResults {
               val filtered = ArrayList<DBContact>()
               // A null constraint becomes the text "null" here, so only an empty constraint
               // copies every contact.
               if (constraint.toString().length==0) {
                   filtered.addAll(listContact)
               }
               else{
                   for (contact in listContact){
                       // A null name is treated as empty, so that contact drops out whenever the
                       // constraint is non-empty.
                       var name = if(contact.name == null) "" else contact.name!!
                       // Accents are stripped on both sides and case is ignored, e.g. name
                       // "Élodie" with constraint "ELO" gives "elodie" containing "elo", so it is
                       // kept.
                       if (StringUtils.stripAccents(name).toLowerCase().contains(StringUtils.stripAccents(constraint.toString()).toLowerCase(),true)){
                           filtered.add(contact)
                       }
                   }
               }
               var results = FilterResults()
               results.values = filtered
               return results
           }

           override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
               try {
                   // If results or its values are missing or not an ArrayList, the list becomes
                   // empty instead of throwing.
                   listContactFiltered = (results?.values as? ArrayList<DBContact>) ?: ArrayList()
                   notifyDataSetChanged()
               }catch (e: Exception){
                   ExceptionUtils(e)
               }
           }

       }
    }
}
