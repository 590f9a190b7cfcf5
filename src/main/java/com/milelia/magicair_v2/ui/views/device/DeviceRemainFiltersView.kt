/*
 * Shows how many days of filter life remain as a number, a progress bar and a colour level.
 * setProgress converts seconds to whole days, scales them for the bar and uses levelOf to pick one
 * of three drawables. The view registers itself on the Lifecycle and clears its binding in
 * onDestroy. Every public method uses binding!!, so calls must happen before that.
 */
package com.milelia.magicair_v2.ui.views.device

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.milelia.magicair.R
import com.milelia.magicair.databinding.DeviceResourceFiltersViewBinding
import com.milelia.utils.resources.ResourcesUtils

class DeviceRemainFiltersView(binding: DeviceResourceFiltersViewBinding?, lifecycle: Lifecycle):
	DefaultLifecycleObserver
{
	private enum class FilterLevel
	{
		EMPTY,
		LOW,
		FULL
	}
	
	private var binding : DeviceResourceFiltersViewBinding? = binding
	
	init
	{
		lifecycle.addObserver(this)
	}
	
	
	private fun levelOf(daysLeft: Int) : FilterLevel
	{
		return when
		{
			// Thresholds are in whole days: 19 or more is FULL, 1 to 18 is LOW, and zero or
			// negative is EMPTY.
			daysLeft > 18 -> FilterLevel.FULL
			daysLeft > 0 -> FilterLevel.LOW
			else -> FilterLevel.EMPTY
		}
	}
	
	override fun onDestroy(owner : LifecycleOwner)
	{
		binding = null
		super.onDestroy(owner)
	}
	
	//Установка слушателя нажатия на панель с параметрами ресурсов фильтра
	fun setClickListener(listener: View.OnClickListener)
	{
		binding!!.layoutFilterResourceContainer.setOnClickListener(listener)
	}
	
	//Установка слушателя нажатия на иконку FAQ
	fun setFaqClickListener(listener: View.OnClickListener)
	{
		binding!!.faqImg.setOnClickListener(listener)
	}
	
	//Установка остатка фильтра
	fun setProgress(filterSeconds: Int)
	{
		// Integer division drops partial days, so 1,727,999 seconds gives 19 days.
		val fInfo = filterSeconds / 86400 //Дни
		binding!!.daysLeftText.text = fInfo.toString()
		// Days are scaled against 180 with integer math, so 20 days gives 2000 / 180 = 11.
		binding!!.progressFilterResource.progress = fInfo * 100 / 180
		val level = levelOf(fInfo)
		when (level)
		{
			FilterLevel.EMPTY ->
			{
				// INVISIBLE rather than GONE keeps the number's space in the layout while the
				// empty label is shown.
				binding!!.daysLeftText.visibility = View.INVISIBLE
				binding!!.textFilterIsEmpty.visibility = View.VISIBLE
				binding!!.progressFilterResource.progressDrawable =
					ResourcesUtils.getDrawable(R.drawable.filters_progress_drawable_empty)
			}

			FilterLevel.LOW ->
			{
				binding!!.daysLeftText.visibility = View.VISIBLE
				binding!!.textFilterIsEmpty.visibility = View.GONE
				binding!!.progressFilterResource.progressDrawable =
					ResourcesUtils.getDrawable(R.drawable.filters_progress_drawable_low)
			}

			FilterLevel.FULL ->
			{
				binding!!.daysLeftText.visibility = View.VISIBLE
				binding!!.textFilterIsEmpty.visibility = View.GONE
				binding!!.progressFilterResource.progressDrawable =
					ResourcesUtils.getDrawable(R.drawable.filters_progress_drawable_full)
			}
		}
	}
}
