/*
 * Runs MainActivity under Robolectric. The tests check the checkout list, the adapter's view types
 * and ids, icon recolouring, a view-model factory producer, and the Compose screens. The field
 * initialisers build a fresh activity for each test, and the view model fetched here from that
 * activity is the same instance the adapter uses. Helpers step the main looper frame by frame so
 * list diffing and recomposition settle before any assertion runs.
 */
package club.dalvevan.new_lim_food

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.widget.EditText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.new_lim_food.models.delivery.ServiceType
import club.dalvevan.new_lim_food.ui.screens.general.ComposableSingletonsRecommended
import club.dalvevan.new_lim_food.view.delivery.card.BaseProductBottomDialogFactoryProducer
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.ServiceTypesCheckoutAdapter
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.holders.servicetype.ServiceTypeItem
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel
import com.dalvevan.lib.view.AnimationIcon
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val viewModel = ViewModelProvider(activity).get(DeliveryViewModel::class.java)
    private val checkout = activity.findViewById<RecyclerView>(R.id.checkout)
    private val compose = activity.findViewById<ComposeView>(R.id.compose)

    /**
     * Ten 16 ms looper steps, with short real sleeps between them so work posted from other
     * threads can arrive.
     */
    private fun frames() = repeat(10) { Thread.sleep(5); shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Throws if the row at that position is not laid out.
     */
    private fun row(position: Int) = checkout.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Clicks the type's row, since rows follow ServiceType order. It then waits up to 50 rounds
     * for the adapter's list to equal items(). Finally it returns the bottom section, which sits
     * at position 5 after the five type rows.
     */
    private fun choose(type: ServiceType): EditText {
        row(type.ordinal).performClick()
        repeat(50) { if ((checkout.adapter as ServiceTypesCheckoutAdapter).currentList != viewModel.items()) frames() }
        frames()
        return row(5) as EditText
    }

    @Test
    fun typedDetailsReachTheViewModel() {
        // setText fires the field's watcher, so the text reaches details without a resubmit. For
        // ROOM it goes directly through onEvent.
        choose(ServiceType.PICKUP).setText("12:30")
        assertEquals("12:30", viewModel.details[ServiceType.PICKUP])
        choose(ServiceType.ROOM).setText("204")
        assertEquals("204", viewModel.details[ServiceType.ROOM])
    }

    @Test
    fun eachItemKindHasItsViewTypeAndId() {
        val adapter = ServiceTypesCheckoutAdapter(viewModel) {}
        adapter.submitList(viewModel.items().take(2) + listOf(ServiceTypeItem.DeliveryBottom("a"),
            ServiceTypeItem.PickupBottom("b"), ServiceTypeItem.DriveInBottom, ServiceTypeItem.RoomBottom,
            ServiceTypeItem.NovaPostBottom("c")))
        // View types 0 to 6 follow the item kinds in this order: Type, Pickup, then the five
        // bottom kinds.
        assertEquals((0..6).toList(), (0..6).map { adapter.getItemViewType(it) })
        // The two type rows use their ServiceType id, DELIVERY 10 and PICKUP 11. The bottom items
        // get 2 to 6, the same numbers as their view types here.
        assertEquals(listOf(10L, 11L, 2L, 3L, 4L, 5L, 6L), (0..6).map { adapter.getItemId(it) })
        (0..6).forEach { adapter.onBindViewHolder(adapter.onCreateViewHolder(checkout, adapter.getItemViewType(it)), it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun animationIconIsRecoloured() {
        val icon = activity.findViewById<AnimationIcon>(R.id.icon)
        // Waits up to 50 frame rounds for the icon's composition to load.
        repeat(50) { if (icon.composition == null) frames() }
        // Draws the icon into a bitmap and reads the centre pixel; NATIVE graphics mode makes this
        // real rendering.
        fun centre() = Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888)
            .also { icon.draw(Canvas(it)) }.getPixel(icon.width / 2, icon.height / 2)
        assertEquals(activity.getColor(R.color.primary), centre())
        icon.changeColors(hashMapOf("primary" to R.color.accent))
        assertEquals(activity.getColor(R.color.accent), centre())
        icon.changeFullLayersColor(R.color.primary)
        assertEquals(activity.getColor(R.color.primary), centre())
    }

    @Test
    fun producerPrefersTheOwnersDefaultFactory() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        // The producer yields the activity's default factory when the lazy owner is the activity.
        // When the owner offers only a ViewModelStore, it yields the fragment's factory instead.
        assertEquals(activity.defaultViewModelProviderFactory, BaseProductBottomDialogFactoryProducer(fragment, lazyOf(activity))())
        assertEquals(fragment.defaultViewModelProviderFactory, BaseProductBottomDialogFactoryProducer(fragment, lazyOf(ViewModelStoreOwner { activity.viewModelStore }))())
    }

    /**
     * Pre-order, depth-first walk, so texts come out in layout order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Reads the unmerged tree from the ComposeView's first child, the Compose root, so each
     * BasicText is its own node.
     */
    private fun texts() = (compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
        .filter { SemanticsProperties.Text in it.config }

    private fun strings() = texts().map { it.config[SemanticsProperties.Text].joinToString() }

    @Test
    fun screensComposeAndFavouriteToggles() {
        // The order follows MainActivity's column: the recommended section, then the QR screen,
        // then the table screen.
        assertEquals(listOf("Recommended", "Borscht", "To favourites", "Borscht", "To favourites",
            "Scan your table's QR code", "Table 007 is blocked", "Waiter: Jane Roe"), strings())
        // Index 2 is the first favourite button. Running its click action toggles only that
        // button.
        texts()[2].config[SemanticsActions.OnClick].action!!()
        frames()
        assertEquals(listOf("In favourites", "To favourites"), strings().filter { "favourites" in it })
        // Replacing the content drops the remembered state, so every button reads "To favourites"
        // again.
        compose.setContent {
            ComposableSingletonsRecommended.horizontalRecommendedCardView(currentComposer, 0)
            ComposableSingletonsRecommended.verticalRecommendedCardView(currentComposer, 0)
            ComposableSingletonsRecommended.toFavoriteButtonView(currentComposer, 0)
        }
        frames()
        assertEquals(listOf("Borscht", "To favourites", "Borscht", "To favourites", "To favourites"), strings())
    }
}
