/*
 * Provides hand-written view bindings for the checkout rows, each wrapping a single inflated root
 * view of a fixed type. Every binding class has a companion object that extends BindingInflater
 * and supplies the layout id and a constructor reference. The companion itself is therefore the
 * inflater: callers write XBinding.inflate(inflater, parent, false) and get a typed binding back,
 * with no separate factory.
 */
package club.dalvevan.new_lim_food.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton

import club.dalvevan.new_lim_food.R

/** Inflates a row's one view, the binding's root. */
@Suppress("UNCHECKED_CAST")
open class BindingInflater<B, V : View>(private val layout: Int, private val bind: (V) -> B) {
    /**
     * Always inflates without attaching, so the root view itself is returned. It adds that view to
     * parent only when attachToParent is true and parent is non-null. The layout's root must be a
     * V, because the cast here is unchecked.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B =
        bind((inflater.inflate(layout, parent, false) as V).also { if (attachToParent) parent?.addView(it) })
}

class ItemCheckoutBinding(val root: RadioButton) {
    companion object : BindingInflater<ItemCheckoutBinding, RadioButton>(R.layout.item_checkout, ::ItemCheckoutBinding)
}

class ItemServiceTypePickupBinding(val root: RadioButton) {
    companion object : BindingInflater<ItemServiceTypePickupBinding, RadioButton>(R.layout.item_service_type_pickup, ::ItemServiceTypePickupBinding)
}

class ItemServiceTypeDeliveryBottomBinding(val root: EditText) {
    companion object : BindingInflater<ItemServiceTypeDeliveryBottomBinding, EditText>(R.layout.item_service_type_delivery_bottom, ::ItemServiceTypeDeliveryBottomBinding)
}

class ItemServiceTypePickupBottomBinding(val root: EditText) {
    companion object : BindingInflater<ItemServiceTypePickupBottomBinding, EditText>(R.layout.item_service_type_pickup_bottom, ::ItemServiceTypePickupBottomBinding)
}

class ItemServiceTypeDriveInBottomBinding(val root: EditText) {
    companion object : BindingInflater<ItemServiceTypeDriveInBottomBinding, EditText>(R.layout.item_service_type_drive_in_bottom, ::ItemServiceTypeDriveInBottomBinding)
}

class ItemServiceTypeRoomBottomBinding(val root: EditText) {
    companion object : BindingInflater<ItemServiceTypeRoomBottomBinding, EditText>(R.layout.item_service_type_room_bottom, ::ItemServiceTypeRoomBottomBinding)
}

class ItemServiceTypeNovaPostBottomBinding(val root: EditText) {
    companion object : BindingInflater<ItemServiceTypeNovaPostBottomBinding, EditText>(R.layout.item_service_type_nova_post_bottom, ::ItemServiceTypeNovaPostBottomBinding)
}
