/*
 * Binds the room details field, reading and writing the view model directly.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.new_lim_food.databinding.ItemServiceTypeRoomBottomBinding
import club.dalvevan.new_lim_food.models.delivery.ServiceType
import club.dalvevan.new_lim_food.view.delivery.checkout.CheckoutEvent
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel

class RoomBottomCheckoutHolder(
    private val binding: ItemServiceTypeRoomBottomBinding,
    private val deliveryViewModel: DeliveryViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Unlike the other bottom holders, this one has no callback: edits go straight to onEvent.
        // MainActivity's callback never sees them, and they never cause a resubmit.
        binding.root.doAfterTextChanged { deliveryViewModel.onEvent(CheckoutEvent.EditDetails(ServiceType.ROOM, it.toString())) }
    }

    /**
     * A missing entry gives null, which shows as an empty field.
     */
    fun bind() = binding.root.setText(deliveryViewModel.details[ServiceType.ROOM])
}
