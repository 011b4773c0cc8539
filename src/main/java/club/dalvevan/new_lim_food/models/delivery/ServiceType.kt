/*
 * Lists the checkout service types with numeric ids and title strings; declaration order sets
 * their row order in checkout.
 */
package club.dalvevan.new_lim_food.models.delivery

import androidx.annotation.StringRes

import club.dalvevan.new_lim_food.R

enum class ServiceType(val id: Int, @StringRes val title: Int) {
    DELIVERY(10, R.string.delivery),
    PICKUP(11, R.string.pickup),
    DRIVE_IN(12, R.string.drive_in),
    ROOM(13, R.string.room),
    NOVA_POST(14, R.string.nova_post),
}
