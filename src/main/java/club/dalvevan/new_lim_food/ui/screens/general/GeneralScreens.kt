/*
 * Draws the general Compose screens from plain BasicText and boxes: a blocked-table notice, a QR
 * scan prompt, and a recommended section. The recommended section shows one dish twice, as a
 * horizontal card and as a vertical card. Each card ends in a favourite toggle whose state lives
 * only inside that toggle, so toggles never affect each other. Texts and colours come from
 * resources.
 */
package club.dalvevan.new_lim_food.ui.screens.general

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import club.dalvevan.new_lim_food.R

@Composable
fun TableBlockScreen(name: String, waiter: String) {
    Column {
        BasicText(stringResource(R.string.table_blocked, name))
        BasicText(waiter)
    }
}

@Composable
fun QrScannerScreen() {
    Column {
        BasicText(stringResource(R.string.scan_qr))
        // A 200 dp square outlined 4 dp wide in the primary colour.
        Box(Modifier.size(200.dp).border(4.dp, colorResource(R.color.primary)))
    }
}

@Composable
fun RecommendedView() {
    Column {
        BasicText(stringResource(R.string.recommended))
        HorizontalRecommendedCardView()
        VerticalRecommendedCardView()
    }
}

@Composable
fun HorizontalRecommendedCardView() {
    Row {
        DishPicture()
        Column {
            BasicText(stringResource(R.string.dish))
            ToFavoriteButtonView()
        }
    }
}

@Composable
fun VerticalRecommendedCardView() {
    Column {
        DishPicture()
        BasicText(stringResource(R.string.dish))
        ToFavoriteButtonView()
    }
}

@Composable
private fun DishPicture() = Box(Modifier.size(64.dp).background(colorResource(R.color.primary)))

@Composable
fun ToFavoriteButtonView() {
    // remember keeps this flag per call site, so each button toggles on its own. It starts false
    // again whenever the composable leaves and re-enters composition.
    var favourite by remember { mutableStateOf(false) }
    BasicText(
        stringResource(if (favourite) R.string.in_favourites else R.string.to_favourites),
        Modifier
            .background(colorResource(if (favourite) R.color.primary else R.color.accent))
            .clickable { favourite = !favourite }
            .padding(8.dp),
        TextStyle(Color.White),
    )
}
