/*
 * Holds one bottom navigation tab's title, color and icon resources.
 */
package com.talrolia.social.games.views.bottomnavigation

class BottomNavigationItem(

    var title: String,
    var color: Int,
    var imageResource: Int
) {
    var imageResourceActive = 0

}
