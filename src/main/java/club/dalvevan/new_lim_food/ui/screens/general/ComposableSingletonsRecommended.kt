/*
 * Holds five shared composable lambdas: one is empty, and each of the other four calls a view
 * composable with no arguments. Because each lambda is built only once, with its own fixed key,
 * the same instance is reused wherever it is passed. The casts expose each lambda as a plain
 * function that takes the Composer and an Int.
 */
package club.dalvevan.new_lim_food.ui.screens.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsRecommended {
    /**
     * Its block is empty, so invoking it emits no UI.
     */
    @JvmField
    var emptyContent: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1360918863,
        tracked = false,
        block = @Composable { }
    ) as (Composer, Int) -> Unit

    @JvmField
    var recommendedView: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 932273477,
        tracked = false,
        block = @Composable { RecommendedView() }
    ) as (Composer, Int) -> Unit

    @JvmField
    var horizontalRecommendedCardView: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -607113895,
        tracked = false,
        block = @Composable { HorizontalRecommendedCardView() }
    ) as (Composer, Int) -> Unit

    @JvmField
    var verticalRecommendedCardView: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1191915563,
        tracked = false,
        block = @Composable { VerticalRecommendedCardView() }
    ) as (Composer, Int) -> Unit

    @JvmField
    var toFavoriteButtonView: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 698392347,
        tracked = false,
        block = @Composable { ToFavoriteButtonView() }
    ) as (Composer, Int) -> Unit
}
