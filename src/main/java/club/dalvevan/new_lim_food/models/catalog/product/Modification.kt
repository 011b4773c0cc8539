/*
 * Models a product modification by its name alone, as an immutable value.
 */
package club.dalvevan.new_lim_food.models.catalog.product

data class Modification(val name: String)
