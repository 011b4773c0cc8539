/*
 * Sealed set of list entries: Multiple and Single each wrap a Modification, and Header wraps a
 * ModificationHeaderUi, so a `when` over these three cases needs no else branch.
 */
package club.dalvevan.new_lim_food.view.delivery.card

import club.dalvevan.new_lim_food.models.catalog.product.Modification
import club.dalvevan.new_lim_food.ui.uimodel.ModificationHeaderUi

internal sealed class ModificationListType {
    class Multiple(val modification: Modification) : ModificationListType()
    class Single(val modification: Modification) : ModificationListType()
    class Header(val header: ModificationHeaderUi) : ModificationListType()
}
