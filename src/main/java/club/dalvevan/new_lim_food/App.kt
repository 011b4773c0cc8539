/*
 * Keeps a process-wide default colour map, keyed by "primary", in the application class's
 * companion object.
 */
package club.dalvevan.new_lim_food

import android.app.Application

class App : Application() {
    companion object {
        /** Lottie layer "color_<key>" to its colour resource. */
        val defaultColorsMap: HashMap<String, Int> = hashMapOf("primary" to R.color.primary)
    }
}
