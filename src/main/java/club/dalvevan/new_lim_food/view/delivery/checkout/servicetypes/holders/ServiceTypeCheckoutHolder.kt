/*
 * Shows the radio row for every service type except PICKUP.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders

import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.new_lim_food.databinding.ItemCheckoutBinding
import club.dalvevan.new_lim_food.view.delivery.checkout.CheckoutEvent
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.servicetype.ServiceTypeItem
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel

class ServiceTypeCheckoutHolder(
    private val binding: ItemCheckoutBinding,
    deliveryViewModel: DeliveryViewModel,
    requestClick: (CheckoutEvent) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var item: ServiceTypeItem.Type

    init {
        // Click handling mirrors PickupCheckoutHolder: bind must set item before any click.
        binding.root.setOnClickListener { requestClick(CheckoutEvent.SelectServiceType(item.type)) }
    }

    fun bind(item: ServiceTypeItem.Type) {
        this.item = item
        binding.root.setText(item.type.title)
        // The checked state always comes from the item, so a tap shows as checked only after the
        // resubmitted list is bound.
        binding.root.isChecked = item.selected
    }
}
