/*
 * Hosts a tab layout and a view pager and keeps them in step: choosing a tab moves the pager to
 * the same position, and settling on a page selects the matching tab. The fragment registers
 * itself as both listeners in the base class fields before the list and tab layout are set up.
 * Most overrides wrap their work in try/catch and pass any exception to ExceptionUtils instead of
 * letting it propagate.
 */
package com.norlenor.monsherif.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife

import com.google.android.material.tabs.TabLayout
import com.norlenor.monsherif.R
import com.norlenor.monsherif.utils.ExceptionUtils

class InAppFragment : InAppBaseFragment(), TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
	companion object { 

        val TAG:kotlin.String = InAppFragment::class.java.simpleName
		

		  /**
		   * Gives the fragment an empty arguments bundle; if that throws, the error is reported
		   * and a plain fragment without arguments is returned instead.
		   */
		  fun newInstance(): InAppFragment {
			 return try{
                val fragment = InAppFragment()
                fragment.arguments = Bundle()
                fragment
            }catch(e:Exception){
                ExceptionUtils(e)
                 InAppFragment()
            }
		 }
	}

    /**
     * If inflation or view binding throws, the error is reported and null is returned, so the
     * fragment then has no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        try {
            val view = inflater.inflate(R.layout.fragment_inapp, container, false)
            ButterKnife.bind(this, view)
            return view
        }catch (e:Exception){
            ExceptionUtils(e)
            return null
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            super.onViewCreated(view,savedInstanceState)
            // The listeners are assigned first so they are already set when initList and
            // initTablayout run.
            mOnPageChangeListener = this
            mOnTabSelectedListener = this
            initList()
            initTablayout()
        }catch(e:Exception){
            ExceptionUtils(e)
        }

	 }


    override fun onTabSelected(tab: TabLayout.Tab) {
		try{
            // The pager follows the tab's position; a null mPager makes the !! throw, which is
            // only reported.
            mPager!!.currentItem = tab.position
        }catch(e:Exception){
            ExceptionUtils(e)
        }
     
	}

    override fun onTabUnselected(tab: TabLayout.Tab) {
        
	}
	
	
    override fun onTabReselected(tab: TabLayout.Tab) {
       
	}
	
	  
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    
    override fun onPageSelected(position: Int) {
		try{
			// getTabAt returns null for a position outside the tab range, so the !! on the next
			// line then throws and the error is reported. Selecting the tab can lead back to
			// onTabSelected, which sets the pager to the page it is already on.
			val tab = mTabLayout!!.getTabAt(position)
            tab!!.select()
        }catch(e:Exception){
            ExceptionUtils(e)
        }
     
	}

    override fun onAttach(context: Context) {
        try{
			super.onAttach(context)
            // mActivity stays null when the context is not an Activity.
            mActivity = if (context is Activity) context else null
         }catch(e:Exception){
            ExceptionUtils(e)
        }
   
    }

    override fun onDetach() {
        try{
			super.onDetach()
            // Clearing the field means the fragment keeps no reference to the activity after
            // detaching.
            mActivity = null
        }catch(e:Exception){
            ExceptionUtils(e)
        }
        
    }

    override fun onResume() {
        try{
         	super.onResume()
        }catch(e:Exception){
            ExceptionUtils(e)
        }
        
	}

     override fun onPause() {
		try{
         	super.onPause() 
        }catch(e:Exception){
            ExceptionUtils(e)
        }
       
    }

    override fun onDestroy() {
		try{
			super.onDestroy()
        }catch(e:Exception){
            ExceptionUtils(e)
        }
        
	}

}
