/*
 * Defines the two checkout actions the view model handles: choosing a service type and editing
 * that type's details text.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout

import club.dalvevan.new_lim_food.models.delivery.ServiceType

sealed class CheckoutEvent {
    data class SelectServiceType(val type: ServiceType) : CheckoutEvent()
    data class EditDetails(val type: ServiceType, val text: String) : CheckoutEvent()
}
