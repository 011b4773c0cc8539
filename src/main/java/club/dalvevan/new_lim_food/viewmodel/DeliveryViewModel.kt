/*
 * Holds checkout state: the selected service type, which defaults to DELIVERY, and free text per
 * type. onEvent is the only writer, and items() rebuilds the whole list from this state on every
 * call.
 */
package club.dalvevan.new_lim_food.viewmodel

import androidx.lifecycle.ViewModel

import club.dalvevan.new_lim_food.models.delivery.ServiceType
import club.dalvevan.new_lim_food.view.delivery.checkout.CheckoutEvent
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.servicetype.ServiceTypeItem

class DeliveryViewModel : ViewModel() {
    var serviceType = ServiceType.DELIVERY
        private set

    /**
     * Text is kept per type, so switching to another type and back shows the earlier text again.
     */
    val details = HashMap<ServiceType, String>()

    /** A row per service type, then the chosen type's bottom section. */
    fun items(): List<ServiceTypeItem> = ServiceType.values().map {
        // Exactly one row has selected true, the one matching serviceType.
        if (it == ServiceType.PICKUP) ServiceTypeItem.Pickup(it, it == serviceType)
        else ServiceTypeItem.Type(it, it == serviceType)
    } + details[serviceType].orEmpty().let {
        // Example: with serviceType PICKUP and details[PICKUP] = "12:30", the list is five rows
        // followed by PickupBottom("12:30"). A missing entry becomes "".
        when (serviceType) {
            ServiceType.DELIVERY -> ServiceTypeItem.DeliveryBottom(it)
            ServiceType.PICKUP -> ServiceTypeItem.PickupBottom(it)
            ServiceType.DRIVE_IN -> ServiceTypeItem.DriveInBottom
            ServiceType.ROOM -> ServiceTypeItem.RoomBottom
            ServiceType.NOVA_POST -> ServiceTypeItem.NovaPostBottom(it)
        }
    }

    fun onEvent(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.SelectServiceType -> serviceType = event.type
            is CheckoutEvent.EditDetails -> details[event.type] = event.text
        }
    }
}
