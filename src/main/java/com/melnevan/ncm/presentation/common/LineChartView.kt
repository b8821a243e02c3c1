package com.melnevan.ncm.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The chart view of the home layout; no screen draws on it.
 */
class LineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)
