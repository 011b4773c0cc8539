/*
 * Binds the pickup time field and reports each edit as an EditDetails event for PICKUP through the
 * adapter's callback.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.new_lim_food.databinding.ItemServiceTypePickupBottomBinding
import club.dalvevan.new_lim_food.models.delivery.ServiceType
import club.dalvevan.new_lim_food.view.delivery.checkout.CheckoutEvent
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.servicetype.ServiceTypeItem
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel

class PickupBottomCheckoutHolder(
    private val binding: ItemServiceTypePickupBottomBinding,
    deliveryViewModel: DeliveryViewModel,
    requestClick: (CheckoutEvent) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // It also fires on bind's setText. That echo rewrites the same time into details and
        // triggers no resubmit.
        binding.root.doAfterTextChanged { requestClick(CheckoutEvent.EditDetails(ServiceType.PICKUP, it.toString())) }
    }

    /**
     * The time comes from the item, which items() fills from details[PICKUP].
     */
    fun bind(item: ServiceTypeItem.PickupBottom) = binding.root.setText(item.time)
}
