/*
 * Callback interface; implementers receive the Modification passed to onCheckChanged.
 */
package club.dalvevan.new_lim_food.view.delivery.card

import club.dalvevan.new_lim_food.models.catalog.product.Modification

interface OnIngredientCheckListener {
    fun onCheckChanged(modification: Modification)
}
