/*
 * Picks the ViewModel factory from the lazily resolved store owner when it offers a default one,
 * otherwise from the fragment.
 */
package club.dalvevan.new_lim_food.view.delivery.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BaseProductBottomDialogFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here, on the first factory request, not when this object is built.
        val owner = ownerDelegate.value

        // Owners without a default factory fall through to the fragment's.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
