package com.teltavik.nationalreading.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragments are created up front and handed back by position, so each position must map to one
 * fixed fragment instance. A restored pager would hold the fragment manager's restored copies instead, so its host
 * screens keep no state for a recreate.
 */
class MainPagerAdapter(fragmentList: List<Fragment>, fm: FragmentActivity) :
    FragmentStateAdapter(fm) {
    private var fragmentS: List<Fragment> = fragmentList
    override fun createFragment(position: Int): Fragment {
        return fragmentS[position]
    }

    override fun getItemCount(): Int {
        return fragmentS.size
    }

    /**
     * Same list as fragmentS, exposed so callers can reach the page fragments.
     */
    val fragmentList = fragmentList
}
