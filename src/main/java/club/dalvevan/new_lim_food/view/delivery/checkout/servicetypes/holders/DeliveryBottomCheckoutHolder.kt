/*
 * Binds the delivery address field in checkout and reports every edit as an EditDetails event for
 * DELIVERY through the adapter's callback.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.new_lim_food.databinding.ItemServiceTypeDeliveryBottomBinding
import club.dalvevan.new_lim_food.models.delivery.ServiceType
import club.dalvevan.new_lim_food.view.delivery.checkout.CheckoutEvent
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.servicetype.ServiceTypeItem
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel

class DeliveryBottomCheckoutHolder(
    private val binding: ItemServiceTypeDeliveryBottomBinding,
    deliveryViewModel: DeliveryViewModel,
    requestClick: (CheckoutEvent) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The watcher is added once per holder, so it also fires when bind calls setText. That
        // echo leaves serviceType unchanged, so MainActivity does not resubmit and no loop
        // follows.
        binding.root.doAfterTextChanged { requestClick(CheckoutEvent.EditDetails(ServiceType.DELIVERY, it.toString())) }
    }

    /**
     * The address comes from the item, which items() fills from details.
     */
    fun bind(item: ServiceTypeItem.DeliveryBottom) = binding.root.setText(item.address)
}
