/*
 * Binds the drive-in details field and reports each edit as an EditDetails event for DRIVE_IN
 * through the callback.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.new_lim_food.databinding.ItemServiceTypeDriveInBottomBinding
import club.dalvevan.new_lim_food.models.delivery.ServiceType
import club.dalvevan.new_lim_food.view.delivery.checkout.CheckoutEvent
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel

class DriveInBottomCheckoutHolder(
    private val binding: ItemServiceTypeDriveInBottomBinding,
    private val deliveryViewModel: DeliveryViewModel,
    requestClick: (CheckoutEvent) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.doAfterTextChanged { requestClick(CheckoutEvent.EditDetails(ServiceType.DRIVE_IN, it.toString())) }
    }

    /**
     * Reads from the view model because DriveInBottom carries no text. A missing entry yields
     * null, which the EditText shows as empty.
     */
    fun bind() = binding.root.setText(deliveryViewModel.details[ServiceType.DRIVE_IN])
}
