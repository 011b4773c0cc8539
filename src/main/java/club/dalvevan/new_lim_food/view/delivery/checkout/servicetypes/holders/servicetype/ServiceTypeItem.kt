/*
 * Describes checkout rows: one selectable row per service type, with PICKUP as its own kind, plus
 * one bottom section per type. DriveInBottom and RoomBottom are objects because their holders read
 * text from the view model.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.servicetype

import club.dalvevan.new_lim_food.models.delivery.ServiceType

sealed class ServiceTypeItem {
    data class Type(val type: ServiceType, val selected: Boolean) : ServiceTypeItem()
    data class Pickup(val type: ServiceType, val selected: Boolean) : ServiceTypeItem()
    data class DeliveryBottom(val address: String) : ServiceTypeItem()
    data class PickupBottom(val time: String) : ServiceTypeItem()
    data class NovaPostBottom(val department: String) : ServiceTypeItem()
    object DriveInBottom : ServiceTypeItem()
    object RoomBottom : ServiceTypeItem()
}
