package com.zendefen.presentation.features.calendar.day_fragment

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView used by the match lists (day, favourite, team and competition matches); the layouts
 * name it and StatefulAdapterObserver posts to it.
 */
class StatefulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
