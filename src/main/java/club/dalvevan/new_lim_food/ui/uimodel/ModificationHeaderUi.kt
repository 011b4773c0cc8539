/*
 * Carries the title text for a modification header in the UI.
 */
package club.dalvevan.new_lim_food.ui.uimodel

data class ModificationHeaderUi(val title: String)
