/*
 * Holds one shared composable lambda that draws TableBlockScreen with fixed text and is built once
 * under a fixed key.
 */
package club.dalvevan.new_lim_food.ui.screens.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsTableBlockScreen {
    @JvmField
    var tableBlockScreen: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1193884559,
        tracked = false,
        block = @Composable {
            // Because the arguments are literals, every call shows the same name and waiter
            // strings.
            TableBlockScreen(
                name = "007",
                waiter = "Waiter: Jane Roe"
            )
        }
    ) as (Composer, Int) -> Unit
}
