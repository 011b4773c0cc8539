/*
 * Builds the single screen from two parts: a RecyclerView of checkout service-type rows backed by
 * DeliveryViewModel, and a scrolling Compose column that stacks three general screens. The adapter
 * and the view model share state through serviceType and details. Rows report user actions through
 * one callback, and the view model is the only place that state changes.
 */
package club.dalvevan.new_lim_food

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.new_lim_food.ui.screens.general.ComposableSingletonsQrScannerOpenScreen
import club.dalvevan.new_lim_food.ui.screens.general.ComposableSingletonsRecommended
import club.dalvevan.new_lim_food.ui.screens.general.ComposableSingletonsTableBlockScreen
import club.dalvevan.new_lim_food.view.delivery.checkout.servicetypes.ServiceTypesCheckoutAdapter
import club.dalvevan.new_lim_food.viewmodel.DeliveryViewModel

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val deliveryViewModel = ViewModelProvider(this).get(DeliveryViewModel::class.java)
        // Declared lateinit before it is assigned so the event lambda can refer to the adapter it
        // is being passed to.
        lateinit var adapter: ServiceTypesCheckoutAdapter
        // Every row event goes to the view model first. The list is resubmitted only when the
        // selected type changed, so typing details updates state without rebuilding the rows.
        adapter = ServiceTypesCheckoutAdapter(deliveryViewModel) { event ->
            val chosen = deliveryViewModel.serviceType
            deliveryViewModel.onEvent(event)
            if (chosen != deliveryViewModel.serviceType) adapter.submitList(deliveryViewModel.items())
        }
        adapter.submitList(deliveryViewModel.items())
        findViewById<RecyclerView>(R.id.checkout).adapter = adapter

        findViewById<ComposeView>(R.id.compose).setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                ComposableSingletonsRecommended.recommendedView(currentComposer, 0)
                ComposableSingletonsQrScannerOpenScreen.qrScannerScreen(currentComposer, 0)
                ComposableSingletonsTableBlockScreen.tableBlockScreen(currentComposer, 0)
            }
        }
    }
}
