/*
 * Shows a checkout list of ServiceTypeItem rows in a RecyclerView, with one view type, layout
 * binding and holder class for each item subtype. When a list is submitted, it is diffed off the
 * main thread. getItemViewType then maps each item to a companion constant. onCreateViewHolder
 * turns that constant into the matching holder, and onBindViewHolder casts the item back to the
 * subtype that holder expects. Every holder shares the same DeliveryViewModel, and all but
 * RoomBottomCheckoutHolder also share the requestClick callback, through which they report
 * CheckoutEvent values to the screen.
 */
package club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.new_lim_food.databinding.ItemCheckoutBinding
import club.dalvevan.new_lim_food.databinding.ItemServiceTypeDeliveryBottomBinding
import club.dalvevan.new_lim_food.databinding.ItemServiceTypeDriveInBottomBinding
import club.dalvevan.new_lim_food.databinding.ItemServiceTypeNovaPostBottomBinding
import club.dalvevan.new_lim_food.databinding.ItemServiceTypePickupBinding
import club.dalvevan.new_lim_food.databinding.ItemServiceTypePickupBottomBinding
import club.dalvevan.new_lim_food.databinding.ItemServiceTypeRoomBottomBinding
import club.dalvevan.new_lim_food.view.delivery.checkout.CheckoutEvent
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.DeliveryBottomCheckoutHolder
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.DriveInBottomCheckoutHolder
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.NovaPostBottomCheckoutHolder
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.PickupBottomCheckoutHolder
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.PickupCheckoutHolder
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.RoomBottomCheckoutHolder
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.ServiceTypeCheckoutHolder
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.servicetype.ServiceTypeItem
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel

/**
 * Rows change only through ListAdapter's submitList. The AsyncDifferConfig compares the old and
 * new lists on a background thread before it dispatches the update notifications.
 */
class ServiceTypesCheckoutAdapter(
    private val deliveryViewModel: DeliveryViewModel,
    private val requestClick: (CheckoutEvent) -> Unit,
) : ListAdapter<ServiceTypeItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DiffCallback()).build()
) {

    /**
     * Both checks use ==, so an item whose fields change is not treated as the same item. DiffUtil
     * then reports it as a removal plus an insertion rather than as a content change.
     */
    class DiffCallback : DiffUtil.ItemCallback<ServiceTypeItem>() {
        override fun areItemsTheSame(oldItem: ServiceTypeItem, newItem: ServiceTypeItem): Boolean {
            return oldItem == newItem
        }

        /**
         * This is only reached for pairs that already passed areItemsTheSame, and that check uses
         * the same == test, so it returns true in practice.
         */
        override fun areContentsTheSame(oldItem: ServiceTypeItem, newItem: ServiceTypeItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * These are the view types returned by getItemViewType. The bottom constants also serve as
     * item ids for their rows.
     */
    companion object {
        const val TYPE = 0
        const val PICKUP = 1
        const val DELIVERY_BOTTOM = 2
        const val PICKUP_BOTTOM = 3
        const val DRIVE_IN_BOTTOM = 4
        const val ROOM_BOTTOM = 5
        const val NOVA_POST_BOTTOM = 6
    }

    /**
     * Type and Pickup rows take their id from item.type.id. Each bottom row has no id of its own
     * and returns its view-type constant instead, for example DeliveryBottom gives 2L.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is ServiceTypeItem.Type -> item.type.id.toLong()
            is ServiceTypeItem.Pickup -> item.type.id.toLong()
            is ServiceTypeItem.DeliveryBottom -> DELIVERY_BOTTOM.toLong()
            is ServiceTypeItem.PickupBottom -> PICKUP_BOTTOM.toLong()
            is ServiceTypeItem.DriveInBottom -> DRIVE_IN_BOTTOM.toLong()
            is ServiceTypeItem.RoomBottom -> ROOM_BOTTOM.toLong()
            is ServiceTypeItem.NovaPostBottom -> NOVA_POST_BOTTOM.toLong()
        }
    }

    /**
     * The when has no else branch, so adding a ServiceTypeItem subtype requires a new branch here
     * and a matching constant in the companion object.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ServiceTypeItem.Type -> TYPE
            is ServiceTypeItem.Pickup -> PICKUP
            is ServiceTypeItem.DeliveryBottom -> DELIVERY_BOTTOM
            is ServiceTypeItem.PickupBottom -> PICKUP_BOTTOM
            is ServiceTypeItem.DriveInBottom -> DRIVE_IN_BOTTOM
            is ServiceTypeItem.RoomBottom -> ROOM_BOTTOM
            is ServiceTypeItem.NovaPostBottom -> NOVA_POST_BOTTOM
        }
    }

    /**
     * Each branch inflates a different binding for the view type from getItemViewType. Because of
     * the else branch, an unknown constant still produces a NovaPostBottomCheckoutHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself. The parent
            // is still passed so the layout params of the inflated root are resolved.
            TYPE -> ServiceTypeCheckoutHolder(
                binding = ItemCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                deliveryViewModel,
                requestClick,
            )
            PICKUP -> PickupCheckoutHolder(
                binding = ItemServiceTypePickupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                deliveryViewModel,
                requestClick,
            )
            DELIVERY_BOTTOM -> DeliveryBottomCheckoutHolder(
                binding = ItemServiceTypeDeliveryBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                deliveryViewModel,
                requestClick,
            )
            PICKUP_BOTTOM -> PickupBottomCheckoutHolder(
                binding = ItemServiceTypePickupBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                deliveryViewModel,
                requestClick,
            )
            DRIVE_IN_BOTTOM -> DriveInBottomCheckoutHolder(
                binding = ItemServiceTypeDriveInBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                deliveryViewModel,
                requestClick,
            )
            // This holder gets no requestClick, so any row it builds has no way to send a
            // CheckoutEvent through this adapter.
            ROOM_BOTTOM -> RoomBottomCheckoutHolder(
                binding = ItemServiceTypeRoomBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                deliveryViewModel,
            )
            // NOVA_POST_BOTTOM and any other view type
            else -> NovaPostBottomCheckoutHolder(
                binding = ItemServiceTypeNovaPostBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                deliveryViewModel,
                requestClick,
            )
        }
    }

    /**
     * The casts depend on each holder class having been created for the matching view type. If
     * getItemViewType and onCreateViewHolder disagree, the cast throws ClassCastException. The
     * DriveIn and Room holders call bind with no item, so nothing from their list entry reaches
     * them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceTypeCheckoutHolder -> holder.bind(getItem(position) as ServiceTypeItem.Type)
            is PickupCheckoutHolder -> holder.bind(getItem(position) as ServiceTypeItem.Pickup)
            is DeliveryBottomCheckoutHolder -> holder.bind(getItem(position) as ServiceTypeItem.DeliveryBottom)
            is PickupBottomCheckoutHolder -> holder.bind(getItem(position) as ServiceTypeItem.PickupBottom)
            is DriveInBottomCheckoutHolder -> holder.bind()
            is RoomBottomCheckoutHolder -> holder.bind()
            is NovaPostBottomCheckoutHolder -> holder.bind(getItem(position) as ServiceTypeItem.NovaPostBottom)
        }
    }
}
