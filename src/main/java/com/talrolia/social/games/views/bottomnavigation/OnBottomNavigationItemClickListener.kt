/*
 * Callback that receives the index of the bottom navigation item clicked.
 */
package com.talrolia.social.games.views.bottomnavigation

interface OnBottomNavigationItemClickListener {
    fun onNavigationItemClick(index: Int)
}
