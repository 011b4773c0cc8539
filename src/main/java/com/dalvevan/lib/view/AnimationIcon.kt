/*
 * A Lottie animation view that tints its layers with color resources. On construction it applies
 * App.defaultColorsMap. changeColors walks a map of layer-name suffix to color resource, and for
 * each entry it attaches a color-filter callback to the layers named with the color_ prefix.
 * changeFullLayersColor attaches one filter to every element instead.
 */
package com.dalvevan.lib.view

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import club.dalvevan.new_lim_food.App

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

class AnimationIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    init {
        this.changeColors(App.defaultColorsMap)
    }

    /**
     * Changes color of defined layers.
     */
    fun changeColors(colorsMap: HashMap<String, Int>) {
        colorsMap.forEach {
            this.changeLayersColor(it.key, it.value)
        }
    }


    /**
     * Changes color of lottie layer.
     *
     * @param colorName name of layer for coloring
     * @param colorRes  new color
     */
    private fun changeLayersColor(colorName: String, colorRes: Int) {
        // Resolves the resource id to a packed color int; an unknown id makes getColor throw.
        val color = ContextCompat.getColor(context, colorRes)
        val filter = SimpleColorFilter(color)
        // For key primary this targets layer color_primary under any parent elements, and the
        // trailing ** reaches its contents.
        val nestedKeyPath = KeyPath("**", "color_$colorName", "**")
        // Covers the same layer when it is the first element of the key path.
        val topLevelKeyPath = KeyPath("color_$colorName", "**")
        // One callback object serves both key paths, so both receive the same filter.
        val colorFilterCallback = LottieValueCallback<ColorFilter>(filter)
        this.addValueCallback(
            nestedKeyPath,
            LottieProperty.COLOR_FILTER,
            colorFilterCallback
        )
        this.addValueCallback(
            topLevelKeyPath,
            LottieProperty.COLOR_FILTER,
            colorFilterCallback
        )
    }

    /**
     * Changes color of all layers.
     *
     * @param colorRes new color
     */
    fun changeFullLayersColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        val filter = SimpleColorFilter(color)
        // A lone ** key path matches every element, so the filter applies to the whole animation.
        val keyPath = KeyPath("**")
        val callback = LottieValueCallback<ColorFilter>(filter)
        this.addValueCallback(
            keyPath,
            LottieProperty.COLOR_FILTER,
            callback
        )
    }
}
