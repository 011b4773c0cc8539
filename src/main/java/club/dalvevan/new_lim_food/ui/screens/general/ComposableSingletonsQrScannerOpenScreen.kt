/*
 * Holds one shared composable lambda that draws QrScannerScreen and is created once, when the
 * object is first loaded.
 */
package club.dalvevan.new_lim_food.ui.screens.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsQrScannerOpenScreen {
    /**
     * The cast lets callers run it as a plain function that takes the Composer and an Int.
     */
    @JvmField
    var qrScannerScreen: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1407678593,
        tracked = false,
        block = @Composable { QrScannerScreen() }
    ) as (Composer, Int) -> Unit
}
